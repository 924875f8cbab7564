package com.pelreria.islam.plusplus.ZakatHelper;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelreria.islam.plusplus.R;

/**
 * Explains who must pay zakat, the nisab, the rate, which wealth counts and who may receive it.
 * Opened from the information menu of the Zakat calculator; all of the text lives in the layout.
 */
public class ZakatInfoActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zakat_info);
        getSupportActionBar().setTitle("Zakat Information");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onSupportNavigateUp() {
        super.onBackPressed();
        return true;
    }
}
