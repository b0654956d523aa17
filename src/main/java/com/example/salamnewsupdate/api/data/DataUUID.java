package com.example.salamnewsupdate.api.data;

/**
 * Answer of the unused get-uuid call; nothing reads it, so it has no accessors.
 */
public class DataUUID {
    /**
     * Gson fills this from the key uuid without any setter.
     */
    private String uuid;
}
