// Stand-in for com.github.mikephil.charting.utils.ColorTemplate: only the members this app calls.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public final class ColorTemplate {
    private ColorTemplate() {}

    /** Five soft colours: sage, sand, rose, lavender, sky. */
    public static final int[] LIBERTY_COLORS = {
            Color.rgb(150, 196, 160), Color.rgb(232, 204, 150), Color.rgb(226, 160, 160),
            Color.rgb(176, 160, 212), Color.rgb(140, 184, 226)
    };
}
