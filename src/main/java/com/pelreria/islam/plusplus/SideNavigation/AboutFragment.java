/*
 * Shows the about screen: it inflates the layout, underlines the whole credit line in one TextView
 * and, when that text is tapped, opens a web page through an ACTION_VIEW intent.
 */
package com.pelreria.islam.plusplus.SideNavigation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pelreria.islam.plusplus.R;

public class AboutFragment extends Fragment {

    TextView pelreria;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v=inflater.inflate(R.layout.frragment_about, container, false);
        pelreria=v.findViewById(R.id.pelreria);
        SpannableString spannable=new SpannableString("Created : by Example Studio");
        // The span runs from 0 to the string's full length, so every character of the credit line
        // is underlined.
        spannable.setSpan(new UnderlineSpan(),0,spannable.length(),0);
        pelreria.setText(spannable);

        pelreria.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri= Uri.parse("https://studio.example/");
                // ACTION_VIEW with an http URI lets the system choose an app that can display it,
                // usually a browser.
                Intent intent=new Intent(Intent.ACTION_VIEW,uri);
                startActivity(intent);
            }
        });
        return v;
    }

}
