/*
 * Carries one news item as a flat bean. Its constructor sets all seventeen fields, and each field
 * has a getter and a setter. Fields marked @SerializedName take their values from snake_case JSON
 * keys under Gson, while unmarked ones such as slug, title and desc use their own names as keys.
 * viewCount and pinned are held as Strings, so any arithmetic or comparison on them needs parsing
 * first.
 */
package com.example.salamnewsupdate.api.data.dto;

import com.example.salamnewsupdate.api.data.other.CreatedAt;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NewsDto {

    private int id;
    private String slug;
    private String title;
    private String author;
    /**
     * Read from the category_id key and held as an int, unlike the String category slug and name
     * fields further down.
     */
    @SerializedName("category_id")
    private int categoryId;
    private String pinned;
    private String desc;
    /**
     * Read from the t_id key. Its accessors are spelled gettId and settId, following the field
     * name, so a search for getTId finds nothing.
     */
    @SerializedName("t_id")
    private int tId;
    @SerializedName("view_count")
    private String viewCount;
    private String status;
    @SerializedName("ctg_slug")
    private String ctgSlug;
    @SerializedName("ctg_name")
    private String ctgName;
    @SerializedName("sub_ctg_slug")
    private String subCtgSlug;
    @SerializedName("sub_ctg_name")
    private String subCtgName;
    /**
     * created_at arrives as a nested CreatedAt object, while o_created_at below is kept as a plain
     * String. The two come from separate keys and are set independently, so changing one does not
     * update the other.
     */
    @SerializedName("created_at")
    private CreatedAt createdAt;
    @SerializedName("o_created_at")
    private String oCreatedAt;
    /**
     * Stores the list passed in as is, and getImages returns that same object, so edits made
     * through it change this item.
     */
    private ArrayList<String> images;

    /**
     * Parameters follow the field declaration order exactly, so positional callers must keep it:
     * for example, tId comes after desc and before viewCount, and createdAt comes before
     * oCreatedAt.
     */
    public NewsDto(int id, String slug, String title, String author, int categoryId, String pinned, String desc, int tId, String viewCount, String status, String ctgSlug, String ctgName, String subCtgSlug, String subCtgName, CreatedAt createdAt, String oCreatedAt, ArrayList<String> images) {
        this.id = id;
        this.slug = slug;
        this.title = title;
        this.author = author;
        this.categoryId = categoryId;
        this.pinned = pinned;
        this.desc = desc;
        this.tId = tId;
        this.viewCount = viewCount;
        this.status = status;
        this.ctgSlug = ctgSlug;
        this.ctgName = ctgName;
        this.subCtgSlug = subCtgSlug;
        this.subCtgName = subCtgName;
        this.createdAt = createdAt;
        this.oCreatedAt = oCreatedAt;
        this.images = images;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getPinned() {
        return pinned;
    }

    public void setPinned(String pinned) {
        this.pinned = pinned;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int gettId() {
        return tId;
    }

    public void settId(int tId) {
        this.tId = tId;
    }

    public String getViewCount() {
        return viewCount;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCtgSlug() {
        return ctgSlug;
    }

    public void setCtgSlug(String ctgSlug) {
        this.ctgSlug = ctgSlug;
    }

    public String getCtgName() {
        return ctgName;
    }

    public void setCtgName(String ctgName) {
        this.ctgName = ctgName;
    }

    public String getSubCtgSlug() {
        return subCtgSlug;
    }

    public void setSubCtgSlug(String subCtgSlug) {
        this.subCtgSlug = subCtgSlug;
    }

    public String getSubCtgName() {
        return subCtgName;
    }

    public void setSubCtgName(String subCtgName) {
        this.subCtgName = subCtgName;
    }

    public CreatedAt getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(CreatedAt createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * The lowercase o after get mirrors the field name oCreatedAt, matching the settId and gettId
     * spelling style used for tId.
     */
    public String getoCreatedAt() {
        return oCreatedAt;
    }

    public void setoCreatedAt(String oCreatedAt) {
        this.oCreatedAt = oCreatedAt;
    }

    public ArrayList<String> getImages() {
        return images;
    }

    public void setImages(ArrayList<String> images) {
        this.images = images;
    }
}
