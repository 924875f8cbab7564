/*
 * Holds three supplications in five parallel static string arrays (English and Urdu names, Arabic
 * text, English and Urdu translations), each three elements long. One index from 0 to 2, read from
 * every array, gives one entry: for example, index 2 is "Dua When You Become Angry" together with
 * the translation about seeking refuge from Shetan. No accessor methods are declared, so code in
 * the same package reads the arrays directly through the class name.
 */
package com.pelreria.islam.plusplus.Supplications;

/**
 * No constructor is declared, so Java supplies a public no-argument one, although every field is
 * static and needs no instance.
 */
public class SafetyDuasData {
    /**
     * Three Unicode-escaped entries. The trailing comma after the third adds no element, so
     * arabic_text.length is 3, the same as the other arrays.
     */
    static String []  arabic_text = {
            "\u0627\u064e\u0644\u0652\u062d\u064e\u0645\u0652\u062f\u064f \u0644\u0650\u0644\u0651\u0670\u06c1\u0650 \u0627\u0644\u0651\u064e\u0630\u0650\u064a \u0639\u064e\u0627\u0641\u064e\u0627\u0646\u0650\u064a \u0645\u0650\u0645\u0651\u064e\u0627 \u0627\u0628\u0652\u062a\u064e\u0644\u064e\u0627\u0643\u064e \u0628\u0650\u0647\u0656 \u0648\u064e\u0641\u064e\u0636\u0651\u064e\u0644\u064e\u0646\u0650\u064a \u0639\u064e\u0644\u0670\u06cc \u0643\u064e\u062b\u0650\u064a\u0631\u0650 \u0645\u0650\u0645\u0651\u064e\u0646\u0652 \u062e\u064e\u0644\u064e\u0642\u064e \u062a\u064e\u0641\u0652\u0636\u0650\u064a\u0644\u064e\u0627\u064b",       //1
            "\u0627\u064e\u0644\u0644\u0651\u0670\u0647\u064f\u0645\u0651\u064e \u0625\u0650\u0646\u0651\u064e\u0627 \u0646\u064e\u062c\u0652\u0639\u064e\u0644\u064f\u0643\u064e \u0641\u0650\u064a \u0646\u064f\u062d\u064f\u0648\u0631\u0650\u0647\u0650\u0645\u0652 \u0648\u064e\u0646\u064e\u0639\u064f\u0648\u0630\u064f \u0628\u0650\u0643\u064e \u0645\u0650\u0646\u0652 \u0634\u064f\u0631\u064f\u0648\u0631\u0650\u0647\u0650\u0645\u0652",                                        //2
            "\u0623\u064e\u0639\u064f\u0648\u0630\u064f \u0628\u0650\u0627\u0644\u0644\u0651\u0670\u06c1\u0650 \u0645\u0650\u0646\u064e \u0627\u0644\u0634\u0651\u064e\u064a\u0652\u0637\u0670\u0646\u0650 \u0627\u0644\u0631\u0651\u064e\u062c\u0650\u064a\u0645\u0650",                                                                             //3
    };
    /**
     * English translations in eng_name order: index 0 goes with "Dua When You See Someone In
     * Trouble" and index 1 with "Dua When Fearing The Enemy".
     */
    static String [] eng_trans = {
            "Thanks to Allah Azzawajal who granted me relief from this affliction, which you have been involved in, and grant me greatness over a lot of your creatures.",                                       //1
            "O Allah, we make you the turner of the (enemies) chest (heart) and seek refuge in You from their evils",                                                                                                           //2
            "I seek the refuge of Allah Almighty from the rejected Shetan.",                                                                                                                                                    //3
    };
    /**
     * Urdu translations, three entries. The field is static and not final, so code in the package
     * can replace the array, and every later reader then gets the new one.
     */
    static  String [] urdu_trasn = {
            "\u0627\u0644\u0644\u06c1 \u0639\u0632\u0648\u062c\u0644 \u06a9\u0627 \u0634\u06a9\u0631 \u06c1\u06d2 \u062c\u0633 \u0646\u06d2 \u0645\u062c\u06be\u06d2 \u0627\u0633 \u0645\u0635\u06cc\u0628\u062a \u0633\u06d2 \u0639\u0627\u0641\u06cc\u062a \u062f\u06cc\u060c \u062c\u0633 \u0645\u06cc\u06ba \u062a\u062c\u06be\u06d2 \u0645\u0628\u062a\u0644\u0627 \u06a9\u06cc\u0627\u060c \u0627\u0648\u0631 \u0645\u062c\u06be\u06d2 \u0627\u067e\u0646\u06cc \u0628\u06c1\u062a \u0633\u06cc \u0645\u062e\u0644\u0648\u0642 \u067e\u0631 \u0641\u0636\u06cc\u0644\u062a \u062f\u06cc\u06d4",                                       //1
            "\u0627\u06d2 \u0627\u0644\u0644\u06c1 \u0639\u0632\u0648\u062c\u0644 \u06c1\u0645 \u0627\u0646 (\u06a9\u0641\u0627\u0631 \u0648 \u0645\u0634\u0631\u06a9\u06cc\u0646) \u06a9\u06d2 \u0645\u0642\u0627\u0628\u0644 \u062a\u062c\u06be\u06d2 \u06a9\u0631\u062a\u06d2 \u06c1\u06cc\u06ba \u0627\u0648\u0631 \u0627\u0646 \u06a9\u06d2 \u0634\u0631 \u0633\u06d2 \u062a\u06cc\u0631\u06cc \u067e\u0646\u0627\u06c1 \u0644\u06cc\u062a\u06d2 \u06c1\u06cc\u06ba\u06d4",                                                                                 //2
            "\u0645\u06cc\u06ba \u0634\u06cc\u0637\u0627\u0646 \u0645\u0631\u062f\u0648\u062f \u0633\u06d2 \u0627\u0644\u0644\u06c1 \u0639\u0632\u0648\u062c\u0644 \u06a9\u06cc \u067e\u0646\u0627\u06c1 \u0686\u0627\u06c1\u062a\u0627 \u06c1\u0648\u06ba\u06d4",                                                                             //3
    };
    /**
     * English names. Their order fixes the meaning of each index across all five arrays, so
     * reordering this array means reordering the other four the same way.
     */
    static  String [] eng_name = {
            "Dua When You See Someone In Trouble",                                                                          //1
            "Dua When Fearing The Enemy",                                  //2
            "Dua When You Become Angry",                                        //3

    };

    /**
     * Urdu names, index-aligned with eng_name. The blank line before the brace adds no element, so
     * the length stays 3.
     */
    static String [] urdu_name = {
            "\u0645\u0635\u06cc\u0628\u062a \u0630\u062f\u06c1 \u06a9\u0648 \u062f\u06cc\u06a9\u06be\u062a\u06d2 \u0648\u0642\u062a \u06a9\u06cc \u062f\u0639\u0627",                                                        //1
            "\u06a9\u0633\u06cc \u0642\u0648\u0645 \u0633\u06d2 \u062e\u0637\u0631\u06d2 \u06a9\u06cc \u062f\u0639\u0627",                                       //2
            "\u063a\u0635\u06c1 \u0622\u0646\u06d2 \u06a9\u06d2 \u0648\u0642\u062a \u06a9\u06cc \u062f\u0639\u0627",                                     //3

    };
}
