/*
 * Fills one page view from a LibraryObject. setupItem finds five TextViews by id and copies the
 * object's five strings into them, in a fixed pairing: number, Arabic, txt_ur, eng1 and eng2.
 * LibraryObject only holds those strings and exposes them through getters.
 */
package com.pelreria.islam.plusplus.AllahNames;

import android.view.View;
import android.widget.TextView;

import com.pelreria.islam.plusplus.R;

public class Utils {

    /**
     * The view must contain all five ids. findViewById returns null for a missing one, and the
     * matching setText call would then throw.
     */
    public static void setupItem(View view, LibraryObject item) {
        TextView txt_Number = view.findViewById(R.id.txt_number);
        TextView txt_Arabic = view.findViewById(R.id.txt_arabic);
        TextView txt_Ur = view.findViewById(R.id.txt_ur);
        TextView txt_E1 = view.findViewById(R.id.txt_eng1);
        TextView txt_E2 = view.findViewById(R.id.txt_eng2);

        txt_Number.setText(item.getTxt_Number());
        txt_Arabic.setText(item.getTxt_Arabic());
        txt_Ur.setText(item.getTxt_Ur());
        txt_E1.setText(item.getTxt_Eng1());
        txt_E2.setText(item.getTxt_Eng2());
    }
    /**
     * The five String fields are final, so an item's text cannot change after it is constructed.
     */
    public static class LibraryObject {
        private final String txt_Number,txt_Arabic,txt_Ur,txt_Eng1,txt_Eng2;
        private int mRes;

        public LibraryObject(String number, String arabic, String ur, String E1, String E2) {

            this.txt_Number = number;
            this.txt_Arabic = arabic;
            this.txt_Ur = ur;
            this.txt_Eng1 = E1;
            this.txt_Eng2 = E2;
        }

        public String getTxt_Number() {

            return txt_Number;
        }
        public String getTxt_Arabic() {
            return txt_Arabic;
        }
        public String getTxt_Ur() {
            return txt_Ur;
        }
        public String getTxt_Eng1() {
            return txt_Eng1;
        }
        public String getTxt_Eng2() {
            return txt_Eng2;
        }
    }

}
