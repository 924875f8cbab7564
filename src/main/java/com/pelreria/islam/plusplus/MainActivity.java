package com.pelreria.islam.plusplus;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelreria.islam.plusplus.ui.home.HomeFragment;

/**
 * The launcher screen: a container that starts with the home screen. Sections that are fragments
 * replace the home in R.id.container and go on the back stack, so Back returns home.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new HomeFragment()).commit();
        }
    }
}
