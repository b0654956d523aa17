package com.example.salamnewsupdate.api.data.dto;

import com.example.salamnewsupdate.api.data.other.SubCategory;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A top-level category: slug, display name in val and its sub-categories (for the tender category,
 * the tender categories).
 */
public class CategoryDto {
    private String slug;
    private String val;
    /**
     * The JSON key is sub_category. When it is missing this stays null, because Gson creates no
     * empty list.
     */
    @SerializedName("sub_category")
    private ArrayList<SubCategory> subCategory;

    public String getSlug() {
        return slug;
    }

    public String getVal() {
        return val;
    }

    public ArrayList<SubCategory> getSubCategory() {
        return subCategory;
    }
}
