/*
 * Tracks how many of each of six prayers a user still owes, and lets the user pick one reminder
 * time per prayer. onCreate reads six counts, a grand total and six time strings from the private
 * preferences file "QAZA_COUNTING" into fields and text views, then wires up the plus, minus,
 * count and alarm views. Every change updates both a count field and its text view, then
 * recomputes the grand total from all six fields. The activity's own onClick handles the alarm and
 * step buttons. StoreCounting writes every field back to the same keys when the screen pauses, is
 * destroyed or is backed out of.
 */
package com.pelreria.islam.plusplus.QazaSalah;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentTransaction;

import com.pelreria.islam.plusplus.R;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * The activity itself is the click listener for the eighteen alarm, increment and decrement views.
 * The six count text views get their own anonymous listeners, because each one opens a numeric
 * entry dialog instead of acting at once.
 */
public class QazaPrayers extends AppCompatActivity implements View.OnClickListener {
    Toolbar toolbar;
    TextView txtTotal;
    TextView timeMagh, timeIsha, timeFjr, timeZhr, timeAsr, timeWitr;
    TextView fjrEdt, zuhrEdt, asrEdt, maghEdt, ishaEdt, witrEdt;

    /**
     * Each count mirrors the number shown in its text view, and every path that changes a count
     * also rewrites that view. That is why the step buttons can parse the view text back into the
     * field. After any change, total is the sum of the six counts, but right after onCreate it
     * holds whatever was last stored under "Total".
     */
    int fjr, zuhr,  asr, maghrib, isha, witr, total = 0, a;
    /**
     * Request codes for the six broadcast PendingIntents, one per prayer. Because each prayer has
     * its own code, picking a new time for one prayer reuses that prayer's PendingIntent, and
     * AlarmManager replaces only that prayer's earlier alarm while the other five stay scheduled.
     */
    int id_fjr = 1;
    int id_zhr = 2;
    int id_asr = 3;
    int id_magh = 4;
    int id_isha = 5;
    int id_witr = 6;
    LinearLayout fjrAlarm,maghAlarm,ishaAlarm,zuhrAlarm,asrAlarm,witrAlarm;
    ImageView fjrIncrement,zuhrIncrement,asrIncrement,maghIncrement,ishaIncrement,witrIncrement;
    ImageView fjrDecrement,zuhrDecrement,asrDecrement,maghDecrement,ishaDecrement,witrDecrement;
    /**
     * The last chosen alarm time for each prayer, in display form such as "18:5". These strings
     * are kept only so StoreCounting can save them and onCreate can show them again; restoring
     * them does not schedule any alarm.
     */
    String time1, time2, time3, time4, time5, time6;
    boolean back;
    /**
     * Builds the screen, restores saved counts and times, and attaches every listener. The restore
     * must set the count text views before any step button is used, because those buttons parse
     * that text with Integer.parseInt.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qaza_prayers);
        // The default action bar is hidden so that only the layout's own toolbar shows the title
        // and back arrow.
        getSupportActionBar().hide();

        toolbar = findViewById(R.id.qaza_toolbar);
        toolbar.setTitle("Qaza Prayers");
        toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24);
        // The arrow calls the superclass onBackPressed directly, so the override below and its
        // StoreCounting call are skipped on this path. The counts are still written by onPause and
        // onDestroy when the activity leaves the screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QazaPrayers.super.onBackPressed();
            }
        });

        // The info card shows QazaInfoFragment inside the layout's container view, on top of the
        // counter screen.
        CardView btnInfo = findViewById(R.id.btn_info);
        btnInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                QazaInfoFragment someFragment = new QazaInfoFragment();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.container, someFragment );
                // Adding the transaction to the back stack means the next back press removes the
                // info fragment and returns to the counters rather than finishing the activity.
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });

        //Total Text View
        txtTotal = findViewById(R.id.txtTotal);

        //Time and Value TextViews
        timeFjr = findViewById(R.id.timeFjr);
        timeZhr = findViewById(R.id.timeZhr);
        timeAsr = findViewById(R.id.timeAsr);
        timeMagh = findViewById(R.id.timeMagh);
        timeIsha = findViewById(R.id.timeIsha);
        timeWitr = findViewById(R.id.timeWitr);

        fjrEdt = findViewById(R.id.fjrEdt);
        zuhrEdt = findViewById(R.id.zuhrEdt);
        asrEdt = findViewById(R.id.asrEdt);
        maghEdt = findViewById(R.id.maghEdt);
        ishaEdt = findViewById(R.id.ishaEdt);
        witrEdt = findViewById(R.id.witrEdt);

        /*
        Retrieve the data from Shared Preferences if any saved data present
         */
        SharedPreferences shrfs = getSharedPreferences("QAZA_COUNTING", MODE_PRIVATE);
        fjr = shrfs.getInt("Fajar",0);
        zuhr = shrfs.getInt("Zuhar",0);
        asr = shrfs.getInt("Asr",0);
        maghrib = shrfs.getInt("Maghrib",0);
        isha = shrfs.getInt("Isha",0);
        witr = shrfs.getInt("Witar",0);
        // The stored total is read as saved, not recomputed from the six counts. It matches them
        // whenever the last save came after a recompute, and it is replaced by a fresh sum on the
        // next change.
        total = shrfs.getInt("Total",0);
        time1 = shrfs.getString("Time1","00:00");
        time2 = shrfs.getString("Time2","00:00");
        time3 = shrfs.getString("Time3","00:00");
        time4 = shrfs.getString("Time4","00:00");
        time5 = shrfs.getString("Time5","00:00");
        time6 = shrfs.getString("Time6","00:00");

