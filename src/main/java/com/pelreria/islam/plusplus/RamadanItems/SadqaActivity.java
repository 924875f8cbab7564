/*
 * Keeps a list of sadqa records in the public static inputSadqa. The list is stored as Gson JSON
 * under the key "sadqa" in the preferences file named by Tasbeeh.preference1. onCreate loads the
 * list first and chooses the screen from it. With no records it shows an entry form, and with
 * records it shows them in a RecyclerView whose add menu leads to AddSadqaActivity. Submitting the
 * form appends a record, saves, and restarts this activity so the list screen is chosen, and
 * onPause writes the list back each time the activity pauses.
 */
package com.pelreria.islam.plusplus.RamadanItems;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelreria.islam.plusplus.R;
import com.pelreria.islam.plusplus.SadqaHelper.AddSadqaActivity;
import com.pelreria.islam.plusplus.SadqaHelper.SadqaAdapter;
import com.pelreria.islam.plusplus.SadqaHelper.SadqaModel;
import com.pelreria.islam.plusplus.Tasbeeh.Tasbeeh;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class SadqaActivity extends AppCompatActivity {

    public static RecyclerView recyclerView;
    public static ArrayList<SadqaModel> inputSadqa;
    public static RecyclerView.Adapter sadqaAdapter;
    /**
     * This holds the chosen date. The picker fills it and submit reads it, and it is only assigned
     * in the entry-form branch.
     */
    TextView Date;
    Button add_button1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list must be loaded before the isEmpty check, because that check chooses the whole
        // layout.
        loadDataUsers();
        if(inputSadqa.isEmpty()){
            setContentView(R.layout.add_sadqa_popup);
            getSupportActionBar().hide();
            Toolbar toolbar = findViewById(R.id.toolbar_gradient);
            toolbar.setTitle("Add Sadqa Record");
            toolbar.setNavigationIcon(R.drawable.icon_back_arrow);
            toolbar.setNavigationOnClickListener(view -> super.onBackPressed());
            Date = findViewById(R.id.edtDat2);
            add_button1 = findViewById(R.id.buttonSubmitSadqa);
            add_button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EditText edtSadqa1 = findViewById(R.id.edtSadqa_1);
                    EditText edtSadqa2 = findViewById(R.id.edtSadqa_2);
                    // Only the name is trimmed, and the amount is stored exactly as typed.
                    String edtSadqa_1 = edtSadqa1.getText().toString().trim();
                    String edtSadqa_2 = edtSadqa2.getText().toString();
                    String date = Date.getText().toString();
                    // All three fields must be non-empty before a record is built. Otherwise a
                    // toast appears and nothing is saved.
                    if (!edtSadqa_1.isEmpty() && !edtSadqa_2.isEmpty() && !date.isEmpty()) {
                        SadqaModel sadqaModel = new SadqaModel();
                        sadqaModel.setSadqaName(edtSadqa_1);
                        sadqaModel.setSadqaTotalAmount(edtSadqa_2);
                        sadqaModel.setSadqaDate(date);
                        inputSadqa.add(sadqaModel);
                        saveDataUsers();
                        closeKeyboard();
                        // The activity relaunches itself without animation and then finishes. The
                        // new onCreate reloads a list that is no longer empty and so shows the
                        // list screen.
                        Intent intent = new Intent(SadqaActivity.this, SadqaActivity.class);
                        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
                        finish();
                    } else {
                        Toast.makeText(SadqaActivity.this, "You can't enter empty spaces", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            Date.setOnClickListener(view -> SadqaActivity.this.chooseDate());
        }else {
            setContentView(R.layout.activity_sadqa);
            getSupportActionBar().hide();
            Toolbar toolbar = findViewById(R.id.toolbar_gradient);
            toolbar.setTitle("Sadqa Record");
            toolbar.setNavigationIcon(R.drawable.icon_back_arrow);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SadqaActivity.super.onBackPressed();
                }
            });
            // Only the addAction item is handled. It opens AddSadqaActivity and finishes this
            // screen.
            toolbar.inflateMenu(R.menu.add_menu);
            recyclerView = findViewById(R.id.sadqaRecyclerview);
            recyclerView.setHasFixedSize(true);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            // The adapter gets the static list itself, so it shows the same records that
            // saveDataUsers writes.
            sadqaAdapter = new SadqaAdapter(inputSadqa);
            recyclerView.setAdapter(sadqaAdapter);
            toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    if (item.getItemId() == R.id.addAction) {
                        Intent intent = new Intent(SadqaActivity.this, AddSadqaActivity.class);
                        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
                        finish();
                    }
                    // Returning false reports the menu click as not consumed.
                    return false;
                }
            });
        }
    }
    private void loadDataUsers() {
        // saveDataUsers uses the same file and key, so this loads what that method wrote.
        SharedPreferences sharedPreferences = getSharedPreferences(Tasbeeh.preference1, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json1 = sharedPreferences.getString("sadqa", null);
        // A missing key means no records yet. The resulting empty list sends onCreate to the entry
        // form.
        if (json1 == null) {
            inputSadqa = new ArrayList<>();
        } else {
            Type type = new TypeToken<ArrayList<SadqaModel>>() {
            }.getType();
            inputSadqa = gson.fromJson(json1, type);
        }
    }

    private void closeKeyboard() {
        // getCurrentFocus is null when no view has focus, and then there is no window token to
        // hide the keyboard from.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The whole list is serialised and replaces the stored JSON. apply commits to memory at once
     * and writes to disk in the background.
     */
    public void saveDataUsers() {
        SharedPreferences sharedPreferences = getSharedPreferences(Tasbeeh.preference1, MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();
        String json = gson.toJson(inputSadqa);
        editor.putString("sadqa", json);
        editor.apply();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saving here stores the list whenever the activity leaves the foreground, not only after
        // a submit.
        saveDataUsers();
    }

    ///select the sadqa date
    private void chooseDate() {
        // The picker opens on today's year, month and day.
        Calendar calendar = Calendar.getInstance();
        final int myYear = calendar.get(Calendar.YEAR);
        int myMonth = calendar.get(Calendar.MONTH);
        int myDay = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The output is a four-digit year, then a two-digit month and day, joined by
                // hyphens. The picker's month is zero-based, which matches what Calendar.set
                // expects, so no adjustment is needed.
                @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                calendar.set(year, month, dayOfMonth);
                String dateString = simpleDateFormat.format(calendar.getTime());
                Date.setText(dateString);
            }
        }, myYear, myMonth, myDay);
        datePickerDialog.show();
        // Cancelling the picker dismisses it and leaves the date field unchanged.
        datePickerDialog.setOnCancelListener(DialogInterface::dismiss);
    }
}
