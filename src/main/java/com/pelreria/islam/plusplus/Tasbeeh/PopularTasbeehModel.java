/*
 * Mutable holder for one built-in entry: Arabic and English text, serial number, target, current
 * count and completed sets. PopularTasbeehAdapter reads it to fill a row. PopularTasbeehHome
 * updates only its count and sets through the setters. It does not override equals, so list
 * lookups on it compare by identity.
 */
package com.pelreria.islam.plusplus.Tasbeeh;

public class PopularTasbeehModel {

    /**
     * As written by PopularTasbeehHome, p_counts stays between 0 and p_totals and p_sets counts
     * the completed rollovers; the constructor itself checks no ranges.
     */
    int sr_no,p_totals,p_counts,p_sets;
    String arabic_zikar,eng_zikar;

    public PopularTasbeehModel(String arabic_zikar,String eng_zikar,int sr_no,  int p_totals, int p_counts,int p_sets) {
        this.arabic_zikar = arabic_zikar;
        this.eng_zikar = eng_zikar;
        this.sr_no = sr_no;
        this.p_totals = p_totals;
        this.p_counts = p_counts;
        this.p_sets=p_sets;
    }

    public int getP_sets() {
        return p_sets;
    }

    public void setP_sets(int p_sets) {
        this.p_sets = p_sets;
    }

    public int getSr_no() {
        return sr_no;
    }

    public void setSr_no(int sr_no) {
        this.sr_no = sr_no;
    }

    public int getP_counts() {
        return p_counts;
    }

    public void setP_counts(int p_counts) {
        this.p_counts = p_counts;
    }
    public int getP_totals() {
        return p_totals;
    }

    public void setP_totals(int p_totals) {
        this.p_totals = p_totals;
    }

    public String getArabic_zikar() {
        return arabic_zikar;
    }

    public void setArabic_zikar(String arabic_zikar) {
        this.arabic_zikar = arabic_zikar;
    }

    public String getEng_zikar() {
        return eng_zikar;
    }

    public void setEng_zikar(String eng_zikar) {
        this.eng_zikar = eng_zikar;
    }
}
