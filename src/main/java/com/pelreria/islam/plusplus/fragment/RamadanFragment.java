/*
 * Shows a screen that tracks how many missed prayers are owed for each of six prayers, lets the
 * user set a reminder alarm per prayer, and shows today's Hijri and Gregorian dates. onCreateView
 * loads the six counts, their total and six reminder times from the "QAZA_COUNTING" shared
 * preferences into text views. Clicks on the rows, the plus/minus icons and the count fields then
 * edit the int fields and views in memory only. StoreCounting writes those fields back, and it is
 * called from onPause, onStop, onDetach and onBackStackChanged, so edits reach storage only
 * through those callbacks. A menu of Ramadan tools is routed to activities by item label in
 * onItemClick.
 */
package com.pelreria.islam.plusplus.fragment;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelreria.islam.plusplus.QazaSalah.NotificationReceiver;
import com.pelreria.islam.plusplus.QazaSalah.QazaInfoFragment;
import com.pelreria.islam.plusplus.R;
import com.pelreria.islam.plusplus.RamadanItems.FastingConfsionActivity;
import com.pelreria.islam.plusplus.RamadanItems.RamzanCalendarActivity;
import com.pelreria.islam.plusplus.RamadanItems.SadqaActivity;
import com.pelreria.islam.plusplus.RamadanItems.ZakatCalculatorActivity;
import com.pelreria.islam.plusplus.adapter.RamadanAdapter;
import com.pelreria.islam.plusplus.model.Item;
import com.pelreria.islam.plusplus.ui.home.IslamicCalenderClass;
import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Fragment that also serves as the click listener for the alarm rows and the increment and
 * decrement icons, the adapter item listener and a back-stack listener. Every one of those
 * callbacks edits the same in-memory fields, and StoreCounting later writes those fields to
 * storage.
 */
public class RamadanFragment extends Fragment implements RamadanAdapter.ItemListener,View.OnClickListener,FragmentManager.OnBackStackChangedListener {

    /**
     * Tappable rows, one per prayer. Each opens a time picker that schedules that prayer's
     * reminder in onClick.
     */
    LinearLayout fjrAlarm,zuhrAlarm,asrAlarm,maghAlarm,ishaAlarm,witrAlarm;
    /**
     * Plus icons; onClick adds one to the matching count and refreshes the grand total.
     */
    ImageView fjrIncrement,zuhrIncrement,asrIncrement,maghIncrement,ishaIncrement,witrIncrement;
    /**
     * Minus icons; onClick subtracts one from the matching count but never takes it below zero.
     */
    ImageView fjrDecrement,zuhrDecrement,asrDecrement,maghDecrement,ishaDecrement,witrDecrement;
    /**
     * Labels for the chosen reminder time of each prayer. Their text is copied into time1..time6
     * when a time is picked.
     */
    TextView timeFjr,timeZhr,timeAsr,timeMagh,timeIsha,timeWitr;
    /**
     * Count displays. They double as the source of truth for the plus/minus handlers, which parse
     * their text back into the int fields before changing it.
     */
    TextView fjrEdt,zuhrEdt,asrEdt,maghEdt,ishaEdt,witrEdt;
    TextView txtTotal;
    /**
     * Per-prayer missed counts and their sum. total is recomputed from all six whenever one of
     * them changes through this screen.
     */
    int zuhr,asr,maghrib,isha,fjr,witr,total=0,counter;
    TextView english_date;
    TextView date,month,year;
    /**
     * Reminder times as display strings, in the order fajr, zuhr, asr, maghrib, isha, witr. They
     * are stored under the keys Time1..Time6.
     */
    String time1,time2,time3,time4,time5,time6;
    ImageView ramadanplus;
    boolean back;
    ImageView layoutBanner;
    LinearLayout layoutCount;
    Toolbar toolbar;

    /**
     * Time from now until a fixed target day, filled by getDateTime: diffSeconds in whole seconds,
     * diffDays in whole days.
     */
    long diffSeconds, diffDays;
    /**
     * PendingIntent request codes, one per prayer. Distinct codes keep the six reminders as
     * separate alarms, while picking a new time for the same prayer reuses its code and so
     * replaces that prayer's earlier alarm.
     */
    int id_fjr=1,id_zhr=2,id_asr=3,id_magh=4,id_isha=5,id_witr=6;

    public RamadanFragment() {
        // Required empty public constructor
    }

    /**
     * Returns a new fragment with no arguments Bundle; its state comes only from the shared
     * preferences read in onCreateView.
     */
    public static RamadanFragment newInstance(String param1, String param2) {
        RamadanFragment fragment = new RamadanFragment();

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Inflates the layout, fills the date header, loads the saved counts and times, then wires
     * every click handler. It returns the inflated view. The handlers rely on the fields assigned
     * here, so they must be bound after those fields are found and loaded.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_ramadan, container, false);







