/*
 * Holds six supplication entries in five parallel string arrays: display names in English and
 * Urdu, the Arabic text, and its English and Urdu translations. One entry is spread across the
 * arrays at a shared position, so a caller reads entry i by using the same index, from 0 to 5, in
 * each array. All arrays are static and package-private, so code in the same package reads them
 * through the class name, with no instance and no set-up call. Adding, removing or reordering an
 * entry means changing every array at the same position, or the indices fall out of step and names
 * no longer match their texts.
 */
package com.pelreria.islam.plusplus.Supplications;

/**
 * Declares no methods and no instance fields; every member is a static array, so the class acts
 * only as a named holder for the data below.
 */
public class PrayerDuasData {
    /**
     * Holds six Unicode-escaped entries. The trailing //1 to //6 markers count from one while Java
     * indices count from zero, so the entry marked //6 sits at index 5 and arabic_text.length is
     * 6. Reading index 6 or a negative index throws ArrayIndexOutOfBoundsException.
     */
    static String []  arabic_text = {
            "\u0627\u064e\u0644\u0644\u0651\u0670\u0647\u064f\u0645\u064e\u0651 \u0627\u0641\u0652\u062a\u064e\u062d\u0652 \u0644\u0650\u064a\u0652 \u0627\u064e\u0628\u0652\u0648\u064e\u0627\u0628\u064e \u0631\u064e\u062d\u0652\u0645\u064e\u062a\u0650\u06a9\u064e.",                                                            //1
            "\u0627\u064e\u0644\u0644\u0651\u0670\u0647\u064f\u0645\u064e\u0651 \u0627\u0650\u0646\u0650\u0651\u064a\u0652 \u0627\u064e\u0633\u0652\u0627\u064e\u0644\u064f\u06a9\u064e \u0645\u0650\u0646\u0652 \u0641\u064e\u0636\u0652\u0644\u0650\u06a9\u064e \u0648\u064e\u0631\u064e\u062d\u0652\u0645\u064e\u062a\u0650\u06a9\u064e\u064f",                                               //2
            "\u0628\u0650\u0633\u0652\u0645\u0650 \u0627\u0644\u0644\u0651\u0670\u06c1\u0650 \u0648\u064e\u0644\u0652\u062d\u064e\u0645\u0652\u062f\u064f \u0644\u0650\u0644\u0651\u0670\u06c1\u0650",                                                                        //3
            "\u0627\u064e\u0644\u0644\u0651\u0670\u0647\u064f\u0645\u0651\u064e \u0627\u063a\u0652\u0641\u0650\u0631\u0652 \u0644\u0650\u064a \u0630\u064e\u0646\u0652\u0628\u0650\u064a \u0648\u064e\u0648\u064e\u0633\u0651\u0650\u0639\u0652 \u0644\u0650\u064a \u0641\u0650\u064a \u062f\u064e\u0627\u0631\u0650\u064a \u0648\u064e\u0628\u064e\u0627\u0631\u0650\u0643\u0652 \u0644\u0650\u064a \u0641\u0650\u064a \u0631\u0650\u0632\u0652\u0642\u0650\u064a",                //4
            "\u0627\u064e\u0644\u0644\u0651\u0670\u0647\u064f\u0645\u064e\u0651 \u0623\u064e\u062c\u0650\u0631\u0652\u0646\u0650\u064a \u0645\u0650\u0646\u064e \u0627\u0644\u0646\u0651\u064e\u0627\u0631\u0650",                                                                     //5
            "\u0627\u064e\u0644\u0644\u0651\u0670\u06c1\u064f\u0645\u064e\u0651 \u0631\u064e\u0628\u064e\u0651 \u06be\u0670\u0630\u0650\u06c1\u0650 \u0627\u0644\u062f\u064e\u0651\u0639\u0652\u0648\u064e\u0629\u0650 \u0627\u0644\u062a\u064e\u0651\u0622\u0645\u064e\u0651\u0629\u0650 \u0648\u064e\u0627\u0644\u0635\u064e\u0651\u0644\u0670\u0648\u0629\u0650 \u0627\u0644\u0652\u0642\u064e\u0622\u0626\u0650\u0645\u064e\u0629\u0650 \u0627\u0670\u062a\u0650 \u0645\u064f\u062d\u064e\u0645\u064e\u0651\u062f\u064e\u0646\u0650 \u0627\u0644\u0652\u0648\u064e\u0633\u0650\u06cc\u0652\u0644\u064e\u0629\u064e \u0648\u064e\u0627\u0644\u0652\u0641\u064e\u0636\u0650\u06cc\u0652\u0644\u064e\u0629\u064e \u0648\u064e\u0627\u0628\u0652\u0639\u064e\u062b\u0652\u06c1\u064f \u0645\u064e\u0642\u064e\u0627\u0645\u064b\u0627 \u0645\u064e\u0651\u062d\u0652\u0645\u064f\u0648\u0652\u062f\u064e\u0646\u0650 \u0627\u0644\u064e\u0651\u0630\u0650\u06cc\u0652 \u0648\u064e\u0639\u064e\u062f\u0652\u062a\u064e\u0651\u06c1\u06d4"      //6

    };
    /**
     * English translations in the same order as eng_name: index 0 goes with "Dua When Entering The
     * Mosque" and index 5 with "Dua After Azan". Java's array initializer syntax allows the comma
     * after the last entry and adds no element for it, so the length stays 6, equal to
     * arabic_text.
     */
    static String [] eng_trans = {
            "Oh Allah! Open the doors for me of your Blessings.",                                                                                                                                                                                               //1
            "Oh Allah! I ask you of your Favour",                                                                                                                                                                                                               //2
            "Allah Azzawajal in the name of the most affectionate, the merciful.",                                                                                                                                                                              //3
            "O Allah Azzawajal forgive me and give me abundance and blessing in my house and grant me abundance in my livelihood.",                                                                                                                            //4
            "O Allah Azzawajal save me from the fire of Hell.",                                                                                                                                                                                                 //5
            "O Allah , Lord of this perfect call and established prayer. Grant Muhammad the intercession and favor, and raise him to the honored station You have promised him, [verily You do not neglect promises].",                                           //6
    };
    /**
     * Urdu translations, six entries in the shared order; a caller that picks index 2 here should
     * use index 2 in eng_trans and arabic_text as well. The field is not final, so any class in
     * the package can replace the whole array or overwrite one element, and every later reader
     * sees that change.
     */
    static String [] urdu_trasn = {
            "\u2019\u2019\u0627\u06d2 \u0627\u0644\u0644\u06c1! \u0645\u06cc\u0631\u06d2 \u0644\u06cc\u06d2 \u0631\u062d\u0645\u062a \u06a9\u06d2 \u062f\u0631\u0648\u0627\u0632\u06d2 \u06a9\u06be\u0648\u0644 \u062f\u06d2\u06d4\u2018\u2018",                                                                             //1
            "\u2019\u2019\u0627\u06d2 \u0627\u0644\u0644\u06c1! \u0645\u06cc\u06ba \u062a\u062c\u06be \u0633\u06d2 \u062a\u06cc\u0631\u0627 \u0641\u0636\u0644 \u0627\u0648\u0631 \u062a\u06cc\u0631\u06cc \u0631\u062d\u0645\u062a \u0645\u0627\u0646\u06af\u062a\u0627 \u06c1\u0648\u06ba\u06d4\u2018\u2018",                                                                       //2
            "\u0627\u0644\u0644\u06c1 \u0639\u0632\u0648\u062c\u0644 \u06a9\u06d2 \u0646\u0627\u0645 \u0633\u06d2 \u0634\u0631\u0648\u0639 \u062c\u0648 \u0628\u0691\u0627 \u0645\u06c1\u0631\u0628\u0627\u0646 \u0627\u0648\u0631 \u0646\u06c1\u0627\u06cc\u062a \u0631\u062d\u0645 \u0648\u0627\u0644\u0627 \u06c1\u06d2\u06d4",                                                              //3
            "\u0627\u06d2 \u0627\u0644\u0644\u06c1 \u0639\u0632\u0648\u062c\u0644 \u0645\u062c\u06be\u06d2 \u0628\u062e\u0634 \u062f\u06d2 \u0627\u0648\u0631 \u0645\u06cc\u0631\u06d2 \u06af\u06be\u0631 \u0645\u06cc\u06ba \u0628\u0631\u06a9\u062a \u0648 \u0634\u0627\u062f\u06af\u06cc \u062f\u06d2 \u0627\u0648\u0631 \u0645\u06cc\u0631\u06d2 \u06af\u06be\u0631 \u0631\u0648\u0632\u06cc \u0645\u06cc\u06ba \u0628\u0631\u06a9\u062a \u0639\u0637\u0627 \u0641\u0631\u0645\u0627\u06d4",                                       //4
            "\u06cc\u0627 \u0627\u0644\u0670\u06c1\u06cc \u0639\u0632\u0648\u062c\u0644 \u0645\u062c\u06be\u06d2 \u062f\u0648\u0630\u062e \u06a9\u06cc \u0622\u06af \u0633\u06d2 \u0628\u0686\u0627\u06d4",                                                                                     //5
            "\u06cc\u0627\u0627\u0644\u0644\u06c1 !\u0627\u0633 \u06a9\u0627\u0645\u0644 \u0627\u0639\u0644\u0627\u0646 \u0627\u0648\u0631 \u0642\u0627\u0626\u0645 \u06c1\u0648\u0646\u06d2 \u0648\u0627\u0644\u06cc \u0646\u0645\u0627\u0632 \u06a9\u06d2 \u0645\u0627\u0644\u06a9\u060c \u0645\u062d\u0645\u062f\u06d6\u06a9\u0648 \u0645\u0642\u0627\u0645\u0650 \u0648\u0633\u06cc\u0644\u06c1 \u0639\u0637\u0627 \u0641\u0631\u0645\u0627 \u0627\u0648\u0631 \u0627\u0646 \u06a9\u06cc \u0641\u0636\u06cc\u0644\u062a \u0645\u06cc\u06ba \u0627\u0636\u0627\u0641\u06c1 \u0641\u0631\u0645\u0627 \u0627\u0648\u0631 \u0627\u0646 \u06a9\u0648 \u0645\u0642\u0627\u0645\u0650 \u0645\u062d\u0645\u0648\u062f \u067e\u0631 \u067e\u06c1\u0646\u0686\u0627 \u062c\u0633 \u06a9\u0627 \u062a\u0648 \u0646\u06d2 \u0627\u0646 \u0633\u06d2 \u0648\u0639\u062f\u06c1 \u06a9\u06cc\u0627 \u06c1\u06d2\u06d4",                                      //6
    };
    /**
     * English display names. The blank line before the closing brace is ignored, so the array
     * still has exactly six elements, and its order is what each index means across the other four
     * arrays.
     */
    static String [] eng_name = {
            "Dua When Entering The Mosque",                         //1
            "Dua When Leaving The Mosque",                          //2
            "Dua Before Wudhu (Ablution)",                          //3
            "Dua While Performing Wudhu (Ablution)",                //4
            "Dua After Fajr & Maghrib Prayer",                      //5
            "Dua After Azan",                                       //6

    };

