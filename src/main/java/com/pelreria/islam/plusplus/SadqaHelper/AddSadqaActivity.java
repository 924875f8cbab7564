/*
 * Collects a name, amount and date for a new sadqa record, appends it to the static list
 * SadqaActivity.inputSadqa and writes that whole list as JSON to shared preferences before
 * returning to SadqaActivity. The date field is not typed into: tapping it opens a date picker,
 * and the chosen day is written back to the field as yyyy-MM-dd. saveData also runs on every
 * pause, so the stored JSON is rewritten whenever this screen leaves the foreground. The toolbar
 * arrow, the back key and a successful submit each start SadqaActivity again and finish this
 * screen.
 */
package com.pelreria.islam.plusplus.SadqaHelper;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.pelreria.islam.plusplus.R;
import com.pelreria.islam.plusplus.RamadanItems.SadqaActivity;
import com.pelreria.islam.plusplus.Tasbeeh.Tasbeeh;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class AddSadqaActivity extends AppCompatActivity{
    /**
     * Date view shared by onCreate and chooseDate: the picker callback fills it, and submit reads
     * it back.
     */
    TextView Date ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_sadqa);
        getSupportActionBar().hide();

        Toolbar toolbar = findViewById(R.id.toolbar_gradient);
        toolbar.setTitle("Create Sadqa Record");
        toolbar.setNavigationIcon(R.drawable.icon_back_arrow);
        // The back arrow opens SadqaActivity again and closes this screen, as onBackPressed does.
        toolbar.setNavigationOnClickListener(view ->{
            Intent i = new Intent(AddSadqaActivity.this,SadqaActivity.class);
            startActivity(i);
            finish();
        });
       final EditText nameEdit = findViewById(R.id.edtSadqa_3);
       final EditText amountEdit = findViewById(R.id.edtSadqa_4);
         Date = findViewById(R.id.edtDat1);
        Button add = findViewById(R.id.buttonSubmitAdd);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String userName = nameEdit.getText().toString().trim();
                String userTotal = amountEdit.getText().toString();
                String userDate = Date.getText().toString();
                // Only the name is trimmed before this check, so a name made only of spaces is
                // refused, while the amount and date are tested as given.
                if (userName.isEmpty() || userTotal.isEmpty() || userDate.isEmpty()) {
                    Toast.makeText(AddSadqaActivity.this, "You can't enter empty spaces", Toast.LENGTH_SHORT).show();
                } else {
                    SadqaModel model = new SadqaModel();
                    model.setSadqaName(userName);
                    model.setSadqaTotalAmount(userTotal);
                    model.setSadqaDate(userDate);
                    // The record goes into the list first, and saveData then serializes the whole
                    // list, so the stored JSON includes it.
                    SadqaActivity.inputSadqa.add(model);
                    saveData();

                    closeKeyboard();
                    Intent j = new Intent(AddSadqaActivity.this, SadqaActivity.class);
                    startActivity(j);
                    finish();
                }
            }
        });
        Date.setOnClickListener(v -> {
            chooseDate();

        });

    }

    /**
     * Opens a date picker set to today. Calendar months are zero-based, so a month index of 2 from
     * the picker is printed by the MM pattern as 03.
     */
    private void chooseDate() {
        int myear;
        int mmonth;
        int mday;
        final Calendar calendar = Calendar.getInstance();
        myear = calendar.get(Calendar.YEAR);
        mmonth = calendar.get(Calendar.MONTH);
        mday = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                SimpleDateFormat sd1 = new SimpleDateFormat("yyyy-MM-dd");
                // The same calendar is reused, so the picked day replaces today's values before
                // formatting.
                calendar.set(year, month, dayOfMonth);
                String datenow1 = sd1.format(calendar.getTime());
                Date.setText(datenow1);
            }
        }, myear, mmonth, mday);
        datePickerDialog.show();
        datePickerDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Hides the soft keyboard from the view that has focus; with no focused view there is no
     * window token, and nothing is done.
     */
    private void closeKeyboard() {

        View view = this.getCurrentFocus();

        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }


    }
    /**
     * Overwrites the "sadqa" key in the preferences file named by Tasbeeh.preference1 with the
     * full list as JSON; apply stores it without blocking the caller.
     */
    public   void saveData(){
        SharedPreferences sharedPreferences=getSharedPreferences(Tasbeeh.preference1, MODE_PRIVATE);
        SharedPreferences.Editor editor1=sharedPreferences.edit();

        Gson gson1=new Gson();
        String json1=gson1.toJson(SadqaActivity.inputSadqa);
        editor1.putString("sadqa",json1);
        editor1.apply();


    }
    @Override
    protected void onPause() {
        super.onPause();
        saveData();

    }

    @Override
    public void onBackPressed() {


        // Back opens a new SadqaActivity instead of returning through the back stack.
        Intent j = new Intent(AddSadqaActivity.this, SadqaActivity.class);
        startActivity(j);
        finish();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Calls the superclass back handling and skips the override above, so no new SadqaActivity
        // is started here.
        super.onBackPressed();
        return true;
    }
}
