/*
 * Holds one dua's five texts: English and Urdu names, Arabic text, and Urdu and English
 * translations. They are set in the constructor and read by DuasAdapter through the getters.
 */
package com.pelreria.islam.plusplus.Supplications;

public class DuasModel {
    /**
     * The fields are package-visible, so code in this package can read or change them directly,
     * not only through the getters and setters.
     */
    String duaeng_name,duaurdu_name,duatext_arabic,duatrans_urdu,duatrans_eng;

    public DuasModel(String duaeng_name, String duaurdu_name, String duatext_arabic, String duatrans_urdu, String duatrans_eng) {
        this.duaeng_name = duaeng_name;
        this.duaurdu_name = duaurdu_name;
        this.duatext_arabic = duatext_arabic;
        this.duatrans_urdu = duatrans_urdu;
        this.duatrans_eng = duatrans_eng;
    }

    public String getDuaeng_name() {
        return duaeng_name;
    }

    /**
     * Each setter replaces one field in place. The new text appears in the list only when the
     * adapter binds that row again.
     */
    public void setDuaeng_name(String duaeng_name) {
        this.duaeng_name = duaeng_name;
    }

    public String getDuaurdu_name() {
        return duaurdu_name;
    }

    public void setDuaurdu_name(String duaurdu_name) {
        this.duaurdu_name = duaurdu_name;
    }

    public String getDuatext_arabic() {
        return duatext_arabic;
    }

    public void setDuatext_arabic(String duatext_arabic) {
        this.duatext_arabic = duatext_arabic;
    }

    public String getDuatrans_urdu() {
        return duatrans_urdu;
    }

    public void setDuatrans_urdu(String duatrans_urdu) {
        this.duatrans_urdu = duatrans_urdu;
    }

    public String getDuatrans_eng() {
        return duatrans_eng;
    }

    public void setDuatrans_eng(String duatrans_eng) {
        this.duatrans_eng = duatrans_eng;
    }
}
