/*
 * Top level of the tender nesting: a list of DataTender entries, each pairing a category id with
 * its own TenderDTO list.
 */
package com.example.salamnewsupdate.api.data;

import java.util.ArrayList;

public class ResponseTender {

    private ArrayList<DataTender> data;

    public ResponseTender(ArrayList<DataTender> data) {
        this.data = data;
    }

    public ArrayList<DataTender> getData() {
        return data;
    }

    public void setData(ArrayList<DataTender> data) {
        this.data = data;
    }
}
