package com.example.salamnewsupdate.api.data.dto;

/**
 * The current temperature in degrees Celsius, as text.
 */
public class TempDTO {
    /**
     * Kept as text. Parse it before doing arithmetic with it.
     */
    private String temp;

    public String getTemp() {
        return temp;
    }
}
