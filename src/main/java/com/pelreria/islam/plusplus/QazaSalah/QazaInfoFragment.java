package com.pelreria.islam.plusplus.QazaSalah;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.pelreria.islam.plusplus.R;

/**
 * Explains what qaza prayers are; shown over the counters in R.id.container.
 */
public class QazaInfoFragment extends Fragment {

    public QazaInfoFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_qaza_info, container, false);
    }
}
