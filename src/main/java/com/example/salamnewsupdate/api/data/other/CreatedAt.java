package com.example.salamnewsupdate.api.data.other;

/**
 * Age of an item: whole days, then the hours and minutes left over.
 */
public class CreatedAt {
    /**
     * For example, an age of 26 hours 5 minutes arrives as days 1, hours 2, minutes 5.
     */
    private int days;
    private int hours;
    private int minutes;

    public int getDays() {
        return days;
    }

    public int getHours() {
        return hours;
    }

    public int getMinutes() {
        return minutes;
    }
}
