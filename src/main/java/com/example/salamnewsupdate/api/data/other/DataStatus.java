package com.example.salamnewsupdate.api.data.other;

/**
 * Status code and message that the server answers for actions.
 */
public class DataStatus {
    private int status;
    private String message;

    /**
     * Gson does not call this constructor when parsing. It sets the fields directly.
     */
    public DataStatus(int status, String message) {
        this.status = status;
        this.message = message;
    }
}
