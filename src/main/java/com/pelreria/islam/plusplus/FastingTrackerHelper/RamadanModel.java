/*
 * Plain data holder for one fasting-tracker row: two text fields and four int counters. Only days,
 * ramadan_days, cross and check are set by the constructor; yes and no keep the int default of 0
 * until their setters are called.
 */
package com.pelreria.islam.plusplus.FastingTrackerHelper;

public class RamadanModel {
    int yes,no,cross,check;
    String days,ramadan_days;

    /**
     * Arguments are stored as given; no value is checked or converted.
     */
    public RamadanModel(String days,String ramadan_days,int cross,int check){
        this.days = days;
        this.ramadan_days=ramadan_days;
        this.cross=cross;
        this.check=check;

    }

    public int getCross() {
        return cross;
    }

    public void setCross(int cross) {
        this.cross = cross;
    }

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }

    public int getYes() {
        return yes;
    }

    public void setYes(int yes) {
        this.yes = yes;
    }

    public int getNo() {
        return no;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getRamadan_days() {
        return ramadan_days;
    }

    public void setRamadan_days(String ramadan_days) {
        this.ramadan_days = ramadan_days;
    }
}
