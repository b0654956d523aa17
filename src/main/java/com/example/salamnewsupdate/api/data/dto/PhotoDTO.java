package com.example.salamnewsupdate.api.data.dto;

import java.util.ArrayList;

/**
 * A photo gallery; images are media paths without size suffix, the first is the cover.
 */
public class PhotoDTO {
    private String title;
    /**
     * When this is null or empty there is no cover, since the cover is the first entry.
     */
    private ArrayList<String> images;

    public String getTitle() {
        return title;
    }

    public ArrayList<String> getImages() {
        return images;
    }
}
