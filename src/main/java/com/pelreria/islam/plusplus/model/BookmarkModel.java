/*
 * Holds one bookmarked verse: its verse id, the Arabic and translated text, and its surah's id,
 * name and verse count. All of these are set once in the constructor and read back through
 * getters.
 */
package com.pelreria.islam.plusplus.model;

/**
 * One bookmarked verse, stored as JSON under "savedVerses". The verse id is one-based.
 */
public class BookmarkModel {
    private int quranVerseId;
    private String quranArabic, quranTranslate, surah_name;
    /**
     * These are typed long, like Surah's id and total verse count, so those values pass in without
     * narrowing.
     */
    private long surah_id, total_ayat;

    public BookmarkModel(int quranVerseId, String quranArabic, String quranTranslate, long surah_id, String surah_name, long total_ayat) {
        this.quranVerseId = quranVerseId;
        this.quranArabic = quranArabic;
        this.quranTranslate = quranTranslate;
        this.surah_id = surah_id;
        this.surah_name = surah_name;
        this.total_ayat = total_ayat;
    }

    public int getQuranVerseId() {
        return quranVerseId;
    }

    public String getQuranArabic() {
        return quranArabic;
    }

    public String getQuranTranslate() {
        return quranTranslate;
    }

    public long getSurah_id() {
        return surah_id;
    }

    public String getSurah_name() {
        return surah_name;
    }

    public long getTotal_ayat() {
        return total_ayat;
    }
}