    /**
     * Urdu display names, six entries in the same order as eng_name, so eng_name[3] and
     * urdu_name[3] name the same entry. When an entry is added, this array and the other four must
     * grow together so that all five lengths stay equal.
     */
    static String [] urdu_name = {
            "\u0645\u0633\u062c\u062f \u0645\u06cc\u06ba \u062f\u0627\u062e\u0644 \u06c1\u0648\u0646\u06d2 \u06a9\u06cc \u062f\u0639\u0627",                   //1
            "\u0645\u0633\u062c\u062f \u0633\u06d2 \u0646\u06a9\u0644\u0646\u06d2 \u06a9\u06cc \u062f\u0639\u0627",                        //2
            "\u0648\u0636\u0648 \u0633\u06d2 \u067e\u06c1\u0644\u06d2 \u06a9\u06cc \u062f\u0639\u0627",                         //3
            "\u0648\u0636\u0648 \u06a9\u06d2 \u062f\u0631\u0645\u06cc\u0627\u0646 \u067e\u0691\u06be\u0646\u06d2 \u06a9\u06cc \u062f\u0639\u0627",                    //4
            "\u0646\u0645\u0627\u0632 \u0641\u062c\u0631 \u0627\u0648\u0631 \u0645\u063a\u0631\u0628 \u06a9\u06d2 \u0628\u0639\u062f \u06a9\u06cc \u062f\u0639\u0627",                    //5
            "\u0627\u0630\u0627\u0646 \u06a9\u06d2 \u0628\u0639\u062f \u06a9\u06cc \u062f\u0639\u0627",                    //6

    };
}