        // The counts are written as plain integer strings. The increment and decrement branches in
        // onClick rely on this format when they parse the text back.
        fjrEdt.setText(String.valueOf(fjr));
        zuhrEdt.setText(String.valueOf(zuhr));
        asrEdt.setText(String.valueOf(asr));
        maghEdt.setText(String.valueOf(maghrib));
        ishaEdt.setText(String.valueOf(isha));
        witrEdt.setText(String.valueOf(witr));
        txtTotal.setText("Grand Total: " + total);

        // These views show the saved display strings unchanged, for example "7:30", until a new
        // time is picked.
        timeFjr.setText(time1);
        timeZhr.setText(time2);
        timeAsr.setText(time3);
        timeMagh.setText(time4);
        timeIsha.setText(time5);
        timeWitr.setText(time6);

        //Adding of 6 alarms
        fjrAlarm = findViewById(R.id.fjrAlarm);
        zuhrAlarm = findViewById(R.id.zuhrAlarm);
        asrAlarm = findViewById(R.id.asrAlarm);
        maghAlarm = findViewById(R.id.maghAlarm);
        ishaAlarm = findViewById(R.id.ishaAlarm);
        witrAlarm = findViewById(R.id.witrAlarm);

        fjrAlarm.setOnClickListener(this);
        zuhrAlarm.setOnClickListener(this);
        asrAlarm.setOnClickListener(this);
        maghAlarm.setOnClickListener(this);
        ishaAlarm.setOnClickListener(this);
        witrAlarm.setOnClickListener(this);

        //Adding of Increment operation
        fjrIncrement = findViewById(R.id.fjrIncrement);
        zuhrIncrement = findViewById(R.id.zuhrIncrement);
        asrIncrement = findViewById(R.id.asrIncrement);
        maghIncrement = findViewById(R.id.maghIncrement);
        ishaIncrement = findViewById(R.id.ishaIncrement);
        witrIncrement = findViewById(R.id.witrIncrement);

        fjrIncrement.setOnClickListener(this);
        zuhrIncrement.setOnClickListener(this);
        asrIncrement.setOnClickListener(this);
        maghIncrement.setOnClickListener(this);
        ishaIncrement.setOnClickListener(this);
        witrIncrement.setOnClickListener(this);

