package com.prilano.services.model;

/** What every portal item has: its id, title and picture URL. */
public class Item {
    private String nid;
    private String title;
    private String image;

    public String getNid() {
        return nid;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}
