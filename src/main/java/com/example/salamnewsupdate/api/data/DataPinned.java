/*
 * Wraps one list of NewsDto items, taken by the constructor and replaceable through setData.
 * getData returns the same list object rather than a copy.
 */
package com.example.salamnewsupdate.api.data;

import com.example.salamnewsupdate.api.data.dto.NewsDto;

import java.util.ArrayList;

public class DataPinned {
    private ArrayList<NewsDto> data;

    public ArrayList<NewsDto> getData() {
        return data;
    }

    public void setData(ArrayList<NewsDto> data) {
        this.data = data;
    }

    public DataPinned(ArrayList<NewsDto> data) {
        this.data = data;
    }
}
