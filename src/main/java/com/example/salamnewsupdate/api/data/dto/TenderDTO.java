package com.example.salamnewsupdate.api.data.dto;

import com.google.gson.annotations.SerializedName;

/**
 * A tender; category (in lists) and name (on the opened tender) both carry the tender category's
 * name. created_at is the raw ISO time here, unlike the age object of NewsDto.
 */
public class TenderDTO {
    /**
     * A missing id reads as 0 and a missing is_bookmark as false, because Gson leaves primitives
     * at their defaults.
     */
    private int id;
    private String title;
    private String text;
    /**
     * Lists fill category and leave name null, and the opened tender does the reverse, so read
     * whichever is set.
     */
    private String category;
    private String name;
    @SerializedName("from_date")
    private String fromDate;
    @SerializedName("to_date")
    private String toDate;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("is_bookmark")
    private boolean isBookmark;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getCategory() {
        return category;
    }

    public String getName() {
        return name;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public boolean isBookmark() {
        return isBookmark;
    }
}
