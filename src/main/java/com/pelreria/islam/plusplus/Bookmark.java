package com.pelreria.islam.plusplus;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelreria.islam.plusplus.adapter.BookmarkAdapter;
import com.pelreria.islam.plusplus.model.BookmarkModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Lists the bookmarked verses saved as JSON under "savedVerses".
 */
public class Bookmark extends AppCompatActivity {
    public static String preference = "QuranBookmarks";
    public static ArrayList<BookmarkModel> bookmarkeddata;
    /**
     * A tap on a row opens its verse, as the row's Continue does.
     */
    public static View.OnClickListener myOnClickListener = v -> v.findViewById(R.id.continue_tv).performClick();
    private BookmarkAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookmark);
        loadBookmarks(this);
        RecyclerView recyclerView = findViewById(R.id.bookmark_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BookmarkAdapter(bookmarkeddata);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Verses bookmarked while this screen was in the background show on return.
        adapter.notifyDataSetChanged();
    }

    /**
     * Reads the saved bookmarks into bookmarkeddata unless they are already loaded.
     */
    public static void loadBookmarks(Context context) {
        if (bookmarkeddata == null) {
            String json = context.getSharedPreferences(preference, Context.MODE_PRIVATE).getString("savedVerses", null);
            bookmarkeddata = json == null ? new ArrayList<>() : new Gson().fromJson(json, new TypeToken<ArrayList<BookmarkModel>>() {}.getType());
        }
    }
}
