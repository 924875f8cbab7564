/*
 * Gson reads one surah entry into this class: @SerializedName maps the JSON keys id, name,
 * translation and total_verses onto these fields, and getters read them back. The id is a boxed
 * Long, so it stays null if the key is absent.
 */
package com.pelreria.islam.plusplus.model;

import com.google.gson.annotations.SerializedName;

/**
 * One surah as listed in assets/quran/index.json.
 */
public class Surah {
    @SerializedName("id")
    private Long id;
    @SerializedName("name")
    private String nameArabic;
    @SerializedName("translation")
    private String nameTranslate;
    @SerializedName("total_verses")
    private long totalVerses;

    public Long getId() {
        return id;
    }

    public String getNameArabic() {
        return nameArabic;
    }

    public String getNameTranslate() {
        return nameTranslate;
    }

    public long getTotalVerses() {
        return totalVerses;
    }
}
