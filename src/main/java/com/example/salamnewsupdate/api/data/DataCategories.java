/*
 * Holds one list of CategoryDto items, set by the constructor or replaced later through setData.
 */
package com.example.salamnewsupdate.api.data;

import com.example.salamnewsupdate.api.data.dto.CategoryDto;

import java.util.ArrayList;

public class DataCategories {

    private ArrayList<CategoryDto> data;

    public DataCategories(ArrayList<CategoryDto> data) {
        // Stores the caller's list itself rather than a copy, so later edits to that list show
        // through getData.
        this.data = data;
    }

    public ArrayList<CategoryDto> getData() {
        return data;
    }

    public void setData(ArrayList<CategoryDto> data) {
        this.data = data;
    }
}
