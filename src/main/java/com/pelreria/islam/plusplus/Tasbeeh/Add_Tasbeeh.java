/*
 * A form screen that appends a user tasbeeh to the static list FirstFragment.input. It saves the
 * whole list as JSON under "userTasbeehs" in Tasbeeh.preference1, refreshes
 * FirstFragment.userAdapter and closes. It relies on FirstFragment having set up input and
 * userAdapter first.
 */
package com.pelreria.islam.plusplus.Tasbeeh;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.pelreria.islam.plusplus.R;
import com.google.gson.Gson;

/**
 * Adds one user tasbeeh to FirstFragment's list from the same form as add_tasbih_popup.
 */
public class Add_Tasbeeh extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_tasbih_popup);
        final EditText et1 = findViewById(R.id.et_1);
        final EditText et2 = findViewById(R.id.et_2);
        Button submit = findViewById(R.id.buttonSubmit);
        submit.setOnClickListener(v -> {
            String name = et1.getText().toString().trim();
            String total = et2.getText().toString();
            // The name is trimmed, so a name of only spaces counts as empty. The total is not
            // trimmed.
            if (!name.isEmpty() && !total.isEmpty()) {
                FirstFragment.input.add(new UserTasbeehModel(name, total, 0, 0));
                // The whole list is rewritten on each add, so the saved JSON matches the in-memory
                // list as of this entry.
                getSharedPreferences(Tasbeeh.preference1, Context.MODE_PRIVATE).edit()
                        .putString("userTasbeehs", new Gson().toJson(FirstFragment.input)).apply();
                FirstFragment.userAdapter.notifyDataSetChanged();
                finish();
            } else {
                Toast.makeText(this, "You can't enter empty spaces", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
