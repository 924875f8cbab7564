/*
 * Reads assets/quran/<surah_id>.json from the host activity's intent and lists its "verses" array
 * through AyahAdapter, then scrolls to the static scrollPosition, which the opener sets first.
 * Each row's bookmark button appends a BookmarkModel to the shared Bookmark.bookmarkeddata and
 * writes the whole list back as JSON under "savedVerses". The Bookmark screen reads that same data
 * and refreshes it in onResume.
 */
package com.pelreria.islam.plusplus.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelreria.islam.plusplus.Bookmark;
import com.pelreria.islam.plusplus.R;
import com.pelreria.islam.plusplus.model.BookmarkModel;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * Lists the verses of one surah from assets/quran/<surah_id>.json and scrolls to verse
 * scrollPosition; each verse can be bookmarked.
 */
public class AyahWordFragment extends Fragment {
    /**
     * Zero-based verse to scroll to, set by whoever opens the surah.
     */
    public static int scrollPosition;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ayah_word, container, false);
        Intent intent = getActivity().getIntent();
        // Without the extra, surah 1 is shown. The id becomes the asset file name; for example, id
        // 2 reads quran/2.json.
        long surahId = intent.getLongExtra("surah_id", 1);
        // Starts empty so that a missing or unreadable file gives an empty list rather than a null
        // array.
        JsonArray verses = new JsonArray();
        try (Reader reader = new InputStreamReader(getContext().getAssets().open("quran/" + surahId + ".json"), StandardCharsets.UTF_8)) {
            // Expects a top-level object holding a "verses" array. Parse errors are Gson runtime
            // exceptions, not IOException, so this catch does not handle them.
            verses = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("verses");
        } catch (IOException e) {
            Log.e("AyahWordFragment", "Cannot read surah " + surahId, e);
        }
        RecyclerView recyclerView = view.findViewById(R.id.ayah_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The "ayah_number" extra, which SurahFragment sets to the surah's verse count, becomes
        // totalAyat and is stored in every bookmark made here.
        recyclerView.setAdapter(new AyahAdapter(verses, surahId, intent.getStringExtra("name_translate"), intent.getLongExtra("ayah_number", 0)));
        // Row positions are zero-based like scrollPosition, so value 0 shows the first verse row.
        // SurahFragment resets it to 0 before opening.
        recyclerView.scrollToPosition(scrollPosition);
        return view;
    }

    static class AyahAdapter extends RecyclerView.Adapter<AyahAdapter.ViewHolder> {
        private final JsonArray verses;
        private final long surahId, totalAyat;
        private final String surahName;

        AyahAdapter(JsonArray verses, long surahId, String surahName, long totalAyat) {
            this.verses = verses;
            this.surahId = surahId;
            this.surahName = surahName;
            this.totalAyat = totalAyat;
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            TextView number, arabic, english, bookmark;

            ViewHolder(View v) {
                super(v);
                number = v.findViewById(R.id.verse_id_textView);
                arabic = v.findViewById(R.id.arabic_textView);
                english = v.findViewById(R.id.translate_textView);
                bookmark = v.findViewById(R.id.bookmark_tv);
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_ayah, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            JsonObject verse = verses.get(position).getAsJsonObject();
            // Each verse object needs "id", "text" and "translation". The row shows the stored id,
            // not position + 1.
            final int verseId = verse.get("id").getAsInt();
            final String arabic = verse.get("text").getAsString();
            final String english = verse.get("translation").getAsString();
            holder.number.setText(String.valueOf(verseId));
            holder.arabic.setText(arabic);
            holder.english.setText(english);
            holder.bookmark.setOnClickListener(v -> {
                Context context = v.getContext();
                // Loads the shared list from preferences before appending. Otherwise bookmarks
                // saved earlier would be overwritten by a list holding only this one.
                Bookmark.loadBookmarks(context);
                // A second tap on the same verse adds a second entry, because the list is not
                // checked for this verse.
                Bookmark.bookmarkeddata.add(new BookmarkModel(verseId, arabic, english, surahId, surahName, totalAyat));
                // apply() writes in the background, but the in-memory list is already updated, so
                // the Bookmark screen sees the new entry at once.
                context.getSharedPreferences(Bookmark.preference, Context.MODE_PRIVATE).edit()
                        .putString("savedVerses", new Gson().toJson(Bookmark.bookmarkeddata)).apply();
                Toast.makeText(context, "Bookmarked", Toast.LENGTH_SHORT).show();
            });
        }

        @Override
        public int getItemCount() {
            return verses.size();
        }
    }
}
