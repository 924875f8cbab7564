// Stand-in for com.yarolegovich.discretescrollview.transform.Pivot: only the members this app calls.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

/** Where on an item its scaling is centred. */
public final class Pivot {
    private Pivot() {}

    public enum X {
        LEFT, CENTER, RIGHT;

        void applyTo(View view) { view.setPivotX(ordinal() * view.getWidth() / 2f); }
    }

    public enum Y {
        TOP, CENTER, BOTTOM;

        void applyTo(View view) { view.setPivotY(ordinal() * view.getHeight() / 2f); }
    }
}
