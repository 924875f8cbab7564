/*
 * Holds static tables for a thirty-day fasting tracker. All four arrays have 30 entries, and index
 * i describes day i+1. For each day they give a label, a weekday, and the drawable ids for the
 * fasted and missed images. The arrays are public, static and not final, so any code can replace
 * or edit them, and every later reader sees the change.
 */
package com.pelreria.islam.plusplus.FastingTrackerHelper;

import com.pelreria.islam.plusplus.R;

public class RamadanDataHolder
{
    /**
     * Entry i reads "Ramadan i+1". For example, index 0 is "Ramadan 1" and index 29 is "Ramadan
     * 30", so look up a day by its number minus one.
     */
    public static String ramadan_days[] = {

            "Ramadan 1",
            "Ramadan 2",
            "Ramadan 3",
            "Ramadan 4",
            "Ramadan 5",
            "Ramadan 6",
            "Ramadan 7",
            "Ramadan 8",
            "Ramadan 9",
            "Ramadan 10",
            "Ramadan 11",
            "Ramadan 12",
            "Ramadan 13",
            "Ramadan 14",
            "Ramadan 15",
            "Ramadan 16",
            "Ramadan 17",
            "Ramadan 18",
            "Ramadan 19",
            "Ramadan 20",
            "Ramadan 21",
            "Ramadan 22",
            "Ramadan 23",
            "Ramadan 24",
            "Ramadan 25",
            "Ramadan 26",
            "Ramadan 27",
            "Ramadan 28",
            "Ramadan 29",
            "Ramadan 30"
    };
    /**
     * The weekdays follow a fixed seven-day cycle that starts on Wednesday, so entry i is entry i
     * mod 7 of Wednesday through Tuesday. For example, index 7 ("Ramadan 8") is Wednesday again
     * and index 29 ("Ramadan 30") is Thursday. Moving the start of the month means rewriting the
     * whole list.
     */
    public static String days[] = {

            "Wednesday",
            "Thursday",
            "Friday",
            "Saturday",
            "Sunday",
            "Monday",
            "Tuesday",
            "Wednesday",
            "Thursday",
            "Friday",
            "Saturday",
            "Sunday",
            "Monday",
            "Tuesday",
            "Wednesday",
            "Thursday",
            "Friday",
            "Saturday",
            "Sunday",
            "Monday",
            "Tuesday",
            "Wednesday",
            "Thursday",
            "Friday",
            "Saturday",
            "Sunday",
            "Monday",
            "Tuesday",
            "Wednesday",
            "Thursday",
    };
    /**
     * Every entry is the same fasting_yes id. That is the drawable RamadanAdapter compares getYes
     * against when it treats a row as fasted.
     */
    public  static Integer [] images_yes = {

            R.drawable.fasting_yes,
            R.drawable.fasting_yes,
            R.drawable.fasting_yes,
            R.drawable.fasting_yes,
            R.drawable.fasting_yes,
            R.drawable.fasting_yes,
            R.drawable.fasting_yes,
            R.drawable.fasting_yes,
            R.drawable.fasting_yes,
            R.drawable.fasting_yes,
            R.drawable.fasting_yes,
            R.drawable.fasting_yes,
            R.drawable.fasting_yes,
            R.drawable.fasting_yes,
            R.drawable.fasting_yes,
            R.drawable.fasting_yes,
            R.drawable.fasting_yes,
            R.drawable.fasting_yes,
            R.drawable.fasting_yes,
            R.drawable.fasting_yes,
            R.drawable.fasting_yes,
            R.drawable.fasting_yes,
            R.drawable.fasting_yes,
            R.drawable.fasting_yes,
            R.drawable.fasting_yes,
            R.drawable.fasting_yes,
            R.drawable.fasting_yes,
            R.drawable.fasting_yes,
            R.drawable.fasting_yes,
            R.drawable.fasting_yes
    };
    /**
     * Every entry is the same fasting_no id. RamadanAdapter treats a row whose getYes equals this
     * id as missed.
     */
    public  static Integer [] images_no = {

            R.drawable.fasting_no,
            R.drawable.fasting_no,
            R.drawable.fasting_no,
            R.drawable.fasting_no,
            R.drawable.fasting_no,
            R.drawable.fasting_no,
            R.drawable.fasting_no,
            R.drawable.fasting_no,
            R.drawable.fasting_no,
            R.drawable.fasting_no,
            R.drawable.fasting_no,
            R.drawable.fasting_no,
            R.drawable.fasting_no,
            R.drawable.fasting_no,
            R.drawable.fasting_no,
            R.drawable.fasting_no,
            R.drawable.fasting_no,
            R.drawable.fasting_no,
            R.drawable.fasting_no,
            R.drawable.fasting_no,
            R.drawable.fasting_no,
            R.drawable.fasting_no,
            R.drawable.fasting_no,
            R.drawable.fasting_no,
            R.drawable.fasting_no,
            R.drawable.fasting_no,
            R.drawable.fasting_no,
            R.drawable.fasting_no,
            R.drawable.fasting_no,
            R.drawable.fasting_no
    };
}
