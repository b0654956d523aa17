/*
 * Holds one list of TempDTO items supplied to the constructor. setData replaces it, and getData
 * hands back the stored reference.
 */
package com.example.salamnewsupdate.api.data;

import com.example.salamnewsupdate.api.data.dto.TempDTO;

import java.util.ArrayList;

public class DataTemp {
    private ArrayList<TempDTO> data;

    public DataTemp(ArrayList<TempDTO> data) {
        this.data = data;
    }

    public ArrayList<TempDTO> getData() {
        return data;
    }

    public void setData(ArrayList<TempDTO> data) {
        this.data = data;
    }
}
