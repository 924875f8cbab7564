/*
 * Plain holder for one sadqa record, with the date, name and amount all kept as strings. Gson
 * writes and reads the list through these field names, so renaming a field changes the keys in the
 * stored JSON.
 */
package com.pelreria.islam.plusplus.SadqaHelper;

public class SadqaModel {

    String sadqaDate;
    String sadqaName;
    String sadqaTotalAmount;

    public SadqaModel(String sadqaDate, String sadqaName, String sadqaTotalAmount) {
        this.sadqaDate = sadqaDate;

        this.sadqaName = sadqaName;
        this.sadqaTotalAmount = sadqaTotalAmount;
    }

    /**
     * Empty constructor used by AddSadqaActivity, which then fills each field through its setter.
     */
    public SadqaModel() {
    }

    public String getSadqaDate() {
        return sadqaDate;
    }

    public void setSadqaDate(String sadqaDate) {
        this.sadqaDate = sadqaDate;
    }

    public String getSadqaName() {
        return sadqaName;
    }

    public void setSadqaName(String sadqaName) {
        this.sadqaName = sadqaName;
    }

    public String getSadqaTotalAmount() {
        return sadqaTotalAmount;
    }

    public void setSadqaTotalAmount(String sadqaTotalAmount) {
        this.sadqaTotalAmount = sadqaTotalAmount;
    }
}
