/*
 * Shows a Ramadan timetable in a RecyclerView, with one calendar_layout row per map in the list.
 * Each row reads four string values from its map. The keys name1, name2, name3 and name4 go to the
 * RAMADAN, DATE, SEHR and IFTAR text views.
 */
package com.pelreria.islam.plusplus.CalendarHelper;

import android.app.Activity;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelreria.islam.plusplus.R;

import java.util.ArrayList;
import java.util.HashMap;

public  class RamzanCalendarAdapter extends  RecyclerView.Adapter<RamzanCalendarAdapter.ContactViewHolder>
{
    private LayoutInflater inflater;
    public Resources res;
    private ArrayList<HashMap<String, String>> data;


    /**
     * The list is kept by reference, not copied. The activity is only used to obtain the
     * LayoutInflater.
     */
    public RamzanCalendarAdapter(Activity activity, ArrayList<HashMap<String, String>> calendarData){
        data = calendarData;
        inflater = LayoutInflater.from(activity);

    }
    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.calendar_layout,parent,false);
        ContactViewHolder contactViewHolder = new ContactViewHolder(v);
        return contactViewHolder;
    }

    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {
        // HashMap.get returns null when a key is absent, so every map should carry all four keys.
        String ramadan = data.get(position).get("name1");
        String date = data.get(position).get("name2");
        String sehar = data.get(position).get("name3");
        String iftar = data.get(position).get("name4");

        holder.RAMADAN.setText(ramadan);
        holder.DATE.setText(date);
        holder.SEHAR.setText(sehar);
        holder.IFTAR.setText(iftar);

    }

    @Override
    public int getItemCount() {
        return data.size();
    }



    /**
     * Looks up the four TextViews once per inflated row, so binding only sets their text.
     */
    public static class ContactViewHolder extends RecyclerView.ViewHolder {
        private final TextView RAMADAN;
        private final TextView SEHAR;
        private final TextView IFTAR;
        private final TextView DATE;

        ContactViewHolder(View view){
            super(view);
            RAMADAN = view.findViewById(R.id.RAMADAN);
            SEHAR = view.findViewById(R.id.SEHR);
            IFTAR = view.findViewById(R.id.IFTAR);
            DATE = view.findViewById(R.id.DATE);

        }
    }
}
