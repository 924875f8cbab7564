/*
 * Runs on the daily alarm set by Muhasba_Main. It reads the predefined total that the fragment
 * last saved and stores it in the database under the current date. It then resets the fragment's
 * counters, scores, total and custom list in the shared preference file, leaving customTotal and
 * grandTotal as they were.
 */
package com.pelreria.islam.plusplus.Muhasba;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.widget.Toast;

import androidx.legacy.content.WakefulBroadcastReceiver;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@SuppressLint({"CommitPrefEdits","WrongConstant"," ApplySharedPref","SimpleDateFormat"})

public class MyBroadcastReceiver extends WakefulBroadcastReceiver {

    MediaPlayer mp;
    myDbAdapter helper;
    @Override
    public void onReceive(Context context, Intent intent) {


        SharedPreferences sharedPreferences = context.getSharedPreferences(Muhasba_Main.preference, Context.MODE_PRIVATE);
        int data = sharedPreferences.getInt("predefinedTotal", 0);
        // Day and month have no leading zeros, for example 5/3/2024, and the date is taken when
        // the alarm fires. Western digits in every language, as DailyChart looks the date up.
        SimpleDateFormat dateFormat = new SimpleDateFormat("d/M/yyyy", Locale.US);
        Date date = new Date();
        String current_date = dateFormat.format(date);
        helper = new myDbAdapter(context);
        // A result of zero or less is reported as a failed insert; either way the reset below
        // still runs.
        long check = helper.insertData(current_date, String.valueOf(data));
        if (check <= 0) {
            Toast.makeText(context, "Insertion UnSuccessful", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, "Insertion Successful", Toast.LENGTH_SHORT).show();
        }
        Toast.makeText(context, "Alarm...!!!!!! ", Toast.LENGTH_LONG).show();
        SharedPreferences.Editor editor = context.getSharedPreferences(Muhasba_Main.preference,Context.MODE_PRIVATE).edit();

        editor.putInt("predefinedTotal",0);
        editor.putInt("counter1", 0);
        editor.putInt("counter2", 0);
        editor.putInt("counter3", 0);
        editor.putInt("counter4", 0);
        editor.putInt("score1", 0);
        editor.putInt("score2", 0);
        editor.putInt("score3", 0);
        editor.putInt("score4", 0);
        Gson gson = new Gson();
        // The custom list is replaced with the JSON of Muhasba_Main.newArrayList as it stands in
        // this process.
        String json = gson.toJson(Muhasba_Main.newArrayList);
        editor.putString("customData",json);
        // commit() writes synchronously before onReceive returns, so the reset is on disk even if
        // the process ends right afterwards.
        editor.commit();

    }

}
