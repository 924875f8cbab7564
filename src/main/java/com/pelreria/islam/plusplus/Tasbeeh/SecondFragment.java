/*
 * Shows the popular tasbeeh list in a vertical RecyclerView and keeps its progress across
 * launches. The list starts from the parallel arrays in PopularTabeehData. It is swapped for the
 * JSON copy stored under "popularTasbeehs" in the preference2 file when one exists, and is written
 * back as JSON whenever the fragment pauses. The view, adapter and list sit in static fields, so
 * every instance shares them and they outlive the view that created them.
 */
package com.pelreria.islam.plusplus.Tasbeeh;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelreria.islam.plusplus.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class SecondFragment extends Fragment {
    private RecyclerView.LayoutManager layoutManager;
    public static RecyclerView recyclerView;
    public static RecyclerView.Adapter popular_adapter;
    /**
     * Replaced, not cleared, by onCreateView and loadData, so code holding an older reference
     * keeps the old list.
     */
    public static ArrayList<PopularTasbeehModel> tasbeehdata;

    public SecondFragment() { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.second_fragment, container, false);
        recyclerView = view.findViewById(R.id.recyclerview);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        tasbeehdata = new ArrayList<>();
        // Each array in PopularTabeehData must be at least as long as eng_zikar, or the index runs
        // past its end and throws.
        for (int i = 0; i < PopularTabeehData.eng_zikar.length; i++) {
            tasbeehdata.add(new PopularTasbeehModel
                    (
                            PopularTabeehData.arabic_zikar[i],
                            PopularTabeehData.eng_zikar[i],
                            PopularTabeehData.sr_no[i],
                            PopularTabeehData.pp_totals[i],
                            PopularTabeehData.pp_counts[i],
                            PopularTabeehData.pp_sets[i]
                    )
            );
        }
        // loadData reassigns tasbeehdata, so the adapter gets either the stored list or a fresh
        // default list, not the one filled just above.
        loadData();
        popular_adapter = new PopularTasbeehAdapter(tasbeehdata);
        recyclerView.setAdapter(popular_adapter);
        return view;
    }

    private void loadData() {
        SharedPreferences sPrefsData2 = getActivity().getSharedPreferences(Tasbeeh.preference2, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = sPrefsData2.getString("popularTasbeehs", null);
        // No stored JSON yet, as on first launch, so the defaults are used.
        if (json == null) {
            tasbeehdata = new ArrayList<>();
            for (int i = 0; i < PopularTabeehData.eng_zikar.length; i++) {
                tasbeehdata.add(new PopularTasbeehModel
                        (
                                PopularTabeehData.arabic_zikar[i],
                                PopularTabeehData.eng_zikar[i],
                                PopularTabeehData.sr_no[i],
                                PopularTabeehData.pp_totals[i],
                                PopularTabeehData.pp_counts[i],
                                PopularTabeehData.pp_sets[i]
                        )
                );
            }
        } else {
            Type type = new TypeToken<ArrayList<PopularTasbeehModel>>() {
            }.getType();
            // Once a list is stored, later changes to the default arrays are not read again, since
            // this branch never touches them.
            tasbeehdata = gson.fromJson(json, type);
        }
    }

    public void saveData() {
        SharedPreferences sPrefsData2 = getContext().getSharedPreferences(Tasbeeh.preference2, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sPrefsData2.edit();
        Gson gson = new Gson();
        String json = gson.toJson(tasbeehdata);
        editor.putString("popularTasbeehs", json);
        editor.apply();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Each pause overwrites the stored JSON with the whole current list, and apply writes it
        // in the background.
        saveData();
    }

}
