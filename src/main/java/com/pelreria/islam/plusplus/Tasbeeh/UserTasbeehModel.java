/*
 * Holds one user tasbeeh: its name, its target kept as text, the count within the current set and
 * the finished sets.
 */
package com.pelreria.islam.plusplus.Tasbeeh;

public class UserTasbeehModel {
    String u_name, u_total_counts;
    /**
     * The adapter parses u_total_counts with Integer.parseInt before opening the counter.
     */
    int u_counts, u_sets;

    public UserTasbeehModel(String u_name, String u_total_counts, int u_counts, int u_sets) {
        this.u_name = u_name;
        this.u_total_counts = u_total_counts;
        this.u_counts = u_counts;
        this.u_sets = u_sets;
    }

    /**
     * The no-argument constructor leaves the strings null and the ints 0.
     */
    public UserTasbeehModel() {
    }

    public int getU_sets() {
        return u_sets;
    }

    public void setU_sets(int u_sets) {
        this.u_sets = u_sets;
    }

    public String getU_total_counts() {
        return u_total_counts;
    }

    public void setU_total_counts(String u_total_counts) {
        this.u_total_counts = u_total_counts;
    }

    public int getU_counts() {
        return u_counts;
    }

    public void setU_counts(int u_counts) {
        this.u_counts = u_counts;
    }

    public String getU_name() {
        return u_name;
    }

    public void setU_name(String u_name) {
        this.u_name = u_name;
    }
}
