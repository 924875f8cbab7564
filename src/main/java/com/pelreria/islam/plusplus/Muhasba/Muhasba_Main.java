/*
 * Keeps a daily tally for four fixed cards plus a user-built list of custom cards, and keeps it
 * across visits. onCreateView binds the views and calls loadData to fill the counters, scores,
 * running total and custom list from SharedPreferences. It then builds the adapter over that list
 * and schedules the nightly alarm. Each plus or minus tap moves one counter by 1, its score by 10
 * and the shared predefined_total by 10, and onPause writes everything back through saveData. At
 * 23:57 the alarm starts MyBroadcastReceiver, which stores the saved total in the database and
 * zeroes the same preference keys, so both classes must agree on the key names and the preference
 * file.
 */
package com.pelreria.islam.plusplus.Muhasba;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelreria.islam.plusplus.R;
import com.pelreria.islam.plusplus.fragment.RamadanFragment;
import com.pelreria.islam.plusplus.ui.home.IslamicCalenderClass;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The preference name, the custom list and the totals are static, so every instance of this
 * fragment shares them and other classes such as the receiver can read them; the counters, scores
 * and views belong to each instance.
 */
public class Muhasba_Main extends Fragment {

    // here we are creating a adapter and recycler objects
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Each onCreateView replaces them with ones bound to the new view.
     */
    private RecyclerView.Adapter mAdapter;
    private RecyclerView recyclerView;
    ImageView add_custom_cards,decrement1,decrement2,decrement3,decrement4,increment1,increment2,increment3,increment4,charts_view;
    TextView date;
    TextView month;
    TextView year;
    TextView english_date;
    LinearLayout layout;
    CalendarView calendarView;
    TextView c1;
    TextView c2;
    TextView c3;
    TextView c4;
    TextView score1;
    TextView score2;
    TextView score3;
    TextView score4;
    /**
     * counterN is the number of taps on card N and vN is its score; every click handler keeps vN
     * equal to counterN * 10, loadData restores both and saveData writes both back.
     */
    public int counter1 = 0;
    public int counter2 = 0;
    public int counter3 = 0;
    public int counter4 = 0;
    public int v1 = 0;
    public int v2 = 0;
    public int v3 = 0;
    public int v4 = 0;
    Button daily,weekly;

    public static TextView textView;
    public static TextView textView2;
    public static TextView textView3;



    // here we use sharedpreferences to save data and list
    public static String preference = "com.zee.savedData";
    // input is the list of custom cards passed to the adapter
    public static ArrayList<CustomModel> input = new ArrayList<>();
    // newArrayList is written to the preferences when the daily data is reset
    public static ArrayList<CustomModel> newArrayList = new ArrayList<>();

    /**
     * Restored from the customTotal key by loadData and written back by saveData; no other code in
     * this class changes it.
     */
    public static int custom_total = 0;
    /**
     * Sum of the four card scores: each increment adds 10 and each allowed decrement takes 10
     * away. With counters 2, 0, 1, 0 it reads 30, matching scores 20, 0, 10, 0, provided the
     * stored values agreed when they were loaded. The receiver reads its saved copy as the day's
     * result.
     */
    public static int predefined_total = 0;
    public static TextView toolbar_total;
    /**
     * Receives the stored grandTotal in loadData and is not read again in this class.
     */
    private CustomModel customModel = new CustomModel();


    /**
     * Created in onCreateView; the weekly button queries it before it opens the weekly chart.
     */
    myDbAdapter helper ;

    // schedules the daily broadcast that stores and resets the scores
    private void startAlarm(Context context){
        Calendar calendar = Calendar.getInstance();
        // HOUR 11 with AM_PM set to PM is 23, so the target is 23:57:00.000. (HOUR_OF_DAY would
        // lose to the later AM_PM, which pairs with the current HOUR.)
        calendar.set(Calendar.HOUR,11);
        calendar.set(Calendar.MINUTE,57);
        calendar.set(Calendar.SECOND,0);
        calendar.set(Calendar.MILLISECOND,0);
        calendar.set(Calendar.AM_PM,Calendar.PM);

        // If 23:57 has already passed today, the first trigger moves to tomorrow; a start time in
        // the past would make AlarmManager fire at once.
        if (Calendar.getInstance().after(calendar)){
            calendar.add(Calendar.DATE,1);
        }

        final AlarmManager am = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);

        Intent intent = new Intent(context,MyBroadcastReceiver.class);

