package com.pelreria.islam.plusplus.ui.home;

/**
 * One Hijri date as the three strings the date headers show: day, month name and year.
 */
public class IslamicCalenderClass {
    private final String day, month, year;

    public IslamicCalenderClass(String day, String month, String year) {
        this.day = day;
        this.month = month;
        this.year = year;
    }

    public String getDay() {
        return day;
    }

    public String getMonth() {
        return month;
    }

    public String getYear() {
        return year;
    }
}
