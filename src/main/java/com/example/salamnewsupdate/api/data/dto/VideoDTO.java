package com.example.salamnewsupdate.api.data.dto;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A video: the poster's media path and the video paths, each without the "-480.mp4" style suffix.
 */
public class VideoDTO {
    private String title;
    @SerializedName("image_path")
    private String imagePath;
    /**
     * Add a suffix such as "-480.mp4" to an entry to get a full video path.
     */
    private ArrayList<String> videos;

    public String getTitle() {
        return title;
    }

    public String getImagePath() {
        return imagePath;
    }

    public ArrayList<String> getVideos() {
        return videos;
    }
}
