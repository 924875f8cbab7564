/*
 * Inflates the cattle screen's layout and returns it unchanged; no listeners or state are set up
 * here, so the screen's behavior comes only from the layout itself.
 */
package com.pelreria.islam.plusplus.ZakatHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.pelreria.islam.plusplus.R;

public class CattleFragment extends Fragment {

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // Passing false leaves attaching the view to the container to the fragment machinery,
        // which adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_cattle, container, false);

        return view;
    }

}