        //Adding Of Decrement Operation
        fjrDecrement = findViewById(R.id.fjrDecrement);
        zuhrDecrement = findViewById(R.id.zuhrDecrement);
        asrDecrement = findViewById(R.id.asrDecrement);
        maghDecrement = findViewById(R.id.maghDecrement);
        ishaDecrement = findViewById(R.id.ishaDecrement);
        witrDecrement = findViewById(R.id.witrDecrement);

        fjrDecrement.setOnClickListener(this);
        zuhrDecrement.setOnClickListener(this);
        asrDecrement.setOnClickListener(this);
        maghDecrement.setOnClickListener(this);
        ishaDecrement.setOnClickListener(this);
        witrDecrement.setOnClickListener(this);

        // Tapping the fjr count opens a dialog where the user types an exact number. That number
        // replaces the count rather than being added to it.
        fjrEdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(QazaPrayers.this);
                builder.setTitle("Enter Number of Qaza Prayer");

                final EditText input = new EditText(QazaPrayers.this);
                // Numeric input together with a six-character limit caps the entry at 999999. That
                // fits an int, and even six such counts add up to far less than Integer.MAX_VALUE.
                input.setInputType(InputType.TYPE_CLASS_NUMBER);
                input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                builder.setView(input);

                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Blank input shows a toast and leaves the count unchanged. Otherwise the
                        // text is parsed, shown back, and the total is rebuilt from all six
                        // fields. Example: with zuhr 3 and the rest 0, entering 12 gives fjr 12
                        // and a total of 15.
                        if (input.getText().toString().trim().length() > 0){
                            fjr = Integer.parseInt(input.getText().toString());
                            fjrEdt.setText(Integer.toString(fjr));
                            total = fjr + zuhr + asr + maghrib + isha + witr;
                            txtTotal.setText("Grand Total: " + total);
                        }
                        else{
                            Toast.makeText(QazaPrayers.this, "Cannot Enter Null Vlaue", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                // Cancel closes the dialog and leaves both the count and the total as they were.
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

                builder.show();
            }
        });

        // Same dialog flow as the fjr count, except the prompt is set as a message instead of a
        // title. The remaining listeners differ only in which field and view they update.
        zuhrEdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(QazaPrayers.this);
                builder.setMessage("Enter Number of Qaza Prayer");

                final EditText input = new EditText(QazaPrayers.this);
                input.setInputType(InputType.TYPE_CLASS_NUMBER);
                input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                builder.setView(input);

                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Blank input only shows the toast. Otherwise zuhr is replaced and the
                        // total is summed again from all six fields, for example fjr 12 with a new
                        // zuhr of 4 gives 16.
                        if (input.getText().toString().trim().length() > 0){
                            zuhr = Integer.parseInt(input.getText().toString());
                            zuhrEdt.setText(Integer.toString(zuhr));
                            total = fjr + zuhr + asr + maghrib + isha + witr;
                            txtTotal.setText("Grand Total: " + total);
                        }
                        else{
                            Toast.makeText(QazaPrayers.this, "Cannot Enter Null Vlaue", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                builder.show();
            }
        });

        // Entry dialog for the asr count; OK replaces asr and recomputes the total, and Cancel
        // changes nothing.
        asrEdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(QazaPrayers.this);
                builder.setMessage("Enter Number of Qaza Prayer");

                final EditText input = new EditText(QazaPrayers.this);
                input.setInputType(InputType.TYPE_CLASS_NUMBER);
                input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                builder.setView(input);

                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (input.getText().toString().trim().length() > 0){
                            asr = Integer.parseInt(input.getText().toString());
                            asrEdt.setText(Integer.toString(asr));
                            total = fjr + zuhr + asr + maghrib + isha + witr;
                            txtTotal.setText("Grand Total: " + total);
                        }
                        else{
                            Toast.makeText(QazaPrayers.this, "Cannot Enter Null Vlaue", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                builder.show();
            }
        });

        // Entry dialog for the maghrib count. It follows the same blank check and full
        // re-summation as the others.
        maghEdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(QazaPrayers.this);
                builder.setMessage("Enter Number of Qaza Prayer");

                final EditText input = new EditText(QazaPrayers.this);
                input.setInputType(InputType.TYPE_CLASS_NUMBER);
                input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                builder.setView(input);

                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (input.getText().toString().trim().length() > 0){
                            maghrib = Integer.parseInt(input.getText().toString());
                            maghEdt.setText(Integer.toString(maghrib));
                            total = fjr + zuhr + asr + maghrib + isha + witr;
                            txtTotal.setText("Grand Total: " + total);
                        }
                        else{
                            Toast.makeText(QazaPrayers.this, "Cannot Enter Null Vlaue", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                builder.show();
            }
        });

        // Entry dialog for the isha count; only a non-blank entry changes isha and the total.
        ishaEdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(QazaPrayers.this);
                builder.setMessage("Enter Number of Qaza Prayer");

                final EditText input = new EditText(QazaPrayers.this);
                input.setInputType(InputType.TYPE_CLASS_NUMBER);
                input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                builder.setView(input);

                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (input.getText().toString().trim().length() > 0){
                            isha = Integer.parseInt(input.getText().toString());
                            ishaEdt.setText(Integer.toString(isha));
                            total = fjr + zuhr + asr + maghrib + isha + witr;
                            txtTotal.setText("Grand Total: " + total);
                        }
                        else{
                            Toast.makeText(QazaPrayers.this, "Cannot Enter Null Vlaue", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                builder.show();
            }
        });

        // Entry dialog for the witr count, the last of the six. It keeps the same invariant: after
        // OK, total equals the sum of all six fields.
        witrEdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(QazaPrayers.this);
                builder.setMessage("Enter Number of Qaza Prayer");

                final EditText input = new EditText(QazaPrayers.this);
                input.setInputType(InputType.TYPE_CLASS_NUMBER);
                input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                builder.setView(input);

                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (input.getText().toString().trim().length() > 0){
                            witr = Integer.parseInt(input.getText().toString());
                            witrEdt.setText(Integer.toString(witr));
                            total = fjr + zuhr + asr + maghrib + isha + witr;
                            txtTotal.setText("Grand Total: " + total);
                        }
                        else{
                            Toast.makeText(QazaPrayers.this, "Cannot Enter Null Vlaue", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                builder.show();
            }
        });
    }


