/*
 * Holds a list of VideoDTO items set at construction or through setData. Callers receive the same
 * list object the class stores.
 */
package com.example.salamnewsupdate.api.data;

import com.example.salamnewsupdate.api.data.dto.VideoDTO;

import java.util.ArrayList;

public class DataVideo {
    private ArrayList<VideoDTO> data;

    public DataVideo(ArrayList<VideoDTO> data) {
        this.data = data;
    }

    public ArrayList<VideoDTO> getData() {
        return data;
    }

    public void setData(ArrayList<VideoDTO> data) {
        this.data = data;
    }
}
