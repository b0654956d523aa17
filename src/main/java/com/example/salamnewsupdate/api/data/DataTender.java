/*
 * Groups the TenderDTO list in res under one tender category id. Under Gson the id is read from
 * the tenders_category_id key, while res keeps its field name as its key.
 */
package com.example.salamnewsupdate.api.data;

import com.example.salamnewsupdate.api.data.dto.TenderDTO;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DataTender {
    /**
     * Renaming the Java field leaves the JSON key unchanged, but editing this annotation changes
     * which key fills the id.
     */
    @SerializedName("tenders_category_id")
    private String tendersCategoryId;
    private ArrayList<TenderDTO> res;

    public DataTender(String tendersCategoryId, ArrayList<TenderDTO> res) {
        this.tendersCategoryId = tendersCategoryId;
        this.res = res;
    }

    public String getTendersCategoryId() {
        return tendersCategoryId;
    }

    public void setTendersCategoryId(String tendersCategoryId) {
        this.tendersCategoryId = tendersCategoryId;
    }

    public ArrayList<TenderDTO> getRes() {
        return res;
    }

    public void setRes(ArrayList<TenderDTO> res) {
        this.res = res;
    }
}
