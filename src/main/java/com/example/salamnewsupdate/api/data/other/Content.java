package com.example.salamnewsupdate.api.data.other;

/**
 * One block of an article: type "html" holds markup in data, any other type an image media path.
 */
public class Content {
    private String type;
    /**
     * Holds markup or a media path, depending on type.
     */
    private String data;

    public String getType() {
        return type;
    }

    public String getData() {
        return data;
    }
}