/**
 * The Handler for onClick of setting alarm times and the particular Increment and Decrement of prayer counts
 * **/
    @Override
    public void onClick(View v) {
        // Dispatches on view id across six alarm rows, six increment and six decrement views. An
        // id that matches none of them does nothing.
        int id = v.getId();
        if (id == R.id.fjrAlarm) {
                // The picker opens at the current hour and minute. Passing false selects 12-hour
                // display, but the callback still receives the hour as 0 to 23 in i and the minute
                // in i1.
                Calendar mcurrentTime1 = Calendar.getInstance();
                int hour1 = mcurrentTime1.get(Calendar.HOUR_OF_DAY);
                int minute1 = mcurrentTime1.get(Calendar.MINUTE);

                TimePickerDialog picker1 = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int i, int i1) {
                        // Starts from the current moment, so the date is today, and then
                        // overwrites only the hour and minute. Seconds and milliseconds are zeroed
                        // so the alarm lands on the start of the minute. Example: tapping at
                        // 14:37:22 and choosing 18:05 gives today at 18:05:00.000; a time already
                        // past today moves to tomorrow.
                        Calendar calendar1 = new GregorianCalendar();
                        calendar1.set(Calendar.HOUR_OF_DAY,i);
                        calendar1.set(Calendar.MINUTE,i1);
                        calendar1.set(Calendar.SECOND,0);
                        calendar1.set(Calendar.MILLISECOND,0);
                        if (calendar1.before(Calendar.getInstance())) {
                            calendar1.add(Calendar.DATE, 1);
                        }

                        AlarmManager alarmManager1 = (AlarmManager) getApplicationContext().getSystemService(Context.ALARM_SERVICE);

                        // The broadcast targets NotificationReceiver with request code id_fjr.
                        // RTC_WAKEUP uses wall-clock time and may wake the device, and setExact
                        // schedules a single delivery, not a repeating one.
                        Intent intent1 = new Intent(getApplicationContext(), NotificationReceiver.class);
                        PendingIntent pendingIntent1 = PendingIntent.getBroadcast(getApplicationContext(), id_fjr, intent1,0);
                        alarmManager1.setExact(AlarmManager.RTC_WAKEUP, calendar1.getTimeInMillis(), pendingIntent1);
                        // The label is built by joining the two ints with no padding: 18 and 5
                        // give "18:5", and 7 and 30 give "7:30". time1 is copied from the view so
                        // that StoreCounting saves exactly what is shown.
                        timeFjr.setText(String.valueOf(i + ":" + i1));
                        time1 = timeFjr.getText().toString();
                    }

                },hour1,minute1,false);
                picker1.setTitle("Select Time");
                picker1.show();
        } else if (id == R.id.zuhrAlarm) {

                // Same flow as the fjr alarm, but it uses request code id_zhr, so it keeps its own
                // scheduled alarm and writes its label to timeZhr and time2.
                Calendar mcurrentTime2 = Calendar.getInstance();
                int hour2 = mcurrentTime2.get(Calendar.HOUR_OF_DAY);
                int minute2 = mcurrentTime2.get(Calendar.MINUTE);

                TimePickerDialog picker2 = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int i, int i1) {
                        Calendar calendar2= new GregorianCalendar();
                        calendar2.set(Calendar.HOUR_OF_DAY,i);
                        calendar2.set(Calendar.MINUTE,i1);
                        calendar2.set(Calendar.SECOND,0);
                        calendar2.set(Calendar.MILLISECOND,0);
                        if (calendar2.before(Calendar.getInstance())) {
                            calendar2.add(Calendar.DATE, 1);
                        }

                        AlarmManager alarmManager2 = (AlarmManager) getApplicationContext().getSystemService(Context.ALARM_SERVICE);

                        Intent intent2 = new Intent(getApplicationContext(), NotificationReceiver.class);
                        // The distinct request code keeps this PendingIntent separate from the
                        // other five, so rescheduling zuhr does not cancel fjr.
                        PendingIntent pendingIntent2 = PendingIntent.getBroadcast(getApplicationContext(), id_zhr, intent2,0);
                        alarmManager2.setExact(AlarmManager.RTC_WAKEUP, calendar2.getTimeInMillis(), pendingIntent2);
                        timeZhr.setText(String.valueOf(i + ":" + i1));
                        time2 = timeZhr.getText().toString();

                    }

                },hour2,minute2,false);
                picker2.setTitle("Select Time");
                picker2.show();

        } else if (id == R.id.asrAlarm) {

                // Asr alarm: the picker starts at the current time, and the chosen time is
                // scheduled under id_asr and saved in time3.
                Calendar mcurrentTime3 = Calendar.getInstance();
                int hour3 = mcurrentTime3.get(Calendar.HOUR_OF_DAY);
                int minute3 = mcurrentTime3.get(Calendar.MINUTE);

                TimePickerDialog picker3 = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int i, int i1) {
                        Calendar calendar3= new GregorianCalendar();
                        calendar3.set(Calendar.HOUR_OF_DAY,i);
                        calendar3.set(Calendar.MINUTE,i1);
                        calendar3.set(Calendar.SECOND,0);
                        calendar3.set(Calendar.MILLISECOND,0);
                        if (calendar3.before(Calendar.getInstance())) {
                            calendar3.add(Calendar.DATE, 1);
                        }

                        AlarmManager alarmManager3 = (AlarmManager) getApplicationContext().getSystemService(Context.ALARM_SERVICE);

                        Intent intent3 = new Intent(getApplicationContext(), NotificationReceiver.class);
                        PendingIntent pendingIntent3 = PendingIntent.getBroadcast(getApplicationContext(), id_asr, intent3,0);
                        alarmManager3.setExact(AlarmManager.RTC_WAKEUP, calendar3.getTimeInMillis(), pendingIntent3);
                        timeAsr.setText(String.valueOf(i + ":" + i1));
                        time3 = timeAsr.getText().toString();

                    }

                },hour3,minute3,false);
                picker3.setTitle("Select Time");
                picker3.show();

        } else if (id == R.id.maghAlarm) {

                // Maghrib alarm under id_magh. Its label and time4 get the same unpadded
                // hour:minute form.
                Calendar mcurrentTime4 = Calendar.getInstance();
                int hour4 = mcurrentTime4.get(Calendar.HOUR_OF_DAY);
                int minute4 = mcurrentTime4.get(Calendar.MINUTE);

                TimePickerDialog picker4 = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int i, int i1) {
                        Calendar calendar4= new GregorianCalendar();
                        calendar4.set(Calendar.HOUR_OF_DAY,i);
                        calendar4.set(Calendar.MINUTE,i1);
                        calendar4.set(Calendar.SECOND,0);
                        calendar4.set(Calendar.MILLISECOND,0);
                        if (calendar4.before(Calendar.getInstance())) {
                            calendar4.add(Calendar.DATE, 1);
                        }

                        AlarmManager alarmManager4 = (AlarmManager) getApplicationContext().getSystemService(Context.ALARM_SERVICE);

                        Intent intent4 = new Intent(getApplicationContext(), NotificationReceiver.class);
                        PendingIntent pendingIntent4 = PendingIntent.getBroadcast(getApplicationContext(), id_magh, intent4,0);
                        alarmManager4.setExact(AlarmManager.RTC_WAKEUP, calendar4.getTimeInMillis(), pendingIntent4);
                        timeMagh.setText(String.valueOf(i + ":" + i1));
                        time4 = timeMagh.getText().toString();

                    }

                },hour4,minute4,false);
                picker4.setTitle("Select Time");
                picker4.show();

        } else if (id == R.id.ishaAlarm) {

                // Isha alarm under id_isha; picking again replaces only the earlier isha alarm.
                Calendar mcurrentTime5 = Calendar.getInstance();
                int hour5 = mcurrentTime5.get(Calendar.HOUR_OF_DAY);
                int minute5 = mcurrentTime5.get(Calendar.MINUTE);

                TimePickerDialog picker5 = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int i, int i1) {
                        Calendar calendar5= new GregorianCalendar();
                        calendar5.set(Calendar.HOUR_OF_DAY,i);
                        calendar5.set(Calendar.MINUTE,i1);
                        calendar5.set(Calendar.SECOND,0);
                        calendar5.set(Calendar.MILLISECOND,0);
                        if (calendar5.before(Calendar.getInstance())) {
                            calendar5.add(Calendar.DATE, 1);
                        }

                        AlarmManager alarmManager5 = (AlarmManager) getApplicationContext().getSystemService(Context.ALARM_SERVICE);

                        Intent intent5 = new Intent(getApplicationContext(), NotificationReceiver.class);
                        PendingIntent pendingIntent5 = PendingIntent.getBroadcast(getApplicationContext(), id_isha, intent5,0);
                        alarmManager5.setExact(AlarmManager.RTC_WAKEUP, calendar5.getTimeInMillis(), pendingIntent5);
                        timeIsha.setText(String.valueOf(i + ":" + i1));
                        time5 = timeIsha.getText().toString();

                    }

                },hour5,minute5,false);
                picker5.setTitle("Select Time");
                picker5.show();

        } else if (id == R.id.witrAlarm) {

                // Witr alarm under id_witr. The chosen time is shown in timeWitr and kept in time6
                // for saving.
                Calendar mcurrentTime6 = Calendar.getInstance();
                int hour6 = mcurrentTime6.get(Calendar.HOUR_OF_DAY);
                int minute6 = mcurrentTime6.get(Calendar.MINUTE);

                TimePickerDialog picker6 = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int i, int i1) {
                        Calendar calendar6= new GregorianCalendar();
                        calendar6.set(Calendar.HOUR_OF_DAY,i);
                        calendar6.set(Calendar.MINUTE,i1);
                        calendar6.set(Calendar.SECOND,0);
                        calendar6.set(Calendar.MILLISECOND,0);
                        if (calendar6.before(Calendar.getInstance())) {
                            calendar6.add(Calendar.DATE, 1);
                        }

                        AlarmManager alarmManager6 = (AlarmManager) getApplicationContext().getSystemService(Context.ALARM_SERVICE);

                        Intent intent6 = new Intent(getApplicationContext(), NotificationReceiver.class);
                        PendingIntent pendingIntent6 = PendingIntent.getBroadcast(getApplicationContext(), id_witr, intent6,0);
                        alarmManager6.setExact(AlarmManager.RTC_WAKEUP, calendar6.getTimeInMillis(), pendingIntent6);
                        timeWitr.setText(String.valueOf(i + ":" + i1));
                        time6 = timeWitr.getText().toString();

                    }

                },hour6,minute6,false);
                picker6.setTitle("Select Time");
                picker6.show();

        } else if (id == R.id.fjrIncrement) {
                // The count is parsed back from its view rather than read from the field. Both
                // hold the same value, because every write updates them together. Example: fjr 4
                // and zuhr 2 with the rest 0 become fjr 5 and a total of 7.
                fjr = Integer.parseInt(fjrEdt.getText().toString());
                fjr += 1;
                fjrEdt.setText(String.valueOf(fjr));

                total = fjr + zuhr + asr + maghrib + isha + witr;
                txtTotal.setText("Grand Total: " + total);
        } else if (id == R.id.zuhrIncrement) {
                // Adds one to zuhr and rebuilds the total from all six fields, so the total never
                // drifts from the individual counts.
                zuhr = Integer.parseInt(zuhrEdt.getText().toString());
                zuhr += 1;
                zuhrEdt.setText(String.valueOf(zuhr));
                total = fjr + zuhr + asr + maghrib + isha + witr;
                txtTotal.setText("Grand Total: " + total);
        } else if (id == R.id.asrIncrement) {
                // Adds one to asr, then shows the new count and the fresh sum.
                asr = Integer.parseInt(asrEdt.getText().toString());
                asr += 1;
                asrEdt.setText(String.valueOf(asr));
                total = fjr + zuhr + asr + maghrib + isha + witr;
                txtTotal.setText("Grand Total: " + total);
        } else if (id == R.id.maghIncrement) {
                // Adds one to maghrib; there is no upper bound on these buttons.
                maghrib = Integer.parseInt(maghEdt.getText().toString());
                maghrib += 1;
                maghEdt.setText(String.valueOf(maghrib));
                total = fjr + zuhr + asr + maghrib + isha + witr;
                txtTotal.setText("Grand Total: " + total);
        } else if (id == R.id.ishaIncrement) {
                // Adds one to isha and recomputes the total in the same way.
                isha = Integer.parseInt(ishaEdt.getText().toString());
                isha += 1;
                ishaEdt.setText(String.valueOf(isha));
                total = fjr + zuhr + asr + maghrib + isha + witr;
                txtTotal.setText("Grand Total: " + total);
        } else if (id == R.id.witrIncrement) {
                // Adds one to witr, the last of the six step-up buttons.
                witr = Integer.parseInt(witrEdt.getText().toString());
                witr+= 1;
                witrEdt.setText(String.valueOf(witr));
                total = fjr + zuhr + asr + maghrib + isha + witr;
                txtTotal.setText("Grand Total: " + total);
        } else if (id == R.id.fjrDecrement) {
                // Subtracts one, but a count that is already 0 is left alone, so these buttons
                // never make a count negative. Example: 1 goes to 0, and further taps change
                // nothing, including the total.
                fjr = Integer.parseInt(fjrEdt.getText().toString());
                if(fjr != 0){
                    fjr -= 1;
                    fjrEdt.setText(String.valueOf(fjr));

                    total = fjr + zuhr + asr + maghrib + isha + witr;
                    txtTotal.setText("Grand Total: " + total);
                }
        } else if (id == R.id.zuhrDecrement) {
                // Subtracts one from zuhr only while it is above zero, then rebuilds the total.
                zuhr = Integer.parseInt(zuhrEdt.getText().toString());
                if(zuhr != 0){
                    zuhr -= 1;
                    zuhrEdt.setText(String.valueOf(zuhr));
                    total = fjr + zuhr + asr + maghrib + isha + witr;
                    txtTotal.setText("Grand Total: " + total);
                }
        } else if (id == R.id.asrDecrement) {
                // Subtracts one from asr while it is above zero; the recomputed total is shown
                // afterwards.
                asr = Integer.parseInt(asrEdt.getText().toString());
                if(asr != 0){
                    asr -= 1;
                    asrEdt.setText(String.valueOf(asr));
                    total = fjr + zuhr + asr + maghrib + isha + witr;
                    txtTotal.setText("Grand Total: " + total);
                    total = fjr + zuhr + asr + maghrib + isha + witr;
                    txtTotal.setText("Grand Total: " + total);
                }
        } else if (id == R.id.maghDecrement) {
                // Subtracts one from maghrib under the same zero floor and shows the new sum.
                maghrib = Integer.parseInt(maghEdt.getText().toString());
                if(maghrib != 0){
                    maghrib -= 1;
                    maghEdt.setText(String.valueOf(maghrib));
                    total = fjr + zuhr + asr + maghrib + isha + witr;
                    txtTotal.setText("Grand Total: " + total);
                    total = fjr + zuhr + asr + maghrib + isha + witr;
                    txtTotal.setText("Grand Total: " + total);
                }
        } else if (id == R.id.ishaDecrement) {
                // Subtracts one from isha while it is above zero and then shows the new total.
                isha = Integer.parseInt(ishaEdt.getText().toString());
                if(isha != 0){
                    isha -= 1;
                    ishaEdt.setText(String.valueOf(isha));
                    total = fjr + zuhr + asr + maghrib + isha + witr;
                    txtTotal.setText("Grand Total: " + total);
                    total = fjr + zuhr + asr + maghrib + isha + witr;
                    txtTotal.setText("Grand Total: " + total);
                }
        } else if (id == R.id.witrDecrement) {
                // Subtracts one from witr under the same zero floor and rebuilds the grand total.
                witr = Integer.parseInt(witrEdt.getText().toString());
                if(witr != 0){
                    witr -= 1;
                    witrEdt.setText(String.valueOf(witr));
                    total = fjr + zuhr + asr + maghrib + isha + witr;
                    txtTotal.setText("Grand Total: " + total);
                    total = fjr + zuhr + asr + maghrib + isha + witr;
                    txtTotal.setText("Grand Total: " + total);
                }
        }
    }

    /**
     * Writes every field under the same keys onCreate reads, including the total as last computed
     * and the six display time strings. commit writes synchronously, so the values are on disk
     * before the calling lifecycle method returns.
     */
    private void StoreCounting(){
        SharedPreferences.Editor editor = getSharedPreferences("QAZA_COUNTING", MODE_PRIVATE).edit();
        editor.putInt("Fajar",fjr);
        editor.putInt("Zuhar",zuhr);
        editor.putInt("Asr",asr);
        editor.putInt("Maghrib",maghrib);
        editor.putInt("Isha",isha);
        editor.putInt("Witar",witr);
        editor.putInt("Total",total);

        editor.putString("Time1",time1);
        editor.putString("Time2",time2);
        editor.putString("Time3",time3);
        editor.putString("Time4",time4);
        editor.putString("Time5",time5);
        editor.putString("Time6",time6);
        editor.commit();
    }

    /**
     * The superclass runs first, which may pop the info fragment or finish the activity. The
     * fields stay valid in either case, so saving afterwards still stores the current counts.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        StoreCounting();
    }

    /**
     * Saves once more as the activity is torn down. This rewrites the same values onPause already
     * stored, unless a count changed in between.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        StoreCounting();
    }

    /**
     * onPause runs whenever the activity leaves the foreground, so counts and times are on disk
     * before the process can be stopped in the background.
     */
    @Override
    protected void onPause() {
        super.onPause();
        StoreCounting();
    }
}
