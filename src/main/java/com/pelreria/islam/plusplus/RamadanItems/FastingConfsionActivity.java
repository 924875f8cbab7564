package com.pelreria.islam.plusplus.RamadanItems;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelreria.islam.plusplus.R;

/**
 * Shows common questions about what does and does not break the fast, with short answers. All of
 * the text lives in the layout as string resources.
 */
public class FastingConfsionActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fasting_confsion);
        getSupportActionBar().setTitle("Fasting Confusions");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onSupportNavigateUp() {
        super.onBackPressed();
        return true;
    }
}