        // The same request code and the same intent give an equal PendingIntent on each call, so
        // calling this on every onCreateView replaces the scheduled alarm instead of adding
        // another.
        PendingIntent pi =PendingIntent.getBroadcast(context,234,intent,0);
        // RTC does not wake a sleeping device, so the broadcast can arrive after 23:57, once the
        // device is next awake; after that it repeats roughly once a day.
        am.setRepeating(AlarmManager.RTC, calendar.getTimeInMillis(),AlarmManager.INTERVAL_DAY,pi);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_muhasba__main, container, false);
        helper = new myDbAdapter(getContext());
        layout = view.findViewById(R.id.toolbar_layout);
        layout.bringToFront();
        recyclerView = view.findViewById(R.id.recycler_view2);
        toolbar_total = view.findViewById(R.id.toolbars_total);
        add_custom_cards = view.findViewById(R.id.add);
        score1 = view.findViewById(R.id.card1_score);
        score2 = view.findViewById(R.id.card2_score);
        score3 = view.findViewById(R.id.card3_score);
        score4 = view.findViewById(R.id.card4_score);
        c1 = view.findViewById(R.id.counter1);
        c2 = view.findViewById(R.id.counter2);
        c3 = view.findViewById(R.id.counter3);
        c4 = view.findViewById(R.id.counter4);
        daily = view.findViewById(R.id.daily_chart);
        weekly = view.findViewById(R.id.week_chart);
        date = view.findViewById(R.id.date);
        month = view.findViewById(R.id.mont);
        year = view.findViewById(R.id.year);
        english_date = view.findViewById(R.id.english);
        increment1 = view.findViewById(R.id.increment1);
        decrement1 = view.findViewById(R.id.decrement1);
        increment2 = view.findViewById(R.id.increment2);
        decrement2 = view.findViewById(R.id.decrement2);
        increment3 = view.findViewById(R.id.increment3);
        decrement3 = view.findViewById(R.id.decrement3);
        increment4 = view.findViewById(R.id.increment4);
        decrement4 = view.findViewById(R.id.decrement4);

        Calendar calendar = Calendar.getInstance();
        // The date is formatted in the device locale's medium style.
        String currentDateString = DateFormat.getDateInstance(DateFormat.MEDIUM).format(calendar.getTime());
        english_date.setText(currentDateString);
        List<IslamicCalenderClass> date_list = new ArrayList<>();
        date_list = RamadanFragment.getIslamicDate(getActivity());
        // An empty list only shows a toast and leaves the day, month and year views as the layout
        // set them; otherwise the first entry fills all three.
        if (date_list.size() == 0){
            Toast.makeText(getActivity(), "Failed to retrieve date", Toast.LENGTH_SHORT).show();
        }else {
            date.setText( date_list.get(0).getDay() );
            month.setText( date_list.get(0).getMonth() );
            year.setText( date_list.get(0).getYear());
        }
        // Tells RecyclerView that changes to the adapter's items never change the size of the
        // RecyclerView itself.
        recyclerView.setHasFixedSize(true);
        layoutManager=new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(itemAnimator);


        daily.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),DailyChart.class);
                startActivity(intent);
            }
        });
        weekly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // if database is empty then show message nothing to display
                if (helper.getFirstDate().isEmpty() && helper.getSecondtDate().isEmpty() && helper.getThirdDate().isEmpty() && helper.getFourthDate().isEmpty() && helper.getFifthDate().isEmpty() && helper.getSixthDate().isEmpty() && helper.getSevethDate().isEmpty() &&
                        helper.getFirstDay().isEmpty() && helper.getSecondDay().isEmpty() && helper.getThirdDay().isEmpty() && helper.getFourthDay().isEmpty() && helper.getFifthDay().isEmpty() && helper.getSixthDay().isEmpty() && helper.getSevethDay().isEmpty()) {
                    // Reached only when all fourteen date and day getters return empty strings.
                    Toast.makeText(getActivity(), "Nothing to show in Chart", Toast.LENGTH_SHORT).show();
                }else{
                    // A single non-empty date or day is enough to open the chart.
                    Intent intent1 = new Intent(getActivity(),WeeklyChart.class);
                    startActivity(intent1);
                }

            }
        });

        // loadData must run after the views above are found, because it writes into them. It must
        // also run before the adapter is built, because it replaces input with a new list; an
        // adapter made first would keep showing the old list.
        loadData();

        mAdapter = new CustomAdapter(input);
        recyclerView.setAdapter(mAdapter);
        add_custom_cards.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCustomDialoge();
            }
        });

        decrement1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The zero check keeps the counter, and with it the score and the shared total,
                // from going below zero. At 3 taps, one decrement gives counter 2, score 20 and a
                // total 10 lower.
                if (counter1 == 0){
                    Toast.makeText(getActivity(), "can't add less than zero", Toast.LENGTH_SHORT).show();
                }else{
                    v1 = 0;
                    predefined_total = predefined_total - 10;
                    counter1--;
                    c1.setText(String.valueOf(counter1));
                    v1 = counter1 * 10;
                    score1.setText(String.valueOf(v1));
                    toolbar_total.setText(String.valueOf(predefined_total));
                }
            }
        });
        increment1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v1 = 0;
                // Example: counter 0 becomes 1 and score 10, and the total rises by 10 whatever
                // the other cards hold.
                predefined_total = predefined_total + 10;
                decrement1.setEnabled(true);
                counter1++;
                c1.setText(String.valueOf(counter1));
                v1 = counter1 * 10;
                score1.setText(String.valueOf(v1));
                toolbar_total.setText(String.valueOf(predefined_total));

            }
        });
        decrement2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as card 1, applied to counter2, v2 and score2.
                if (counter2 == 0){
                    Toast.makeText(getActivity(), "can't add less than zero", Toast.LENGTH_SHORT).show();
                }else{
                    v2 = 0;
                    predefined_total = predefined_total - 10;
                    counter2--;
                    c2.setText(String.valueOf(counter2));
                    v2 = counter2 * 10;
                    score2.setText(String.valueOf(v2));
                    toolbar_total.setText(String.valueOf(predefined_total));

                }
            }
        });
        increment2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v2 = 0;
                // Same steps as card 1's increment, applied to card 2.
                predefined_total = predefined_total + 10;
                decrement2.setEnabled(true);
                counter2++;
                c2.setText(String.valueOf( counter2));
                v2 = counter2 * 10;
                score2.setText(String.valueOf(v2));
                toolbar_total.setText(String.valueOf(predefined_total));
            }
        });
        decrement3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as card 1, applied to counter3, v3 and score3.
                if (counter3 == 0){
                    Toast.makeText(getActivity(), "can't add less than zero", Toast.LENGTH_SHORT).show();
                }else{
                    v3 = 0;
                    predefined_total = predefined_total - 10;
                    counter3--;
                    c3.setText(String.valueOf(counter3));
                    v3 = counter3 * 10;
                    score3.setText(String.valueOf(v3));
                    toolbar_total.setText(String.valueOf(predefined_total));
                }
            }
        });
        increment3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v3 = 0;
                // Same steps as card 1's increment, applied to card 3.
                predefined_total = predefined_total + 10;
                decrement3.setEnabled(true);
                counter3++;
                c3.setText(String.valueOf(counter3));
                v3 = counter3 * 10;
                score3.setText(String.valueOf(v3));
                toolbar_total.setText(String.valueOf(predefined_total));
            }
        });
        decrement4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as card 1, applied to counter4, v4 and score4.
                if (counter4 == 0){
                    Toast.makeText(getActivity(), "can't add less than zero", Toast.LENGTH_SHORT).show();
                }else{
                    v4 = 0;
                    predefined_total = predefined_total - 10;
                    counter4--;
                    c4.setText(String.valueOf(counter4));
                    v4 = counter4 * 10;
                    score4.setText(String.valueOf(v4));
                    toolbar_total.setText(String.valueOf(predefined_total));
                }
            }
        });
        increment4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v4 = 0;
                // Same steps as card 1's increment, applied to card 4.
                predefined_total = predefined_total + 10;
                decrement4.setEnabled(true);
                counter4++;
                c4.setText(String.valueOf(counter4));
                v4 = counter4 * 10;
                score4.setText(String.valueOf(v4));
                toolbar_total.setText(String.valueOf(predefined_total));

            }
        });

        // Runs on every view creation; because the PendingIntent is equal each time, only one
        // alarm stays scheduled.
        startAlarm(getContext());
        return view;
    }

    /**
     * Shows a dialog for naming a new custom card and opens the keyboard at once. Submit adds the
     * card and hides the keyboard; Cancel only dismisses the dialog.
     */
    private void openCustomDialoge(){
        final AlertDialog dialogBuilder = new AlertDialog.Builder(getContext()).create();
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.user_generated_cards, null);
        final EditText editText = dialogView.findViewById(R.id.edt_comment);
        editText.requestFocus();
        editText.setFocusableInTouchMode(true);
        InputMethodManager imm = (InputMethodManager)   getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard up until it is hidden explicitly, so a successful submit
        // calls closeKeyboard to hide it.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,0);
        Button button1 = dialogView.findViewById(R.id.buttonSubmit);
        Button button2 = dialogView.findViewById(R.id.buttonCancel);

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogBuilder.dismiss();
            }
        });
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomModel model = new CustomModel();
                String user_input = editText.getText().toString().trim();
                // The name is trimmed, so a name made only of spaces is rejected too.
                if (user_input.isEmpty()){
                    Toast.makeText(getActivity(), "You can't enter empty spaces", Toast.LENGTH_SHORT).show();
                }else {
                    model.setName(user_input);
                    // A new card starts with quantity 0 and score 0.
                    model.setQuantity(0);
                    model.setScore(0);
                    // The adapter is told of the new card so it shows at once; it is saved on
                    // the next onPause.
                    input.add(model);
                    mAdapter.notifyItemInserted(input.size() - 1);
                    dialogBuilder.dismiss();
                    closeKeyboard();

                }
            }
        });

        dialogBuilder.setView(dialogView);
        dialogBuilder.show();
    }
    private void closeKeyboard() {
        // this will give us the view
        // which is currently focus
        // in this layout
        View view = getActivity().getCurrentFocus();

        // if nothing is currently
        // focus then this will protect
        // the app from crash
        if (view != null) {

            // now assign the system
            // service to InputMethodManager
            InputMethodManager manager = (InputMethodManager) getContext().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            manager
                    .hideSoftInputFromWindow(
                            view.getWindowToken(), 0);
        }
    }
    /**
     * Writes the custom list as JSON, and every counter, score and total, under the keys that
     * loadData and the receiver use. apply() updates the in-memory preferences at once and writes
     * them to disk in the background.
     */
    public void saveData(){

        CustomModel model = new CustomModel();
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences(preference,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        Gson gson = new Gson();
        String json = gson.toJson(input);
        editor.putString("customData",json);
        editor.putInt("customTotal",custom_total);
        // grandTotal is taken from a newly made CustomModel, not from customModel or custom_total.
        editor.putInt("grandTotal",model.getCustom_total());

        editor.putInt("counter1",counter1);
        editor.putInt("counter2",counter2);
        editor.putInt("counter3",counter3);
        editor.putInt("counter4",counter4);

        editor.putInt("score1",v1);
        editor.putInt("score2",v2);
        editor.putInt("score3",v3);
        editor.putInt("score4",v4);

        editor.putInt("predefinedTotal",predefined_total);

        editor.apply();
    }
    /**
     * Every key falls back to 0 when absent, so a first launch, or a day just reset by the
     * receiver, shows all counters, scores and the total at zero.
     */
    private void loadData(){

        counter1 = getActivity().getSharedPreferences(preference,Context.MODE_PRIVATE).getInt("counter1",0);
        counter2 = getActivity().getSharedPreferences(preference,Context.MODE_PRIVATE).getInt("counter2",0);
        counter3 = getActivity().getSharedPreferences(preference,Context.MODE_PRIVATE).getInt("counter3",0);
        counter4 = getActivity().getSharedPreferences(preference,Context.MODE_PRIVATE).getInt("counter4",0);

        v1 = getActivity().getSharedPreferences(preference,Context.MODE_PRIVATE).getInt("score1",0);
        v2 = getActivity().getSharedPreferences(preference,Context.MODE_PRIVATE).getInt("score2",0);
        v3 = getActivity().getSharedPreferences(preference,Context.MODE_PRIVATE).getInt("score3",0);
        v4 = getActivity().getSharedPreferences(preference,Context.MODE_PRIVATE).getInt("score4",0);

        predefined_total = getActivity().getSharedPreferences(preference,Context.MODE_PRIVATE).getInt("predefinedTotal",0);

        // These writes need the views already bound, which onCreateView does before it calls this
        // method.
        c1.setText(String.valueOf(counter1));
        c2.setText(String.valueOf(counter2));
        c3.setText(String.valueOf(counter3));
        c4.setText(String.valueOf(counter4));
        score1.setText(String.valueOf(v1));
        score2.setText(String.valueOf(v2));
        score3.setText(String.valueOf(v3));
        score4.setText(String.valueOf(v4));

        toolbar_total.setText(String.valueOf( predefined_total ));


        SharedPreferences sharedPreferences = getActivity().getSharedPreferences(preference,Context.MODE_PRIVATE);
        custom_total = sharedPreferences.getInt("customTotal",0);
        customModel.setCustom_total(sharedPreferences.getInt("grandTotal",0));
        Gson gson = new Gson();
        String json = sharedPreferences.getString("customData",null);
        // No stored list gives an empty one. Otherwise Gson rebuilds the list through a TypeToken,
        // because a plain class literal cannot carry the CustomModel element type.
        if (json == null){
            input = new ArrayList<>();
        }else {
            Type type = new TypeToken<ArrayList<CustomModel>>() {}.getType();
            // input now points to a new list object, so anything still holding the previous list,
            // such as an older adapter, no longer sees the cards added to it.
            input = gson.fromJson(json,type);
        }
    }
    /**
     * Saving on every pause writes the taps and the new custom cards to preferences whenever the
     * fragment leaves the foreground, before the receiver reads them.
     */
    @Override
    public void onPause() {
        super.onPause();
        saveData();
    }
}
