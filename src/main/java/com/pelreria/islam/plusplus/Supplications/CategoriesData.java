/*
 * Holds three parallel static tables: category titles, description texts and drawable ids. Entry i
 * in each table belongs to the same category. Duas reads the titles by position for its action-bar
 * title.
 */
package com.pelreria.islam.plusplus.Supplications;

import com.pelreria.islam.plusplus.R;

public class CategoriesData {
    /**
     * Order is fixed: Duas maps index 0 to the travel data and index 8 to the dressing data, so
     * moving an entry here breaks that mapping.
     */
    static String[] duasCategory={
            "Travel Duas",
            "Sickness Duas",
            "Prayer Duas",
            "Ramadan Duas",
            "Home & Family",
            "Food & Drink Duas",
            "Sleep & Wake-Up Duas",
            "Safety Duas",
            "Dressing Duas",
    };
    /**
     * Must stay the same length and order as duasCategory, because entry i describes category i.
     */
    static String[] duasjustification={
            "List of Travel Masnoon Duas for every event and action that can ensure unlimited blessings of Allah Almighty on you.",
            "List of Sickness Masnoon Duas for every event and action that can ensure unlimited blessings of Allah Almighty on you.",
            "List of Prayer Masnoon Duas for every event and action that can ensure unlimited blessings of Allah Almighty on you.",
            "List of Ramadan Masnoon Duas for every event and action that can ensure unlimited blessings of Allah Almighty on you.",
            "List of Home & Family Masnoon Duas for every event and action that can ensure unlimited blessings of Allah Almighty on you.",
            "List of Food & Drink Masnoon Duas for every event and action that can ensure unlimited blessings of Allah Almighty on you.",
            "List of Sleeping & Waking Up Masnoon Duas for every event and action that can ensure unlimited blessings of Allah Almighty on you.",
            "List of Safety Masnoon Duas for every event and action that can ensure unlimited blessings of Allah Almighty on you.",
            "List of Dressing Masnoon Duas for every event and action that can ensure unlimited blessings of Allah Almighty on you.",
    };
    /**
     * Drawable ids in the same order as the titles. These are boxed Integers, and each one is
     * unboxed wherever an int is expected.
     */
    static Integer[] images= {
            R.drawable.travel,
            R.drawable.sickness,
            R.drawable.prayer,
            R.drawable.ramadan,
            R.drawable.family,
            R.drawable.food,
            R.drawable.morning_evening,
            R.drawable.safety,
            R.drawable.dressing,
    };

}
