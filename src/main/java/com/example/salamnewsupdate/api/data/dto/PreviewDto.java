/*
 * Carries one news item with more detail than NewsDto: it adds content blocks, photoDesc, a
 * bookmark flag, transId and otherLangs, and lacks NewsDto's categoryId, pinned, tId and status.
 * Fields marked @SerializedName take their values from snake_case JSON keys under Gson, and the
 * rest use their field names. The constructor sets all eighteen fields, and each field has a
 * getter and a setter.
 */
package com.example.salamnewsupdate.api.data.dto;

import com.example.salamnewsupdate.api.data.other.Content;
import com.example.salamnewsupdate.api.data.other.CreatedAt;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PreviewDto {

    private int id;
    private String slug;
    /**
     * The JSON key is is_bookmark while the field is is_bookmarked. Renaming the field keeps the
     * mapping, but changing the annotation changes which key fills the flag.
     */
    @SerializedName("is_bookmark")
    private boolean is_bookmarked;
    private String title;
    private String author;
    /**
     * Read from trans_id and kept as a String, whereas NewsDto reads an int from t_id, so the two
     * classes do not share this key or type.
     */
    @SerializedName("trans_id")
    private String transId;
    private String desc;
    /**
     * Gson fills the list in the order of the JSON array, so content entries keep the order the
     * response gives them.
     */
    private ArrayList<Content> content;
    @SerializedName("view_count")
    private String viewCount;
    @SerializedName("photo_desc")
    private String photoDesc;
    /**
     * As in NewsDto, created_at is a nested CreatedAt object and o_created_at below is a separate
     * String. Each is set independently of the other.
     */
    @SerializedName("created_at")
    private CreatedAt createdAt;
    @SerializedName("o_created_at")
    private String oCreatedAt;
    private ArrayList<String> images;
    @SerializedName("ctg_slug")
    private String ctgSlug;
    @SerializedName("ctg_name")
    private String ctgName;
    @SerializedName("sub_ctg_slug")
    private String subCtgSlug;
    @SerializedName("sub_ctg_name")
    private String subCtgName;
    @SerializedName("other_langs")
    private ArrayList<String> otherLangs;

    /**
     * Note the parameter order: is_bookmarked comes second, before slug, although the field is
     * declared after slug. Positional callers must follow this parameter list, not the field list.
     */
    public PreviewDto(int id, boolean is_bookmarked, String slug, String title, String author, String transId, String desc, ArrayList<Content> content, String viewCount, String photoDesc, CreatedAt createdAt, String oCreatedAt, ArrayList<String> images, String ctgSlug, String ctgName, String subCtgSlug, String subCtgName, ArrayList<String> otherLangs){
        this.id = id;
        this.slug = slug;
        this.is_bookmarked = is_bookmarked;
        this.title = title;
        this.author = author;
        this.transId = transId;
        this.desc = desc;
        this.content = content;
        this.viewCount = viewCount;
        this.photoDesc = photoDesc;
        this.createdAt = createdAt;
        this.oCreatedAt = oCreatedAt;
        this.images = images;
        this.ctgSlug = ctgSlug;
        this.ctgName = ctgName;
        this.subCtgSlug = subCtgSlug;
        this.subCtgName = subCtgName;
        this.otherLangs = otherLangs;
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

    public String getTransId() {
        return transId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public ArrayList<Content> getContent() {
        return content;
    }

    public void setContent(ArrayList<Content> content) {
        this.content = content;
    }

    public String getViewCount() {
        return viewCount;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

    public String getPhotoDesc() {
        return photoDesc;
    }

    public void setPhotoDesc(String photoDesc) {
        this.photoDesc = photoDesc;
    }

    public CreatedAt getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(CreatedAt createdAt) {
        this.createdAt = createdAt;
    }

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

    public String getCtgSlug() {
        return ctgSlug;
    }

    /**
     * The boolean getter keeps the field's underscore name instead of isBookmarked, and its setter
     * is setIs_bookmarked.
     */
    public boolean is_bookmarked() {
        return is_bookmarked;
    }

    public void setIs_bookmarked(boolean is_bookmarked) {
        this.is_bookmarked = is_bookmarked;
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

    public ArrayList<String> getOtherLangs() {
        return otherLangs;
    }

    public void setOtherLangs(ArrayList<String> otherLangs) {
        this.otherLangs = otherLangs;
    }
}
