/*
 * Computes a zakat amount from two typed numbers when a button is tapped: a per-unit price and a
 * total held. The click handler looks up the input and result views in the inflated layout, parses
 * both inputs, and compares the total against a threshold derived from the price. It then writes
 * either a no-zakat message or the zakat amount into the first result view, with the threshold
 * text in the second. The fields keep the last parsed numbers and view references between clicks.
 */
package com.pelreria.islam.plusplus.ZakatHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import com.pelreria.islam.plusplus.R;

public class GoldFragment extends Fragment {
    EditText GoldPrice;
    EditText TotalPrice;
    float InputGold;
    float InputTotal;
    TextView Result1;
    TextView Result2;

    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        final View view = inflater.inflate(R.layout.fragment_gold, container, false);
        // The anonymous listener captures the final inflated view, so each lookup inside it
        // searches this fragment's own layout.
        AppCompatButton goldcal = view.findViewById(R.id.btnCal);
        goldcal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Views are looked up again on every click rather than once at inflation.
                GoldPrice = view.findViewById(R.id.inputgoldprice);
                TotalPrice = view.findViewById(R.id.inputtotalGoldprice);
                Result1 = view.findViewById(R.id.zakatresult1);
                Result2 = view.findViewById(R.id.zakatresult2);

                // Blank fields, or text that is not a number such as ".", leave both results
                // unchanged.
                if (!GoldPrice.getText().toString().equals("") && !TotalPrice.getText().toString().equals("")) {

                    try {
                        InputGold = Float.parseFloat(GoldPrice.getText().toString());
                        InputTotal = Float.parseFloat(TotalPrice.getText().toString());
                    } catch (NumberFormatException e) {
                        // Returning here skips the rest of onClick; if only the second number
                        // fails, InputGold still keeps the newly parsed first value.
                        return;
                    }

                    // Threshold is the entered price multiplied by 85.8
                    double Nissab = InputGold * 85.8;
                    // The float price is widened to double for the product, and the double is
                    // appended in Java's default text form, such as 4290.0.
                    String Nissab1 = getString(R.string.nissab) + " " + Nissab;

                    // The comparison is strict, so a total exactly equal to the threshold owes
                    // zakat. Example: price 50 gives a threshold of 4290.0; a total of 5000 shows
                    // 5000 × 0.025 = 125.0, while 4000 shows the no-zakat text.
                    if (Nissab > InputTotal) {

                        String ResultzakatE = getString(R.string.nozakat);

                        Result1.setText(ResultzakatE);
                        Result2.setText(Nissab1);

                    } else {
                        // Zakat is 2.5% of the total
                        float Zakat = (float) (InputTotal * 0.025);
                        // The amount is narrowed to float before display, so it prints in float's
                        // text form.
                        String Zakat1 = getString(R.string.zakatprice)+ " "+ Zakat;
                        Result1.setText(Zakat1);
                        Result2.setText(Nissab1);

                    }
                }
            }
        });


        return view;
    }


}
