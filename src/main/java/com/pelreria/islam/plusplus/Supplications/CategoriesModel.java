/*
 * Holds one category's display name, description text and drawable id, set once in the constructor
 * and read by CategoriesAdapter when it binds a card.
 */
package com.pelreria.islam.plusplus.Supplications;

public class CategoriesModel {
    String name,justification;
    int image;

    public CategoriesModel(String name, String justification, int image) {
        this.name = name;
        this.justification = justification;
        this.image = image;
    }

    public String getName() {
        return name;
    }
    public String getJustification() {
        return justification;
    }

    public int getImage() {
        return image;
    }

}
