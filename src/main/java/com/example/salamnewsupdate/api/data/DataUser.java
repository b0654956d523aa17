package com.example.salamnewsupdate.api.data;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user's profile, read from the key user.
 */
public class DataUser {
    /**
     * Null when the answer has no user key.
     */
    private User user;

    public User getUser() {
        return user;
    }

    /**
     * The e-mail address is the user name; the id is kept as a String because Preferences stores
     * it that way. An image path of "/users" means the user has no picture.
     */
    public static class User {
        /**
         * Gson also accepts a JSON number here and keeps it as text.
         */
        private String id;
        /**
         * The Java names differ from the JSON keys. Keep the SerializedName annotations when
         * renaming fields.
         */
        @SerializedName("first_name")
        private String firstName;
        @SerializedName("last_name")
        private String lastName;
        private String username;
        @SerializedName("image_path")
        private String imagePath;

        public String getId() {
            return id;
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getUsername() {
            return username;
        }

        public String getImagePath() {
            return imagePath;
        }
    }
}
