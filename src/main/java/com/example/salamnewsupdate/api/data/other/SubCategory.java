package com.example.salamnewsupdate.api.data.other;

/**
 * A sub-category chip: news filter by slug, tender filter by id.
 */
public class SubCategory {
    /**
     * A tender chip filters by id and a news chip by slug. A missing id reads as 0.
     */
    private int id;
    private String slug;
    private String val;

    public int getId() {
        return id;
    }

    public String getSlug() {
        return slug;
    }

    public String getVal() {
        return val;
    }
}
