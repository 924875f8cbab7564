/*
 * Holds only static data: package-private String arrays that the JVM fills once, when the class is
 * first initialized, with no methods to read or check them, so any code in the Supplications
 * package reads them directly by index. Arabic and Urdu texts are written as Unicode escapes, so
 * the Java source stays plain ASCII while the strings carry the right-to-left script. Adding an
 * entry to one array but not the others leaves that array shorter, and reading the missing index
 * throws ArrayIndexOutOfBoundsException.
 */
package com.pelreria.islam.plusplus.Supplications;

/**
 * Static text tables for four food and drink supplications. The five arrays are parallel: the
 * same index in each describes the same supplication, so all five must keep the same length and
 * order.
 */
public class Food_DrinkDuasData {
    /**
     * Arabic wording of each supplication, the primary text that the translation and title arrays
     * follow by index. The trailing //1 to //4 markers count from one while the indexes count from
     * zero: the entry marked //3 is index 2, so arabic_text[2] goes with eng_trans[2],
     * urdu_trasn[2], eng_name[2] and urdu_name[2], which describe eating. Java accepts the comma
     * after the last element, so a new entry can be appended below it without touching the line
     * above.
     */
    static String []  arabic_text = {
            "\u0628\u0650\u0633\u0652\u0645\u0650 \u0627\u0644\u0644\u064e\u0651\u0647\u0650",      //1
            "\u0628\u0650\u0633\u0652\u0645\u0650 \u0627\u0644\u0644\u064e\u0651\u0647\u0650 \u0623\u064e\u0648\u064e\u0651\u0644\u064e\u0647\u064f \u0648\u064e\u0622\u062e\u0650\u0631\u064e\u0647\u064f",      //2
            "\u0627\u0644\u0652\u062d\u064e\u0645\u0652\u062f\u064f \u0644\u0650\u0644\u064e\u0651\u0647\u0650 \u0627\u0644\u064e\u0651\u0630\u0650\u064a \u0623\u064e\u0637\u0652\u0639\u064e\u0645\u064e\u0646\u0650\u064a \u0647\u064e\u0670\u0630\u064e\u0627 \u0648\u064e\u0631\u064e\u0632\u064e\u0642\u064e\u0646\u0650\u064a\u0647\u0650 \u0645\u0650\u0646\u0652 \u063a\u064e\u064a\u0652\u0631\u0650 \u062d\u064e\u0648\u0652\u0644\u064d \u0645\u0650\u0646\u0650\u0651\u064a \u0648\u064e\u0644\u064e\u0627 \u0642\u064f\u0648\u064e\u0651\u0629\u064d",      //3
            "\u0627\u0644\u0644\u064e\u0651\u0647\u064f\u0645\u064e\u0651 \u0628\u064e\u0627\u0631\u0650\u0643\u0652 \u0644\u064e\u0647\u064f\u0645\u0652 \u0641\u0650\u064a\u0645\u064e\u0627 \u0631\u064e\u0632\u064e\u0642\u0652\u062a\u064e\u0647\u064f\u0645\u0652 \u0648\u064e\u0627\u063a\u0652\u0641\u0650\u0631\u0652 \u0644\u064e\u0647\u064f\u0645\u0652 \u0648\u064e\u0627\u0631\u0652\u062d\u064e\u0645\u0652\u0647\u064f\u0645\u0652",      //4
    };
    /**
     * English translation for each index of arabic_text.
     */
    static String [] eng_trans = {
            "In the name of Allah.",      //1
            "In the name of Allah, at its beginning and at its end.",      //2
            "All praise is for Allah Who fed me this and provided it for me without any might or power on my part.",      //3
            "O Allah, bless them in what You have provided for them, and forgive them and have mercy on them.",      //4
    };
    /**
     * Urdu translation, aligned by index with arabic_text.
     */
    static String [] urdu_trasn = {
            "\u0627\u0644\u0644\u06c1 \u06a9\u06d2 \u0646\u0627\u0645 \u0633\u06d2 (\u0634\u0631\u0648\u0639 \u06a9\u0631\u062a\u0627 \u06c1\u0648\u06ba)\u06d4",      //1
            "\u0627\u0644\u0644\u06c1 \u06a9\u06d2 \u0646\u0627\u0645 \u0633\u06d2 \u0627\u0633 \u06a9\u06d2 \u0634\u0631\u0648\u0639 \u0645\u06cc\u06ba \u0628\u06be\u06cc \u0627\u0648\u0631 \u0627\u0633 \u06a9\u06d2 \u0622\u062e\u0631 \u0645\u06cc\u06ba \u0628\u06be\u06cc\u06d4",      //2
            "\u062a\u0645\u0627\u0645 \u062a\u0639\u0631\u06cc\u0641\u06cc\u06ba \u0627\u0644\u0644\u06c1 \u06a9\u06d2 \u0644\u06cc\u06d2 \u06c1\u06cc\u06ba \u062c\u0633 \u0646\u06d2 \u0645\u062c\u06be\u06d2 \u06cc\u06c1 \u06a9\u06be\u0644\u0627\u06cc\u0627 \u0627\u0648\u0631 \u0645\u06cc\u0631\u06cc \u06a9\u0633\u06cc \u0637\u0627\u0642\u062a \u0627\u0648\u0631 \u0642\u0648\u062a \u06a9\u06d2 \u0628\u063a\u06cc\u0631 \u0645\u062c\u06be\u06d2 \u06cc\u06c1 \u0631\u0632\u0642 \u0639\u0637\u0627 \u06a9\u06cc\u0627\u06d4",      //3
            "\u0627\u06d2 \u0627\u0644\u0644\u06c1! \u062c\u0648 \u0631\u0632\u0642 \u062a\u0648 \u0646\u06d2 \u0627\u0646\u06c1\u06cc\u06ba \u062f\u06cc\u0627 \u06c1\u06d2 \u0627\u0633 \u0645\u06cc\u06ba \u0627\u0646 \u06a9\u06d2 \u0644\u06cc\u06d2 \u0628\u0631\u06a9\u062a \u0639\u0637\u0627 \u0641\u0631\u0645\u0627\u060c \u0627\u0646\u06c1\u06cc\u06ba \u0628\u062e\u0634 \u062f\u06d2 \u0627\u0648\u0631 \u0627\u0646 \u067e\u0631 \u0631\u062d\u0645 \u0641\u0631\u0645\u0627\u06d4",      //4
    };
    /**
     * English title for each supplication, the short label for the same index in the other arrays.
     * For example, index 1, "Dua If You Forget To Say Bismillah Before Eating", names the text in
     * arabic_text[1] and its translation in eng_trans[1]. Reordering titles here without moving
     * the matching entries in the other four arrays would attach each title to a different
     * supplication, with no error at compile or run time.
     */
    static String [] eng_name = {
            "Dua Before Eating Or Drinking",      //1
            "Dua If You Forget To Say Bismillah Before Eating",      //2
            "Dua After Eating",      //3
            "Dua For The Host After A Meal",      //4
    };

    /**
     * Urdu title for each supplication, aligned by index with eng_name. Four entries, matching the
     * other four arrays.
     */
    static String [] urdu_name = {
            "\u06a9\u06be\u0627\u0646\u06d2 \u06cc\u0627 \u067e\u06cc\u0646\u06d2 \u0633\u06d2 \u067e\u06c1\u0644\u06d2 \u06a9\u06cc \u062f\u0639\u0627",      //1
            "\u0634\u0631\u0648\u0639 \u0645\u06cc\u06ba \u0628\u0633\u0645 \u0627\u0644\u0644\u06c1 \u0628\u06be\u0648\u0644 \u062c\u0627\u0646\u06d2 \u067e\u0631 \u067e\u0691\u06be\u0646\u06d2 \u06a9\u06cc \u062f\u0639\u0627",      //2
            "\u06a9\u06be\u0627\u0646\u06d2 \u06a9\u06d2 \u0628\u0639\u062f \u06a9\u06cc \u062f\u0639\u0627",      //3
            "\u0645\u06cc\u0632\u0628\u0627\u0646 \u06a9\u06d2 \u0644\u06cc\u06d2 \u062f\u0639\u0627",      //4
    };
}
