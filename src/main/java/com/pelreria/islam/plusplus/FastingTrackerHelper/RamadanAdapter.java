/*
 * Runs the fasting tracker list. Each RamadanModel row shows a day label, a weekday and up to
 * three images held as drawable ids. An undecided row offers a check and a cross. Tapping one
 * records the day as fasted or missed and clears both images. After that, tapping the result image
 * swaps the day between the fasting_yes and fasting_no drawables. Each change updates the static
 * counters fasted and missed and the text in FastingTrackerActivity's static fasting and missing
 * views. It then saves FastingTrackerActivity.ramadan as JSON, plus the changed counts, to
 * SharedPreferences.
 */
package com.pelreria.islam.plusplus.FastingTrackerHelper;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelreria.islam.plusplus.R;
import com.pelreria.islam.plusplus.RamadanItems.FastingTrackerActivity;
import com.google.gson.Gson;

import java.util.ArrayList;

public class RamadanAdapter extends RecyclerView.Adapter<RamadanAdapter.ViewHolder> {

    /**
     * These counters are static, so every adapter instance in the process shares one pair of
     * totals.
     */
    public static int fasted = 0 , missed = 0;
    int index = 0;
    ArrayList<RamadanModel> ramadanData = new ArrayList<RamadanModel>();
    /**
     * Keeps the caller's list, so setYes, setCross and setCheck change those same RamadanModel
     * objects.
     */
    public  RamadanAdapter(ArrayList<RamadanModel> ramadanData){
        this.ramadanData = ramadanData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fasting_tracker_design_view, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.ramadan_days.setText(ramadanData.get(position).getRamadan_days());
        holder.days.setText(ramadanData.get(position).getDays());
        // setImageResource(0) clears the image, so a decided row shows no check or cross once
        // cross and check have been set to 0.
        holder.no.setImageResource(ramadanData.get(position).getCross());
        holder.yes.setImageResource(ramadanData.get(position).getCheck());
        holder.fasting_yes.setImageResource(ramadanData.get(position).getYes());

        holder.yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A row counts as undecided only while its yes id is neither fasting_yes nor
                // fasting_no. A second tap on check or cross therefore does nothing.
                if(ramadanData.get(position).getYes() != R.drawable.fasting_yes && ramadanData.get(position).getYes() != R.drawable.fasting_no) {
                    index = ramadanData.indexOf(ramadanData.get(position));
                    // Example: with fasted at 2, this makes it 3 and the label reads "3 Days
                    // Fasted"; from 0 it becomes "1 Day Fasted".
                    fasted++;
                    ramadanData.get(position).setYes(R.drawable.fasting_yes);
                    ramadanData.get(position).setCross(0);
                    ramadanData.get(position).setCheck(0);
                    holder.fasting_yes.setClickable(true);
                    // Rebinds every row, so this row redraws with its new fasting_yes image and
                    // without the check and cross.
                    notifyDataSetChanged();
                    if(fasted == 1) FastingTrackerActivity.fasting.setText(String.valueOf(fasted+" Day Fasted"));
                    else FastingTrackerActivity.fasting.setText(String.valueOf(fasted+" Days Fasted"));
                    Context context = view.getContext();
                    SharedPreferences sharedPreferences = context.getSharedPreferences(FastingTrackerActivity.preference,Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor  = sharedPreferences.edit();
                    Gson gson = new Gson();
                    // Serializes the whole FastingTrackerActivity.ramadan list under fastingData
                    // on each tap, replacing the value stored before.
                    String json = gson.toJson(FastingTrackerActivity.ramadan);
                    editor.putString("fastingData",json);
                    editor.putInt("fastedCounts", fasted);
                    // apply updates the in-memory preferences at once and writes them to disk in
                    // the background.
                    editor.apply();
                }
            }
        });
        // Mirrors the check handler, but marks the day fasting_no and stores only missedCounts.
        holder.no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(ramadanData.get(position).getYes() != R.drawable.fasting_yes && ramadanData.get(position).getYes() != R.drawable.fasting_no) {
                    missed++;
                    ramadanData.get(position).setYes(R.drawable.fasting_no);
                    ramadanData.get(position).setCross(0);
                    ramadanData.get(position).setCheck(0);
                    notifyDataSetChanged();
                    if(missed == 1) FastingTrackerActivity.missing.setText(String.valueOf(missed+" Day Missed"));
                    else FastingTrackerActivity.missing.setText(String.valueOf(missed+" Days Missed"));
                    Context context = view.getContext();
                    SharedPreferences sharedPreferences = context.getSharedPreferences(FastingTrackerActivity.preference,Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor  = sharedPreferences.edit();
                    Gson gson = new Gson();
                    String json = gson.toJson(FastingTrackerActivity.ramadan);
                    editor.putString("fastingData",json);
                    editor.putInt("missedCounts",missed);
                    editor.apply();
                }
            }
        });
        // Flips a day that is already decided and moves one day from one count to the other, so
        // fasted plus missed stays the same. Example: 5 fasted and 2 missed; flipping a fasted day
        // gives 4 and 3, and flipping it back gives 5 and 2. An undecided row matches neither
        // branch and is left alone.
        holder.fasting_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(ramadanData.get(position).getYes() == R.drawable.fasting_yes){
                        fasted--;
                        missed++;
                        ramadanData.get(position).setYes(R.drawable.fasting_no);
                        ramadanData.get(position).setCross(0);
                        ramadanData.get(position).setCheck(0);
                        holder.fasting_yes.setClickable(true);
                        notifyDataSetChanged();
                        if(fasted == 1) FastingTrackerActivity.fasting.setText(String.valueOf(fasted+" Day Fasted"));
                        else FastingTrackerActivity.fasting.setText(String.valueOf(fasted+" Days Fasted"));
                        if(missed == 1) FastingTrackerActivity.missing.setText(String.valueOf(missed+" Day Missed"));
                        else FastingTrackerActivity.missing.setText(String.valueOf(missed+" Days Missed"));
                        Context context = view.getContext();
                        SharedPreferences sharedPreferences = context.getSharedPreferences(FastingTrackerActivity.preference,Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor  = sharedPreferences.edit();
                        Gson gson = new Gson();
                        String json = gson.toJson(FastingTrackerActivity.ramadan);
                        editor.putString("fastingData",json);
                        // Both counters change in this branch, so both keys are written together
                        // with the list.
                        editor.putInt("fastedCounts", fasted);
                        editor.putInt("missedCounts",missed);
                        editor.apply();
                    }
                    else if(ramadanData.get(position).getYes() == R.drawable.fasting_no)
                    {
                        fasted++;
                        missed--;
                        ramadanData.get(position).setYes(R.drawable.fasting_yes);
                        ramadanData.get(position).setCross(0);
                        ramadanData.get(position).setCheck(0);
                        holder.fasting_yes.setClickable(true);
                        notifyDataSetChanged();
                        if(fasted == 1) FastingTrackerActivity.fasting.setText(String.valueOf(fasted+" Day Fasted"));
                        else FastingTrackerActivity.fasting.setText(String.valueOf(fasted+" Days Fasted"));
                        if(missed == 1) FastingTrackerActivity.missing.setText(String.valueOf(missed+" Day Missed"));
                        else FastingTrackerActivity.missing.setText(String.valueOf(missed+" Days Missed"));
                        Context context = view.getContext();
                        SharedPreferences sharedPreferences = context.getSharedPreferences(FastingTrackerActivity.preference,Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor  = sharedPreferences.edit();
                        Gson gson = new Gson();
                        String json = gson.toJson(FastingTrackerActivity.ramadan);
                        editor.putString("fastingData",json);
                        editor.putInt("fastedCounts", fasted);
                        editor.putInt("missedCounts",missed);
                        editor.apply();
                    }
                }
            });
    }

    @Override
    public int getItemCount() {
        return ramadanData.size();
    }

    /**
     * This is an inner class, not a static nested one, so each holder keeps a reference to its
     * adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        public View layout;
        public TextView ramadan_days,days;
        private ImageView yes , no , fasting_yes , fasting_no;
        Context context;

        /**
         * Finds the row's views once per holder, so onBindViewHolder only sets their content and
         * listeners.
         */
        public ViewHolder(View v) {
            super(v);
            layout = v;
            days = v.findViewById(R.id.days);
            ramadan_days = v.findViewById(R.id.ramadan_count);
            yes = v.findViewById(R.id.yes);
            no = v.findViewById(R.id.no);
            fasting_yes = v.findViewById(R.id.fast_yes);
            context = v.getContext();

        }
    }
}
