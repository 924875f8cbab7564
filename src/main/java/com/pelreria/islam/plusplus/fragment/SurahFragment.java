/*
 * Loads the surah list from assets/quran/index.json with Gson, shows it through SurahAdapter and
 * filters it as the search text changes. A tap reads the surah from SurahAdapter.surahArrayList
 * and resets AyahWordFragment.scrollPosition to 0. It then starts AyahWordActivity with the id,
 * verse count and translated name that AyahWordFragment reads back.
 */
package com.pelreria.islam.plusplus.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelreria.islam.plusplus.AyahWordActivity;
import com.pelreria.islam.plusplus.R;
import com.pelreria.islam.plusplus.adapter.SurahAdapter;
import com.pelreria.islam.plusplus.model.Surah;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * The list of the 114 surahs from assets/quran/index.json, with a search field; a tapped surah
 * opens its verses.
 */
public class SurahFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_surah, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.surah_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        final SurahAdapter surahAdapter = new SurahAdapter(loadSurahs(), getContext());
        recyclerView.setAdapter(surahAdapter);
        surahAdapter.SetOnItemClickListener((v, position) -> {
            // The shared list holds the filtered rows, so the position is read from it.
            Surah surah = SurahAdapter.surahArrayList.get(position);
            Log.d("SurahFragment", "ID: " + surah.getId());
            // scrollPosition is static, so without this reset a position set elsewhere would carry
            // over. Opening from this list starts at the first verse.
            AyahWordFragment.scrollPosition = 0;
            Intent intent = new Intent(getActivity(), AyahWordActivity.class);
            // Cast to long because AyahWordFragment reads it with getLongExtra. Android's Bundle
            // returns the default, 1, when the stored extra is an int.
            intent.putExtra("surah_id", (long) surah.getId());
            intent.putExtra("ayah_number", surah.getTotalVerses());
            intent.putExtra("name_translate", surah.getNameTranslate());
            startActivity(intent);
        });
        EditText search = view.findViewById(R.id.search_surah);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on every change, so the rows shown, and the shared list the tap handler
                // reads, follow each keystroke.
                surahAdapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        return view;
    }

    private ArrayList<Surah> loadSurahs() {
        try (Reader reader = new InputStreamReader(getContext().getAssets().open("quran/index.json"), StandardCharsets.UTF_8)) {
            // Parses a JSON array of Surah objects straight from the reader. The
            // try-with-resources closes the asset stream whether parsing succeeds or throws.
            return new Gson().fromJson(reader, new TypeToken<ArrayList<Surah>>() {}.getType());
        } catch (IOException e) {
            Log.e("SurahFragment", "Cannot read the surah list", e);
            // An unreadable index gives an empty list, so the screen shows no rows instead of
            // failing.
            return new ArrayList<>();
        }
    }
}
