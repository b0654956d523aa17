package com.example.salamnewsupdate.api.data.other;

/**
 * The token given at login or registration; it goes in the authorization header afterwards.
 */
public class DataToken {
    /**
     * Null when the answer has no token key.
     */
    private String token;

    public String getToken() {
        return token;
    }
}
