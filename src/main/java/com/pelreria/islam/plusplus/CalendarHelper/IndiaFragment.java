/*
 * Shows a two-column grid of twelve city names for the calendar. Each entry of citiesArray becomes
 * a CityModel, in array order. The resulting list goes to a CalendarCitiesAdapter, whose taps open
 * the calendar detail screen for that city. The list is rebuilt from the array every time the view
 * is created.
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

public class IndiaFragment extends Fragment {
    RecyclerView recyclerView;
    GridLayoutManager gridLayoutManager;
    CalendarCitiesAdapter mAdapter;
    ArrayList<CityModel> data;
    /**
     * These exact strings are sent as the iCity extra, so the spelling here is what the detail
     * screen receives.
     */
    String [] citiesArray = {"Mumbai","Nagpur","Bangalore","Dehli","Ahmedabad","Chennai","Kolkata","New Delhi","Chandigarh","Allahabad","Jaipur","Srinagar"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_india,container,false);
        recyclerView = view.findViewById(R.id.indiaRecyclerview);
        gridLayoutManager = new GridLayoutManager(getContext(),2);
        recyclerView.setLayoutManager(gridLayoutManager);
        data = new ArrayList<>();
        for (String aCitiesArray : citiesArray) {
            CityModel cityModel = new CityModel(aCitiesArray);
            data.add(cityModel);
        }
        // The adapter uses getActivity() both to inflate rows and to start the detail activity.
        mAdapter = new CalendarCitiesAdapter(data, getActivity());
        recyclerView.setAdapter(mAdapter);
        return view;
    }
}
