package com.pelreria.islam.plusplus.model;

/**
 * One entry of the Ramadan tools list; RamadanFragment routes a tap by its text.
 */
public class Item {
    public String text;

    public Item(String text) {
        this.text = text;
    }
}
