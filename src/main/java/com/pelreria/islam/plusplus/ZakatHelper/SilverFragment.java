/*
 * Computes zakat for silver from a per-unit price and a total held, using the same steps as the
 * gold screen with its own layout, view ids and threshold factor. On each button tap the handler
 * finds the views, parses both numbers, and compares the total against the threshold. It then
 * shows either the no-zakat text or the zakat amount, together with the threshold. Parsed numbers
 * and view references are kept in the fields after each click; InputGold holds the silver price
 * despite its name.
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

public class SilverFragment extends Fragment {
    EditText SilverPrice;
    EditText SilverTotalPrice;
    float InputGold;
    float InputTotal;
    TextView Result1;
    TextView Result2;

    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        final View view = inflater.inflate(R.layout.fragment_silver, container, false);
        // The button is found by its silver-specific id; the lookups below also use silver ids, so
        // this fragment needs fragment_silver to contain all of them.
        AppCompatButton goldcal = view.findViewById(R.id.btnCalSilver);
        goldcal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap repeats these lookups and overwrites the fields.
                SilverPrice = view.findViewById(R.id.inputSilverprice);
                SilverTotalPrice = view.findViewById(R.id.inputtotalSilverprice);
                Result1 = view.findViewById(R.id.zakatresultSilver);
                Result2 = view.findViewById(R.id.zakatresultSilver2);


                    // Nothing is shown while either field is blank or holds text that is not a
                    // number, such as ".".
                    if (!SilverPrice.getText().toString().equals("") && !SilverTotalPrice.getText().toString().equals("")) {
                        // A parse failure on the second field still leaves InputGold set from the
                        // first field, but nothing is displayed.
                        try {
                            InputGold = Float.parseFloat(SilverPrice.getText().toString());
                            InputTotal = Float.parseFloat(SilverTotalPrice.getText().toString());
                        } catch (NumberFormatException e) {
                            return;
                        }

                        // Threshold is the entered price multiplied by 614.25
                        double Nissab = InputGold * 614.25;
                        // The threshold is appended as a double; for a price of 2 it reads 1228.5.
                        String Nissab1 = getString(R.string.nissab) + " " + Nissab;
                        // Example: price 2 gives a threshold of 2 × 614.25 = 1228.5; a total of
                        // 1000 shows the no-zakat text, while 2000 shows 2000 × 0.025 = 50.0.
                        // Equal totals fall to the zakat branch because the test is strict.
                        if (Nissab > InputTotal) {

                            String ResultzakatE = getString(R.string.nozakat);
                            Result1.setText(ResultzakatE);
                            Result2.setText(Nissab1);
                        } else {

                            // Zakat is 2.5% of the total
                            float Zakat = (float) (InputTotal * 0.025);
                            // The float amount is appended in its default text form, so whole
                            // results still show a trailing .0.
                            String Zakat1 = getString(R.string.zakatprice) + " " + Zakat;
                            Result1.setText(Zakat1);
                            Result2.setText(Nissab1);

                        }
                }
            }
        });


        return view;
    }

}
