/*
 * Fragment that only inflates the fixed qunoot layout and keeps no state.
 */
package com.pelreria.islam.plusplus.Supplications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.pelreria.islam.plusplus.R;

public class Dua_Qunoot extends Fragment {

    /**
     * The framework needs this public no-argument constructor to recreate the fragment.
     */
    public Dua_Qunoot() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_dua__qunoot, container, false);
    }
}
