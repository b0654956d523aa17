/*
 * Holds a list of NewsDto items that starts as null and is filled only through setData.
 */
package com.example.salamnewsupdate.api.data;

import com.example.salamnewsupdate.api.data.dto.NewsDto;

import java.util.ArrayList;

public class DataLastNews {
    private ArrayList<NewsDto> data;

    public DataLastNews() {
    }

    public ArrayList<NewsDto> getData() {
        return data;
    }

    public void setData(ArrayList<NewsDto> data) {
        this.data = data;
    }
}
