/*
 * Shows a two-column grid of twelve city names for the calendar. Each citiesArray entry becomes a
 * CityModel in the same order. The list is handed to a CalendarCitiesAdapter, whose taps open the
 * calendar detail screen for the chosen city. The list is rebuilt each time onCreateView runs.
 */
package com.pelreria.islam.plusplus.CalendarHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelreria.islam.plusplus.R;
import com.pelreria.islam.plusplus.model.CityModel;

import java.util.ArrayList;

public class PakistanFragment extends Fragment {
    RecyclerView recyclerView;
    GridLayoutManager gridLayoutManager;
    CalendarCitiesAdapter mAdapter;
    ArrayList<CityModel> data;
    /**
     * Each string is passed unchanged as the iCity extra when its cell is tapped.
     */
    String [] citiesArray = {"Karachi","Lahore","Islamabad","Rawalpindi","Peshawar","Quetta","Multan","Faisalabad","Sialkot","Hyderabad","Sargodha","Gujranwala"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pakistan,container,false);
        recyclerView = view.findViewById(R.id.pakRecyclerview);
        gridLayoutManager = new GridLayoutManager(getContext(),2);
        recyclerView.setLayoutManager(gridLayoutManager);
        data = new ArrayList<>();
        // The index loop keeps array order, so "Karachi" is the first grid cell and "Gujranwala"
        // the last.
        for (int i = 0; i< citiesArray.length; i++){
            String city = citiesArray[i];
            CityModel cityModel = new CityModel(city);
            data.add(cityModel);
        }
        mAdapter = new CalendarCitiesAdapter(data, getActivity());
        recyclerView.setAdapter(mAdapter);
        return view;
    }
}
