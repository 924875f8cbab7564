/*
 * Holds three Ramadan supplications in five parallel static string arrays indexed 0 to 2 (English
 * and Urdu names, Arabic text, English and Urdu translations), plus two standalone strings for the
 * Iftar entry. The standalone strings repeat index 1 of eng_trans and arabic_text, so they can be
 * read without an index, but they must be edited together with those entries to stay equal.
 */
package com.pelreria.islam.plusplus.Supplications;

/**
 * Like the other data classes in this package, it has only static fields and no methods.
 */
public class RamadanDuasData {
    /**
     * Three entries, index 0 to 2, which are the //1 to //3 markers shifted down by one; the blank
     * line before the brace adds no element.
     */
    static String [] arabic_text = {
            "\u0648\u064e\u0628\u0650\u0635\u064e\u0648\u0652\u0645\u0650 \u063a\u064e\u062f\u064d \u0646\u064e\u0651\u0648\u064e\u064a\u0652\u062a\u064f \u0645\u0650\u0646\u0652 \u0634\u064e\u0647\u0652\u0631\u0650 \u0631\u064e\u0645\u064e\u0636\u064e\u0627\u0646\u064e.",                                                                                                                     //1
            "\u0630\u064e\u06be\u064e\u0628\u064e \u0627\u0644\u0638\u064e\u0651\u0645\u064e\u0623\u064f\u0648\u064e\u0627\u0628\u0652\u062a\u064e\u0644\u064e\u0651\u062a\u0650 \u0627\u0644\u0652\u0639\u064f\u0631\u064f\u0648\u0652\u0642\u064f \u0648\u064e\u062b\u064e\u0628\u064e\u062a\u064e \u0627\u0644\u0652\u0627\u064e\u062c\u0652\u0631\u064f \u0627\u0650\u0646\u0652 \u0634\u064e\u0622\u0626\u064e \u0627\u0644\u0644\u0651\u0670\u06c1\u064f\u064f",                                                                                              //2
            "\u0627\u0644\u0644\u0651\u064e\u0647\u064f\u0645\u0651\u064e \u0625\u0650\u0646\u0651\u064e\u0643\u064e \u0639\u064e\u0641\u064f\u0648\u0651\u064c \u062a\u064f\u062d\u0650\u0628\u0651\u064f \u0627\u0644\u0652\u0639\u064e\u0641\u0652\u0648\u064e \u0641\u064e\u0627\u0639\u0652\u0641\u064f \u0639\u064e\u0646\u0651\u0650\u064a",                                                                                                                   //3

    };
    /**
     * English translations. Only index 2 ends with a newline character, so text taken from it
     * carries a trailing line break that the other entries lack, and its length is one character
     * more than the visible sentence.
     */
    static String [] eng_trans = {
            "I Intend to keep the fast for month of Ramadan",                                                                                                                                                                                               //1
            "Thirst has gone, the veins are moist, and the reward is assured, if Allah wills.",                                                                                                       //2
            "O Allah Azzawajal You are greatly forgiving, You like forgiving, so forgive me.\n"                                                                                                                                                                              //3
    };
    /**
     * Urdu translations, three entries in the same order as eng_trans.
     */
    static String [] urdu_trasn = {
            "\u2019\u2019\u0627\u0648\u0631\u0645\u06cc\u06ba \u0646\u06d2 \u0645\u0627\u06c1 \u0631\u0645\u0636\u0627\u0646 \u06a9\u06d2 \u06a9\u0644 \u06a9\u06d2 \u0631\u0648\u0632\u06d2 \u06a9\u06cc \u0646\u06cc\u062a \u06a9\u06cc.\u2018\u2018",                                                                             //1
            "\u067e\u06cc\u0627\u0633 \u062c\u0627\u062a\u06cc \u0631\u06c1\u06cc \u0627\u0648\u0631 \u0631\u06af\u06cc\u06ba \u062a\u0631 \u06c1\u0648\u06af\u0626\u06cc\u06ba \u0627\u0648\u0631 \u062b\u0648\u0627\u0628 \u062b\u0627\u0628\u062a \u06c1\u0648\u06af\u06cc\u0627 \u0627\u0646 \u0634\u0627\u0621 \u0627\u0644\u0644\u06c1 \u062a\u0639\u0627\u0644\u06cc\u0670\u06d4",                                                              //2
            "\u0627\u0644\u0670\u06c1\u06cc \u0639\u0632\u0648\u062c\u0644 \u062a\u0648 \u0628\u06c1\u062a \u0645\u0639\u0627\u0641 \u0641\u0631\u0645\u0627\u0646\u06d2 \u0648\u0627\u0644\u0627 \u06c1\u06d2\u060c \u0645\u0639\u0627\u0641 \u06a9\u0631\u0646\u06d2 \u06a9\u0648 \u067e\u0633\u0646\u062f \u0641\u0631\u0645\u0627\u062a\u0627 \u06c1\u06d2 \u067e\u0633 \u0645\u062c\u06be\u06d2 \u0645\u0639\u0627\u0641 \u0641\u0631\u0645\u0627\u062f\u06d2\u06d4",                                                                           //3
    };
    /**
     * Urdu names. This array is declared before eng_name here, but declaration order has no effect
     * on indices, so urdu_name[1] still goes with eng_name[1], "Dua For Iftar".
     */
    static String [] urdu_name = {
            "\u0631\u0648\u0632\u06c1 \u0631\u06a9\u06be\u0646\u06d2 \u06a9\u06cc \u0646\u06cc\u062a",        //1
            "\u0631\u0648\u0632\u06c1 \u0627\u0641\u0637\u0627\u0631 \u06a9\u0631\u0646\u06d2 \u06a9\u06d2 \u0628\u0639\u062f \u06a9\u06cc \u062f\u0639\u0627",      //2
            "\u0634\u0628\u0650 \u0642\u062f\u0631 \u06a9\u06cc \u062f\u0639\u0627",                 //3
    };
    /**
     * English names. "Dua For Iftar" at index 1 is the entry that Iftar_eng and iftar_dua_arabic
     * repeat.
     */
    static String [] eng_name = {
            "Dua Of Sehri",                         //1
            "Dua For Iftar",                        //2
            "Dua Shab E Qadr (Laylat Ul Qadr)",     //3
    };
    /**
     * Same text as eng_trans[1]. It is a separate field, so reassigning one of them leaves the
     * other unchanged.
     */
    static String Iftar_eng = "Thirst has gone, the veins are moist, and the reward is assured, if Allah wills.";
    /**
     * Same escape sequence as arabic_text[1], so the two hold equal strings; as with Iftar_eng, an
     * edit has to be made in both places.
     */
    static String iftar_dua_arabic = "\u0630\u064e\u06be\u064e\u0628\u064e \u0627\u0644\u0638\u064e\u0651\u0645\u064e\u0623\u064f\u0648\u064e\u0627\u0628\u0652\u062a\u064e\u0644\u064e\u0651\u062a\u0650 \u0627\u0644\u0652\u0639\u064f\u0631\u064f\u0648\u0652\u0642\u064f \u0648\u064e\u062b\u064e\u0628\u064e\u062a\u064e \u0627\u0644\u0652\u0627\u064e\u062c\u0652\u0631\u064f \u0627\u0650\u0646\u0652 \u0634\u064e\u0622\u0626\u064e \u0627\u0644\u0644\u0651\u0670\u06c1\u064f\u064f";
}
