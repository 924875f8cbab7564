/*
 * Puts AyahWordFragment into R.id.ayah_container and titles the action bar from the
 * "name_translate" extra. The fragment reads the same intent to pick its surah. Up navigation
 * behaves like Back.
 */
package com.pelreria.islam.plusplus;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelreria.islam.plusplus.fragment.AyahWordFragment;

/**
 * Shows the verses of the surah given by the "surah_id" extra, titled with "name_translate".
 */
public class AyahWordActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ayah_word);
        getSupportActionBar().setTitle(getIntent().getStringExtra("name_translate"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // On recreation the fragment manager restores the fragment it already has, and a new one
        // here would replace it and lose its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.ayah_container, new AyahWordFragment()).commit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        super.onBackPressed();
        return true;
    }
}
