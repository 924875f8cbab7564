/*
 * Binds a list of saved verse bookmarks to RecyclerView rows that show each verse's number, Arabic
 * text, translation and surah details. Each bound row gets two click handlers. The continue
 * handler sets the static scroll position on AyahWordFragment, then starts AyahWordActivity with
 * the surah's id, verse count and name as intent extras. The remove handler drops the entry from
 * the adapter's list, notifies the RecyclerView, and saves Bookmark.bookmarkeddata as JSON in
 * shared preferences under savedVerses.
 */
package com.pelreria.islam.plusplus.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelreria.islam.plusplus.AyahWordActivity;
import com.pelreria.islam.plusplus.Bookmark;
import com.pelreria.islam.plusplus.R;
import com.pelreria.islam.plusplus.fragment.AyahWordFragment;
import com.pelreria.islam.plusplus.model.BookmarkModel;
import com.pelreria.islam.plusplus.model.Surah;
import com.google.gson.Gson;

import java.util.ArrayList;

public class BookmarkAdapter extends RecyclerView.Adapter<BookmarkAdapter.MyViewHolder> {
    /**
     * Holds the list passed to the constructor by reference, so removals made here also change the
     * caller's list object.
     */
    private ArrayList<BookmarkModel> dataSet;
    public Surah surah = new Surah();
    Context context;

    /**
     * Caches the seven text views of a row_bookmark row so each bind avoids repeated view lookups.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder  {

        TextView verse_id, arabic_tv, english_tv;
        TextView surah_id, surah_name,continue_tv, remove_tv;

        public SurahAdapter surahAdapter;

        public MyViewHolder(View itemView) {
            super(itemView);


            this.verse_id = itemView.findViewById(R.id.verse_id_textView);
            this.arabic_tv = itemView.findViewById(R.id.arabic_textView);
            this.english_tv = itemView.findViewById(R.id.translate_textView);
            this.surah_id = itemView.findViewById(R.id.surah_id_textView);
            this.surah_name = itemView.findViewById(R.id.surah_name_textView);
            this.continue_tv = itemView.findViewById(R.id.continue_tv);
            this.remove_tv = itemView.findViewById(R.id.remove_tv);

        }

    }

    public BookmarkAdapter (ArrayList<BookmarkModel> data){
        this.dataSet = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself; the
        // parent is still passed so the row's layout params apply.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_bookmark, viewGroup, false);

        // Every row gets the one click listener held statically by Bookmark.
        view.setOnClickListener(Bookmark.myOnClickListener);

        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, final int listPosition) {
        final TextView verse_id  = myViewHolder.verse_id;
        final TextView arabic_tv  = myViewHolder.arabic_tv;
        final TextView english_tv  = myViewHolder.english_tv;
        final TextView surah_id  = myViewHolder.surah_id;
        final TextView surah_name  = myViewHolder.surah_name;
        final TextView continue_tv  = myViewHolder.continue_tv;
        final TextView remove_tv  = myViewHolder.remove_tv;

        // Verse and surah numbers get text labels, so a bookmark on verse 7 shows "Ayat no: 7".
        verse_id.setText("Ayat no: " + String.valueOf(dataSet.get(listPosition).getQuranVerseId()));
        arabic_tv.setText(dataSet.get(listPosition).getQuranArabic());
        english_tv.setText(dataSet.get(listPosition).getQuranTranslate());
        surah_id.setText("Surah no: " + (dataSet.get(listPosition)).getSurah_id());
        surah_name.setText("Surah name: " + dataSet.get(listPosition).getSurah_name());

        myViewHolder.continue_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Reads the bookmark at the position given when this row was bound; a bookmark
                    // on verse 5 sets AyahWordFragment.scrollPosition to 4, and this happens
                    // before startActivity.
                    long surah_id = dataSet.get(listPosition).getSurah_id();
                    long total_ayat = dataSet.get(listPosition).getTotal_ayat();
                    String name_translate = dataSet.get(listPosition).getSurah_name();
                // Scroll target for the verse list (zero-based)
                AyahWordFragment.scrollPosition=dataSet.get(listPosition).getQuranVerseId()-1;

                Log.d("SurahFragment", "ID: " + surah_id);

                // Set arguments for data to pass
                Bundle surah = new Bundle();
                // The verse count goes under ayah_number and the surah name under name_translate.
                surah.putLong("surah_id",surah_id);
                surah.putLong("ayah_number",total_ayat);
                surah.putString("name_translate",name_translate);

                // Set intent into and add data intent
                Intent i = new Intent(v.getContext(), AyahWordActivity.class);

                i.putExtras(surah);

                // Starts the activity from the clicked view's context, so no stored Context is
                // needed.
                v.getContext().startActivity(i);
            }
        });

        myViewHolder.remove_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both branches remove the entry at the bound position, announce the removal, then
                // rebind the rows from that position onward so their handlers capture their new
                // positions; with an empty list neither branch runs.
                if (dataSet.size() == 1){
                    dataSet.remove(listPosition);
                    notifyItemRemoved(listPosition);
                    notifyItemRangeChanged(listPosition, dataSet.size());
                } else if (dataSet.size() > 0){
                    dataSet.remove(listPosition);
                    notifyItemRemoved(listPosition);
                    notifyItemRangeChanged(listPosition, dataSet.size());
                }

                // Writes on every remove click, even when nothing was removed:
                // Bookmark.bookmarkeddata is turned into JSON by Gson, stored under savedVerses,
                // and apply() saves it asynchronously.
                SharedPreferences preferences = v.getContext().getSharedPreferences(Bookmark.preference, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();

                //gson to convert string
                Gson gson = new Gson();
                //convert array to string
                String json = gson.toJson(Bookmark.bookmarkeddata);

                editor.putString("savedVerses", json);
                editor.apply();

            }
        });



    }

    @Override
    public int getItemCount() {
        // Counts the live list, so the count drops by one right after each removal.
        return dataSet.size();
    }


}
