/*
 * Lists city names in a RecyclerView and opens CalendarDetailActivity when a city is tapped. The
 * tapped city's name goes in the Intent extra "iCity". The constructor keeps the given list and
 * context and derives a LayoutInflater from the context. onCreateViewHolder inflates one
 * calendar_cities_layout row per holder. onBindViewHolder writes the city name into the row and
 * attaches a click listener that starts the detail screen with that context.
 */
package com.pelreria.islam.plusplus.CalendarHelper;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelreria.islam.plusplus.R;
import com.pelreria.islam.plusplus.RamadanItems.CalendarDetailActivity;
import com.pelreria.islam.plusplus.model.CityModel;

import java.util.ArrayList;

public class CalendarCitiesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private LayoutInflater mInflater;
    private final Context mActivity;
    private final ArrayList<CityModel> items;

    public CalendarCitiesAdapter(ArrayList<CityModel> list, Context activity){
        items = list;
        mActivity =  activity;
        mInflater = LayoutInflater.from(activity);
    }
    /**
     * Replaces the inflater used by later onCreateViewHolder calls. Holders that already exist
     * keep the views they were inflated with.
     */
    public void setInflater(LayoutInflater inflater) {
        this.mInflater = inflater;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final CityModel model = items.get(position);

        // This cast holds because onCreateViewHolder only ever returns MessageViewHolder
        // instances.
        final MessageViewHolder messageHolder = (MessageViewHolder) holder;
        messageHolder.txtCity.setText(model.getCity());
        messageHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The city is read from the list again when the click happens, using the position
                // this row was bound with.
                String select_city = items.get(position).getCity();
                Intent intent = new Intent(mActivity,CalendarDetailActivity.class);
                intent.putExtra("iCity", select_city);
                mActivity.startActivity(intent);
            }
        });
    }

    /**
     * Returns the default type for every position, so all rows share one layout and
     * onCreateViewHolder ignores viewType.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view  = mInflater.inflate(R.layout.calendar_cities_layout,parent,false);
            return new MessageViewHolder(view,this);

    }

    /**
     * Caches the city TextView so each bind avoids another findViewById lookup.
     */
    private static class MessageViewHolder extends RecyclerView.ViewHolder{
        private final TextView txtCity;
        private MessageViewHolder(View itemView,final CalendarCitiesAdapter adapter) {
            super(itemView);
            txtCity = itemView.findViewById(R.id.txtCity);

        }
    }

}
