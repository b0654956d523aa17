package com.example.salamnewsupdate.api.data;

import com.example.salamnewsupdate.api.data.dto.PhotoDTO;

import java.util.ArrayList;

/**
 * Wraps one page of photo galleries.
 */
public class DataPhoto {
    /**
     * Null, not an empty list, when the answer has no data key.
     */
    private ArrayList<PhotoDTO> data;

    public ArrayList<PhotoDTO> getData() {
        return data;
    }
}