        // This toolbar is a local variable and shadows the toolbar field, which stays unassigned.
        // The cast assumes the host activity is an AppCompatActivity.
        Toolbar toolbar=view.findViewById(R.id.toolbarQuran);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        getActivity().setTitle("Qaza Prayers");
        toolbar.bringToFront();

        // The Ramadan tools, routed by their text in onItemClick.
        RecyclerView items = view.findViewById(R.id.ramadan_items);
        items.setLayoutManager(new LinearLayoutManager(getContext()));
        ArrayList<Item> tools = new ArrayList<>();
        for (String tool : new String[]{"Ramadan Calendar", "Fasting Confusions", "Sadqa Record", "Zakat Calculator"}) {
            tools.add(new Item(tool));
        }
        items.setAdapter(new RamadanAdapter(tools, this));



        date = view.findViewById(R.id.date);
        month = view.findViewById(R.id.mont);
        year = view.findViewById(R.id.year);

        english_date=view.findViewById(R.id.english);

        // Fills diffSeconds and diffDays before any view work; nothing else in this method reads
        // them.
        getDateTime();

        Calendar calen = Calendar.getInstance();
        // Formats today in the device's default locale at MEDIUM length, so the text differs by
        // locale.
        String formatted = DateFormat.getDateInstance(DateFormat.MEDIUM).format( calen.getTime() );
        english_date.setText(formatted);

        ArrayList<IslamicCalenderClass> listDate = new ArrayList<>();
        // getIslamicDate always returns exactly one entry, built from the current Umm al-Qura
        // date.
        listDate = getIslamicDate(getContext());
        if (listDate.size() == 0){

            Toast.makeText(getContext(),"Failed to retrieve date",Toast.LENGTH_SHORT).show();

        }else {

            // Day, month name and year are already strings, so they go straight into the three
            // header views.
            date.setText(listDate.get(0).getDay());
            month.setText(listDate.get(0).getMonth());
            year.setText(listDate.get(0).getYear());

        }


        // The info card swaps the fragment in R.id.container for QazaInfoFragment. Being replaced
        // pauses and stops this fragment, which triggers StoreCounting before the new screen
        // appears.
        CardView info = view.findViewById(R.id.btn_info);
        info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Fragment fragment=new QazaInfoFragment();

              FragmentTransaction ft =  getActivity().getSupportFragmentManager().beginTransaction();

