/*
 * Holds built-in entries as static parallel arrays, eight values each, where the same index in
 * every array describes the same entry. The array names follow PopularTasbeehModel's constructor
 * parameters: text, serial number, target, count and sets.
 */
package com.pelreria.islam.plusplus.Tasbeeh;

public class PopularTabeehData {
    /**
     * Unicode-escaped text; its order must stay aligned with eng_zikar and the number arrays.
     */
    static String[] arabic_zikar = {
            "\u0633\u064f\u0628\u0652\u062d\u0627\u064e\u0646\u064e \u0627\u0644\u0644\u0647\u0650",
            "\u0627\u064e\u0644\u0652\u062d\u064e\u0645\u0652\u062f\u064f \u0644\u0650\u0644\u0647\u0650",
            "\u0627\u064e\u0644\u0651\u0644\u064e\u0647\u064f \u0627\u064e\u0643\u0652\u0628\u064e\u0631\u0652",
            "\u0623\u0633\u062a\u063a\u0641\u0631 \u0627\u0644\u0644\u0647",
            "\u0644\u064e\u0627 \u0625\u0650\u0644\u064e\u0670\u0647\u064e \u0625\u0650\u0644\u064e\u0651\u0627 \u0671\u0644\u0644\u064e\u0651\u0670\u0647\u064f",
            "\u0633\u0628\u062d\u0627\u0646 \u0627\u0644\u0644\u0647 \u0648\u0628\u062d\u0645\u062f\u0647",
            "\u0644\u064e\u0627 \u062d\u064e\u0648\u0652\u0644\u064e \u0648\u064e\u0644\u064e\u0627 \u0642\u064f\u0648\u064e\u0651\u0629\u064e \u0625\u0650\u0644\u064e\u0651\u0627 \u0628\u0650\u0671\u0644\u0644\u064e\u0651\u0670\u0647\u0650",
            "\u0644\u0627\u064e\u0651 \u0625\u0650\u0644\u064e\u0640\u0647\u064e \u0625\u0650\u0644\u0627\u064e\u0651 \u0623\u064e\u0646\u062a\u064e \u0633\u064f\u0628\u0652\u062d\u064e\u0640\u0646\u064e\u0643\u064e \u0625\u0650\u0646\u0650\u0651\u0649 \u0643\u064f\u0646\u062a\u064f \u0645\u0650\u0646\u064e \u0627\u0644\u0638\u064e\u0651\u0640\u0644\u0650\u0645\u0650\u064a\u0646\u064e"
    };

    static String[] eng_zikar = {
            "Subhan Allah",
            "Alhamdulillah",
            "Allah-o-Akbar",
            "Astaghfirullah",
            "la ilaha illallah",
            "Subhan-Allahi wa bihamdihi",
            "la hawla wala quwwata illa billah",
            "La ilaha illa Anta Subhanaka inni Kuntu Minaz Zalimeen",
    };

    /**
     * Serial numbers run 1 to 8, one per index.
     */
    static Integer[] sr_no = {1,2,3,4,5,6,7,8};
    /**
     * Target count per entry, for example 33 at index 0 and 100 at index 3.
     */
    static Integer[] pp_totals = {33,33,33,100,100,100,100,100};

    /**
     * Every entry starts with a count of zero and no completed sets.
     */
    static Integer[] pp_counts = {0,0,0,0,0,0,0,0};
    static Integer[] pp_sets = {0,0,0,0,0,0,0,0};


}
