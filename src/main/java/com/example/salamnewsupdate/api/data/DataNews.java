/*
 * Holds a list of NewsDto items given at construction. setData swaps in another list, and getData
 * returns the stored reference.
 */
package com.example.salamnewsupdate.api.data;

import com.example.salamnewsupdate.api.data.dto.NewsDto;

import java.util.ArrayList;

public class DataNews {

    public DataNews(ArrayList<NewsDto> data) {
        this.data = data;
    }

    private ArrayList<NewsDto> data;

    public ArrayList<NewsDto> getData() {
        return data;
    }

    public void setData(ArrayList<NewsDto> data) {
        this.data = data;
    }

}
