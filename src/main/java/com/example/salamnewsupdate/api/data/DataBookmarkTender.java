/*
 * Pairs a list of TenderDTO items with a status and message that the constructor passes up to
 * DataStatus. There is no setter, so the list reference stays fixed after construction.
 */
package com.example.salamnewsupdate.api.data;

import com.example.salamnewsupdate.api.data.dto.TenderDTO;
import com.example.salamnewsupdate.api.data.other.DataStatus;

import java.util.ArrayList;

public class DataBookmarkTender extends DataStatus {

    private ArrayList<TenderDTO> data;

    public DataBookmarkTender(int status, String message, ArrayList<TenderDTO> data) {
        super(status, message);
        this.data = data;
    }

    public ArrayList<TenderDTO> getData() {
        return data;
    }
}