              ft.replace(R.id.container,fragment);
              // Adding the transaction to the back stack lets the back button restore this
              // fragment, which is then rebuilt through onCreateView from the values just stored.
              ft.addToBackStack(null);
              ft.commit();
            }
        });

        txtTotal    = view.findViewById(R.id.txtTotal);
        timeFjr     = view.findViewById(R.id.timeFjr);
        timeZhr     = view.findViewById(R.id.timeZhr);
        timeAsr     = view.findViewById(R.id.timeAsr);
        timeMagh    = view.findViewById(R.id.timeMagh);
        timeIsha    = view.findViewById(R.id.timeIsha);
        timeWitr    = view.findViewById(R.id.timeWitr);
        fjrEdt      = view.findViewById(R.id.fjrEdt);
        zuhrEdt     = view.findViewById(R.id.zuhrEdt);
        asrEdt      = view.findViewById(R.id.asrEdt);
        maghEdt     = view.findViewById(R.id.maghEdt);
        ishaEdt     = view.findViewById(R.id.ishaEdt);
        witrEdt     = view.findViewById(R.id.witrEdt);
        // Same file name and keys as StoreCounting. Renaming a key on one side only would make the
        // saved counts reset to 0 and the times to "00:00".
        SharedPreferences preferences= getActivity().getSharedPreferences("QAZA_COUNTING",Context.MODE_PRIVATE);
        //Check fajr counting value
        fjr     = preferences.getInt("Fajar",0);
        //check zuhar counting value
        zuhr    = preferences.getInt("Zuhar",0);
        //check asr counting value
        asr     = preferences.getInt("Asr",0);
        //check maghrib counting value
        maghrib = preferences.getInt("Maghrib",0);
        //check isha counting value
        isha    = preferences.getInt("Isha",0);
        //check witr counting value
        witr    = preferences.getInt("Witar",0);
        //check total counting value
        total   = preferences.getInt("Total",0);

        //check time values
        time1   = preferences.getString("Time1","00:00");
        time2   = preferences.getString("Time2","00:00");
        time3   = preferences.getString("Time3","00:00");
        time4   = preferences.getString("Time4","00:00");
        time5   = preferences.getString("Time5","00:00");
        time6   = preferences.getString("Time6","00:00");


        // The count views start out matching the int fields, which lets the later Integer.parseInt
        // calls on their text always succeed.
        fjrEdt.setText(String.valueOf(fjr));
        zuhrEdt.setText(String.valueOf(zuhr));
        asrEdt.setText(String.valueOf(asr));
        maghEdt.setText(String.valueOf(maghrib));
        ishaEdt.setText(String.valueOf(isha));
        witrEdt.setText(String.valueOf(witr));
        // The total shown is the stored "Total" value, not a fresh sum of the six counts loaded
        // just above.
        txtTotal.setText("Grand Total: "+ total);
        // A time that was never set shows the default "00:00". A picked time uses the unpadded
        // format written in onClick.
        timeFjr.setText(time1);
        timeZhr.setText(time2);
        timeAsr.setText(time3);
        timeMagh.setText(time4);
        timeIsha.setText(time5);
        timeWitr.setText(time6);



    // All six rows and all twelve icons send their clicks to this fragment's onClick, which tells
    // them apart by view id.
    fjrAlarm=view.findViewById(R.id.fjrAlarm);
    zuhrAlarm=view.findViewById(R.id.zuhrAlarm);
    asrAlarm=view.findViewById(R.id.asrAlarm);
    maghAlarm=view.findViewById(R.id.maghAlarm);
    ishaAlarm=view.findViewById(R.id.ishaAlarm);
    witrAlarm=view.findViewById(R.id.witrAlarm);

    fjrAlarm.setOnClickListener(this);
    zuhrAlarm.setOnClickListener(this);
    asrAlarm.setOnClickListener(this);
    maghAlarm.setOnClickListener(this);
    ishaAlarm.setOnClickListener(this);
    witrAlarm.setOnClickListener(this);

    fjrIncrement=view.findViewById(R.id.fjrIncrement);
    zuhrIncrement=view.findViewById(R.id.zuhrIncrement);
    asrIncrement=view.findViewById(R.id.asrIncrement);
    maghIncrement=view.findViewById(R.id.maghIncrement);
    ishaIncrement=view.findViewById(R.id.ishaIncrement);
    witrIncrement=view.findViewById(R.id.witrIncrement);

        fjrIncrement.setOnClickListener(this);
        zuhrIncrement.setOnClickListener(this);
        asrIncrement.setOnClickListener(this);
        maghIncrement.setOnClickListener(this);
        ishaIncrement.setOnClickListener(this);
        witrIncrement.setOnClickListener(this);

    fjrDecrement=view.findViewById(R.id.fjrDecrement);
    zuhrDecrement=view.findViewById(R.id.zuhrDecrement);
    asrDecrement=view.findViewById(R.id.asrDecrement);
    maghDecrement=view.findViewById(R.id.maghDecrement);
    ishaDecrement=view.findViewById(R.id.ishaDecrement);
    witrDecrement=view.findViewById(R.id.witrDecrement);

        fjrDecrement.setOnClickListener(this);
        zuhrDecrement.setOnClickListener(this);
        asrDecrement.setOnClickListener(this);
        maghDecrement.setOnClickListener(this);
        ishaDecrement.setOnClickListener(this);
        witrDecrement.setOnClickListener(this);





        // Tapping a count opens a dialog for typing the exact count for that prayer. Cancelling
        // leaves the field and the total unchanged.
        fjrEdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("Enter Number of Qaza Prayer");
                final EditText input = new EditText(getActivity());
                // Number input type restricts the keyboard to digits, so any non-empty text can be
                // parsed as an int.
                input.setInputType(InputType.TYPE_CLASS_NUMBER);
                // Caps the entry at 6 digits, so the largest typed count is 999999. Even six such
                // counts summed stay far below Integer.MAX_VALUE.
                input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                builder.setView(input);
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Rejects blank input with a toast rather than handing an empty string to
                        // Integer.parseInt, which would throw.
                        if (input.getText().toString().trim().length() > 0) {

                            // Parses the raw text, not the trimmed text. This is harmless here
                            // because the number input contains no spaces.
                            fjr = Integer.parseInt(input.getText().toString());
                            fjrEdt.setText(Integer.toString(fjr));
                            // The sum is rebuilt from all six fields instead of adjusting total by
                            // the difference. For example, counts 3,0,2,0,1,4 with fajr changed to
                            // 5 give 5+0+2+0+1+4 = 12.
                            total = fjr + zuhr + asr + maghrib + isha + witr;
                            txtTotal.setText("Grand Total: " + total);

                        } else {
                            Toast.makeText(getActivity(),"Cannot Enter Null Value",Toast.LENGTH_SHORT).show();
                        }

                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancelling just closes the dialog; no field is touched.
                        dialog.cancel();
                    }
                });
                builder.show();
            }
        });
        // Same dialog flow as fajr, writing zuhr. The prompt here goes into the message area
        // rather than the title.
        zuhrEdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage("Enter Number of Qaza Prayer");
                final EditText input = new EditText(getActivity());
                input.setInputType(InputType.TYPE_CLASS_NUMBER);
                input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                builder.setView(input);
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (input.getText().toString().trim().length() > 0) {

                            // Replaces zuhr with the typed value, then rebuilds the total from all
                            // six counts.
                            zuhr = Integer.parseInt(input.getText().toString());
                            zuhrEdt.setText(Integer.toString(zuhr));
                            total = fjr + zuhr + asr + maghrib + isha + witr;
                            txtTotal.setText("Grand Total: " + total);

                        } else {
                            Toast.makeText(getActivity(),"Cannot Enter Null Vlaue",Toast.LENGTH_SHORT).show();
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
        // Same dialog flow, writing asr.
        asrEdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage("Enter Number of Qaza Prayer");
                final EditText input = new EditText(getActivity());
                input.setInputType(InputType.TYPE_CLASS_NUMBER);
                input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                builder.setView(input);
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (input.getText().toString().trim().length() > 0) {

                            asr = Integer.parseInt(input.getText().toString());
                            asrEdt.setText(Integer.toString(asr));
                            total = fjr + zuhr + asr + maghrib + isha + witr;
                            txtTotal.setText("Grand Total: " + total);

                        } else {
                            Toast.makeText(getActivity(),"Cannot Enter Null Vlaue",Toast.LENGTH_SHORT).show();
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
        // Same dialog flow, writing maghrib.
        maghEdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage("Enter Number of Qaza Prayer");
                final EditText input = new EditText(getActivity());
                input.setInputType(InputType.TYPE_CLASS_NUMBER);
                input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                builder.setView(input);
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (input.getText().toString().trim().length() > 0) {

                            maghrib = Integer.parseInt(input.getText().toString());
                            maghEdt.setText(Integer.toString(maghrib));
                            total = fjr + zuhr + asr + maghrib + isha + witr;
                            txtTotal.setText("Grand Total: " + total);

                        } else {
                            Toast.makeText(getActivity(),"Cannot Enter Null Vlaue",Toast.LENGTH_SHORT).show();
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
        // Same dialog flow, writing isha.
        ishaEdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage("Enter Number of Qaza Prayer");
                final EditText input = new EditText(getActivity());
                input.setInputType(InputType.TYPE_CLASS_NUMBER);
                input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                builder.setView(input);
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (input.getText().toString().trim().length() > 0) {

                            isha = Integer.parseInt(input.getText().toString());
                            ishaEdt.setText(Integer.toString(isha));
                            total = fjr + zuhr + asr + maghrib + isha + witr;
                            txtTotal.setText("Grand Total: " + total);

                        } else {
                            Toast.makeText(getActivity(),"Cannot Enter Null Vlaue",Toast.LENGTH_SHORT).show();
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
        // Same dialog flow, writing witr.
        witrEdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage("Enter Number of Qaza Prayer");
                final EditText input = new EditText(getActivity());
                input.setInputType(InputType.TYPE_CLASS_NUMBER);
                input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                builder.setView(input);
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (input.getText().toString().trim().length() > 0) {

                            witr = Integer.parseInt(input.getText().toString());
                            witrEdt.setText(Integer.toString(witr));
                            total = fjr + zuhr + asr + maghrib + isha + witr;
                            txtTotal.setText("Grand Total: " + total);

                        } else {
                            Toast.makeText(getActivity(),"Cannot Enter Null Vlaue",Toast.LENGTH_SHORT).show();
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

        return view;
    }

    /**
     * Returns a one-element list holding the current Umm al-Qura day, English month name and year
     * as strings. The context argument is not read.
     */
    public static ArrayList<IslamicCalenderClass> getIslamicDate(Context context){

        ArrayList<IslamicCalenderClass> islamicDateClassesList = new ArrayList<>();

        // A new UmmalquraCalendar starts at the current moment, so each call reflects the day of
        // the call.
        UmmalquraCalendar calendar = new UmmalquraCalendar();
        int Year = calendar.get(Calendar.YEAR);
        int Day = calendar.get(Calendar.DAY_OF_MONTH);

        // Takes the month name in English regardless of the device locale.
        String monthEng =  calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);

        // Concatenating with "" turns the ints into their decimal strings; for example day 7
        // becomes "7".
        islamicDateClassesList.add(new IslamicCalenderClass(Day+"", monthEng+"", Year+""));

        return islamicDateClassesList;

    }

    /**
     * Routes a tapped menu item to its activity by comparing its label text exactly. A label that
     * matches none of the cases, including a different spelling or case, does nothing.
     */
    @Override
    public void onItemClick(Item item) {
        switch (item.text) {

            case "Ramadan Calendar":
                startActivity(new Intent(getActivity(), RamzanCalendarActivity.class));
                break;
                case "Fasting Confusions":
                startActivity(new Intent(getActivity(), FastingConfsionActivity.class));
                break;
                case "Sadqa Record":
                startActivity(new Intent(getActivity(), SadqaActivity.class));
                break;
                case "Zakat Calculator":
                startActivity(new Intent(getActivity(), ZakatCalculatorActivity.class));
                break;
        }
    }

    /**
     * Stores how far a fixed target day lies from now, in seconds and in whole days.
     */
    private void getDateTime() {
        GregorianCalendar date = new GregorianCalendar();
        Calendar triggerDate = Calendar.getInstance();
        // Calendar.set(year, month, day) uses a zero-based month and keeps the current time of
        // day. The difference is therefore a multiple of a day, apart from daylight-saving shifts.
        triggerDate.set(2021,Calendar.APRIL,15);//Year, month, date

        // Positive while the target lies ahead, negative once it has passed.
        long diff = triggerDate.getTimeInMillis() - date.getTimeInMillis();

        diffSeconds = diff / 1000;
        // Integer division truncates toward zero. For example, 10 days ahead gives 864000000 ms,
        // which is diffDays 10 and diffSeconds 864000; 36 hours gives diffDays 1.
        diffDays = diff / (24 * 60 * 60 * 1000);
    }

    /**
     * One handler for all eighteen controls, chosen by view id. Ids matching none of the branches
     * are ignored.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();

            // Alarm branch: opens a picker seeded with the current time; choosing a time schedules
            // the reminder and updates the label and time1.
            if (id == R.id.fjrAlarm) {

                final Calendar dateTen = Calendar.getInstance();
                // HOUR_OF_DAY runs 0-23, which is what TimePickerDialog expects even though it is
                // shown in 12-hour mode (the false argument).
                int hour = dateTen.get(Calendar.HOUR_OF_DAY);
                int minute = dateTen.get(Calendar.MINUTE);

                final TimePickerDialog AdhanDialogTen = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

                        // Starts from today's date and sets only the time. A time already past
                        // today moves to tomorrow, as AlarmManager delivers past alarms right away.
                        Calendar ten = new GregorianCalendar();
                        ten.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        ten.set(Calendar.MINUTE, minute);
                        // Zeroing seconds and milliseconds makes the alarm fire at the start of
                        // the chosen minute rather than at a leftover offset from now.
                        ten.set(Calendar.SECOND, 0);
                        ten.set(Calendar.MILLISECOND, 0);
                        if (ten.before(Calendar.getInstance())) {
                            ten.add(Calendar.DATE, 1);
                        }

                        AlarmManager alarmManagerTen = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
                        Intent intent1 = new Intent(getActivity(), NotificationReceiver.class);
                        // Uses the fajr request code, so picking a new fajr time replaces the
                        // earlier fajr alarm instead of adding a second one.
                        PendingIntent intent10 = PendingIntent.getBroadcast(getActivity(), id_fjr, intent1, 0);
                        // Schedules a single exact broadcast to NotificationReceiver in wall-clock
                        // time. RTC_WAKEUP wakes the device, so a pre-dawn reminder comes on time.
                        alarmManagerTen.setExact(AlarmManager.RTC_WAKEUP, ten.getTimeInMillis(), intent10);

                        // Hour and minute are joined without padding; for example 7 and 5 become
                        // "7:5", and 21 and 30 become "21:30".
                        timeFjr.setText(String.valueOf(hourOfDay+":"+minute));
                        // Copies the label into time1 so StoreCounting saves the new time. The
                        // alarm itself is not saved here.
                        time1=timeFjr.getText().toString();

                    }
                }, hour, minute, false);
                // The picker title is set, and then the dialog is shown without blocking; the
                // listener runs later, when the user confirms.
                AdhanDialogTen.setTitle("Select Time");
                AdhanDialogTen.show();



            } else if (id == R.id.zuhrAlarm) {

                // Same picker flow for zuhr, using id_zhr, timeZhr and time2.
                final Calendar dateEleven = Calendar.getInstance();
                int hourEleven = dateEleven.get(Calendar.HOUR_OF_DAY);
                int minuteEleven = dateEleven.get(Calendar.MINUTE);

                final TimePickerDialog AdhanDialogEleven = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

                        Calendar eleven = new GregorianCalendar();
                        eleven.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        eleven.set(Calendar.MINUTE, minute);
                        eleven.set(Calendar.SECOND, 0);
                        eleven.set(Calendar.MILLISECOND, 0);
                        if (eleven.before(Calendar.getInstance())) {
                            eleven.add(Calendar.DATE, 1);
                        }

                        AlarmManager alarmManagerEleven= (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
                        Intent intent11 = new Intent(getActivity(), NotificationReceiver.class);
                        PendingIntent intent111 = PendingIntent.getBroadcast(getActivity(), id_zhr, intent11, 0);
                        alarmManagerEleven.setExact(AlarmManager.RTC_WAKEUP, eleven.getTimeInMillis(), intent111);

                        timeZhr.setText(String.valueOf(hourOfDay+":"+minute));
                        time2=timeZhr.getText().toString();

                    }
                }, hourEleven, minuteEleven, false);
                AdhanDialogEleven.setTitle("Select Time");
                AdhanDialogEleven.show();



            } else if (id == R.id.asrAlarm) {

                // Same picker flow for asr, using id_asr, timeAsr and time3.
                final Calendar dateNoon = Calendar.getInstance();
                int hourNoon = dateNoon.get(Calendar.HOUR_OF_DAY);
                int minuteNoon = dateNoon.get(Calendar.MINUTE);

                final TimePickerDialog AdhanDialogNoon = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

                        Calendar noon = new GregorianCalendar();
                        noon.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        noon.set(Calendar.MINUTE, minute);
                        noon.set(Calendar.SECOND, 0);
                        noon.set(Calendar.MILLISECOND, 0);
                        if (noon.before(Calendar.getInstance())) {
                            noon.add(Calendar.DATE, 1);
                        }

                        AlarmManager alarmManagerNoon = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
                        Intent intent12 = new Intent(getActivity(), NotificationReceiver.class);
                        PendingIntent intent120 = PendingIntent.getBroadcast(getActivity(), id_asr, intent12, 0);
                        alarmManagerNoon.setExact(AlarmManager.RTC_WAKEUP, noon.getTimeInMillis(), intent120);

                        timeAsr.setText(String.valueOf(hourOfDay+":"+minute));
                        time3=timeAsr.getText().toString();

                    }
                }, hourNoon, minuteNoon, false);
                AdhanDialogNoon.setTitle("Select Time");
                AdhanDialogNoon.show();


            } else if (id == R.id.maghAlarm) {

                // Same picker flow for maghrib, using id_magh, timeMagh and time4.
                final Calendar dateOne = Calendar.getInstance();
                int hourOne = dateOne.get(Calendar.HOUR_OF_DAY);
                int minuteOne = dateOne.get(Calendar.MINUTE);

                final TimePickerDialog AdhanDialogOne = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

                        Calendar one = new GregorianCalendar();
                        one.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        one.set(Calendar.MINUTE, minute);
                        one.set(Calendar.SECOND, 0);
                        one.set(Calendar.MILLISECOND, 0);
                        if (one.before(Calendar.getInstance())) {
                            one.add(Calendar.DATE, 1);
                        }

                        AlarmManager alarmManagerOne = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
                        Intent intent13 = new Intent(getActivity(), NotificationReceiver.class);
                        PendingIntent intent130 = PendingIntent.getBroadcast(getActivity(), id_magh, intent13, 0);
                        alarmManagerOne.setExact(AlarmManager.RTC_WAKEUP, one.getTimeInMillis(), intent130);

                        timeMagh.setText(String.valueOf(hourOfDay+":"+minute));
                        time4=timeMagh.getText().toString();

                    }
                }, hourOne, minuteOne, false);
                AdhanDialogOne.setTitle("Select Time");
                AdhanDialogOne.show();



            } else if (id == R.id.ishaAlarm) {

                // Same picker flow for isha, using id_isha, timeIsha and time5.
                final Calendar dateTwo = Calendar.getInstance();
                int hourTwo = dateTwo.get(Calendar.HOUR_OF_DAY);
                int minuteTwo = dateTwo.get(Calendar.MINUTE);

                final TimePickerDialog AdhanDialogTwo = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

                        Calendar two = new GregorianCalendar();
                        two.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        two.set(Calendar.MINUTE, minute);
                        two.set(Calendar.SECOND, 0);
                        two.set(Calendar.MILLISECOND, 0);
                        if (two.before(Calendar.getInstance())) {
                            two.add(Calendar.DATE, 1);
                        }

                        AlarmManager alarmManagerTwo= (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
                        Intent intent14 = new Intent(getActivity(), NotificationReceiver.class);
                        PendingIntent intent140 = PendingIntent.getBroadcast(getActivity(), id_isha, intent14, 0);
                        alarmManagerTwo.setExact(AlarmManager.RTC_WAKEUP, two.getTimeInMillis(), intent140);

                        timeIsha.setText(String.valueOf(hourOfDay+":"+minute));
                        time5=timeIsha.getText().toString();


                    }
                }, hourTwo, minuteTwo, false);
                AdhanDialogTwo.setTitle("Select Time");
                AdhanDialogTwo.show();



            } else if (id == R.id.witrAlarm) {

                // Same picker flow for witr, using id_witr, timeWitr and time6.
                final Calendar dateThree = Calendar.getInstance();
                int hourThree = dateThree.get(Calendar.HOUR_OF_DAY);
                int minuteThree = dateThree.get(Calendar.MINUTE);

                final TimePickerDialog AdhanDialogThree = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

                        Calendar three = new GregorianCalendar();
                        three.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        three.set(Calendar.MINUTE, minute);
                        three.set(Calendar.SECOND, 0);
                        three.set(Calendar.MILLISECOND, 0);
                        if (three.before(Calendar.getInstance())) {
                            three.add(Calendar.DATE, 1);
                        }

                        AlarmManager alarmManagerThree = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
                        Intent intent15 = new Intent(getActivity(), NotificationReceiver.class);
                        PendingIntent intent150 = PendingIntent.getBroadcast(getActivity(), id_witr, intent15, 0);
                        alarmManagerThree.setExact(AlarmManager.RTC_WAKEUP, three.getTimeInMillis(), intent150);

                        timeWitr.setText(String.valueOf(hourOfDay+":"+minute));
                        time6=timeWitr.getText().toString();

                    }
                }, hourThree, minuteThree, false);
                AdhanDialogThree.setTitle("Select Time");
                AdhanDialogThree.show();


            } else if (id == R.id.fjrIncrement) {

                // Re-reads the count from its view before adding one, so the field always matches
                // what is shown. For example, "4" becomes 5.
                fjr=Integer.parseInt(fjrEdt.getText().toString());
                fjr++;
                fjrEdt.setText(String.valueOf(fjr));
                // Rebuilds the grand total from all six counts after the change.
                total=fjr+zuhr+asr+maghrib+isha+witr;
                txtTotal.setText("Grand Total: "+total);

            } else if (id == R.id.zuhrIncrement) {

                // Same increment for zuhr.
                zuhr=Integer.parseInt(zuhrEdt.getText().toString());
                zuhr++;
                zuhrEdt.setText(String.valueOf(zuhr));
                total=fjr+zuhr+asr+maghrib+isha+witr;
                txtTotal.setText("Grand Total: "+total);

            } else if (id == R.id.asrIncrement) {

                // Same increment for asr.
                asr=Integer.parseInt(asrEdt.getText().toString());
                asr++;
                asrEdt.setText(String.valueOf(asr));
                total=fjr+zuhr+asr+maghrib+isha+witr;
                txtTotal.setText("Grand Total: "+total);

            } else if (id == R.id.maghIncrement) {

                // Same increment for maghrib.
                maghrib=Integer.parseInt(maghEdt.getText().toString());
                maghrib++;
                maghEdt.setText(String.valueOf(maghrib));
                total=fjr+zuhr+asr+maghrib+isha+witr;
                txtTotal.setText("Grand Total: "+total);

            } else if (id == R.id.ishaIncrement) {

                // Same increment for isha.
                isha=Integer.parseInt(ishaEdt.getText().toString());
                isha++;
                ishaEdt.setText(String.valueOf(isha));
                total=fjr+zuhr+asr+maghrib+isha+witr;
                txtTotal.setText("Grand Total: "+total);

            } else if (id == R.id.witrIncrement) {

                // Same increment for witr.
                witr=Integer.parseInt(witrEdt.getText().toString());
                witr++;
                witrEdt.setText(String.valueOf(witr));
                total=fjr+zuhr+asr+maghrib+isha+witr;
                txtTotal.setText("Grand Total: "+total);

            } else if (id == R.id.fjrDecrement) {

                // Decrement branch: reads the shown count and lowers it only when it is above
                // zero.
                fjr=Integer.parseInt(fjrEdt.getText().toString());
                // At zero nothing changes, neither the field, the view nor the total, so counts
                // never become negative through the minus icons.
                if (fjr!=0){
                    fjr--;
                    fjrEdt.setText(String.valueOf(fjr));
                    total=fjr+zuhr+asr+maghrib+isha+witr;
                    txtTotal.setText("Grand Total: "+total);
                }
            } else if (id == R.id.zuhrDecrement) {

                // Same guarded decrement for zuhr.
                zuhr=Integer.parseInt(zuhrEdt.getText().toString());
                if (zuhr!=0){
                    zuhr--;
                    zuhrEdt.setText(String.valueOf(zuhr));
                    total=fjr+zuhr+asr+maghrib+isha+witr;
                    txtTotal.setText("Grand Total: "+total);

                }
            } else if (id == R.id.asrDecrement) {

                // Same guarded decrement for asr.
                asr=Integer.parseInt(asrEdt.getText().toString());
                if (asr!=0){
                    asr--;
                    asrEdt.setText(String.valueOf(asr));
                    total=fjr+zuhr+asr+maghrib+isha+witr;
                    txtTotal.setText("Grand Total: "+total);
                    total=fjr+zuhr+asr+maghrib+isha+witr;
                    txtTotal.setText("Grand Total: "+total);
                }
            } else if (id == R.id.maghDecrement) {

                // Same guarded decrement for maghrib.
                maghrib=Integer.parseInt(maghEdt.getText().toString());
                if (maghrib!=0){
                    maghrib--;
                    maghEdt.setText(String.valueOf(maghrib));
                    total=fjr+zuhr+asr+maghrib+isha+witr;
                    txtTotal.setText("Grand Total: "+total);
                    total=fjr+zuhr+asr+maghrib+isha+witr;
                    txtTotal.setText("Grand Total: "+total);
                }
            } else if (id == R.id.ishaDecrement) {

                // Same guarded decrement for isha.
                isha=Integer.parseInt(ishaEdt.getText().toString());
                if (isha!=0){
                    isha--;
                    ishaEdt.setText(String.valueOf(isha));
                    total=fjr+zuhr+asr+maghrib+isha+witr;
                    txtTotal.setText("Grand Total: "+total);
                    total=fjr+zuhr+asr+maghrib+isha+witr;
                    txtTotal.setText("Grand Total: "+total);
                }
            } else if (id == R.id.witrDecrement) {

                // Same guarded decrement for witr.
                witr=Integer.parseInt(witrEdt.getText().toString());
                if (witr!=0){
                    witr--;
                    witrEdt.setText(String.valueOf(witr));
                    total=fjr+zuhr+asr+maghrib+isha+witr;
                    txtTotal.setText("Grand Total: "+total);
                    total=fjr+zuhr+asr+maghrib+isha+witr;
                    txtTotal.setText("Grand Total: "+total);
                }
            }

    }

    /**
     * Writes the six counts, the total and the six time strings from the fields, not from the
     * views, into "QAZA_COUNTING". This is the only place the screen's edits become persistent.
     */
    private void StoreCounting(){

        // Relies on getActivity() being non-null. This holds in the lifecycle callbacks below
        // because each calls it before the fragment has left its host.
        SharedPreferences preferences= getActivity().getSharedPreferences("QAZA_COUNTING",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor= preferences.edit();
        //Add fajar counting value
        editor.putInt("Fajar",fjr);
        //Add zuhar counting value
        editor.putInt("Zuhar",zuhr);
        //Add asr counting value
        editor.putInt("Asr",asr);
        //Add maghib counting value
        editor.putInt("Maghrib",maghrib);
        //Add isha counting value
        editor.putInt("Isha",isha);
        //Add witr counting value
        editor.putInt("Witar",witr);
        //Add Total counting value
        editor.putInt("Total",total);

        //Add time values
        editor.putString("Time1",time1);
        editor.putString("Time2",time2);
        editor.putString("Time3",time3);
        editor.putString("Time4",time4);
        editor.putString("Time5",time5);
        editor.putString("Time6",time6);
        // commit() writes synchronously and returns only after the data is saved. The values are
        // therefore stored before the lifecycle callback that called this method returns.
        editor.commit();

    }
    /**
     * Saves once more as the fragment leaves its activity. The same values were already written on
     * the earlier onPause and onStop, so rewriting them does no harm.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        StoreCounting();
    }

    /**
     * Saves when the screen is no longer visible, for example after the info card replaces it.
     */
    @Override
    public void onStop() {
        super.onStop();
        StoreCounting();
    }

    /**
     * Saves at the earliest point the user leaves the screen, so edits survive even if the process
     * is killed afterwards.
     */
    @Override
    public void onPause() {
        super.onPause();
        StoreCounting();
    }


    /**
     * Saves on every back-stack change. It runs only if a FragmentManager registers this fragment
     * as a listener, which this class does not do.
     */
    @Override
    public void onBackStackChanged() {
        StoreCounting();
    }
}
