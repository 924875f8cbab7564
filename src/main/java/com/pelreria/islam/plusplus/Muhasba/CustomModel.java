package com.pelreria.islam.plusplus.Muhasba;

/**
 * One custom Muhasba card: its name, tap count and score (count * 10), plus the running custom
 * total the adapter keeps; stored with Gson.
 */
public class CustomModel {
    private String name;
    private int quantity, score, custom_total;

    public CustomModel() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getCustom_total() {
        return custom_total;
    }

    public void setCustom_total(int custom_total) {
        this.custom_total = custom_total;
    }
}
