package com.example.salamnewsupdate.api.data.other;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the profile edit: the user's image path after the change ("/users" when none).
 */
public class DataEdit {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /**
         * The same "/users" path as in DataUser.User means there is no picture after the edit.
         */
        @SerializedName("image_path")
        private String imagePath;

        public String getImagePath() {
            return imagePath;
        }
    }
}
