package com.pelreria.islam.plusplus.model;

/**
 * One city of the Ramadan calendar grid.
 */
public class CityModel {
    private final String city;

    public CityModel(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }
}
