package com.example.salamnewsupdate.utilits;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores the chosen language code ("ru" or "tk"); it is "" until a language has been chosen.
 */
public class LanguageManager {
    private static final String PREF_NAME = "SALAM_NEWS_LANGUAGE";
    private static final String PREF_LANGUAGE = "LANGUAGE";
    private SharedPreferences pref;

    /**
     * Each newInstance opens the same private preferences file, so all instances share one stored
     * value.
     */
    private LanguageManager(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static LanguageManager newInstance(Context context) {
        return new LanguageManager(context);
    }

    public void setLanguage(String language) {
        // commit writes synchronously, so the choice is stored before this returns.
        pref.edit().putString(PREF_LANGUAGE, language).commit();
    }

    public String getLanguage() {
        // Returns "" rather than null when nothing has been stored.
        return pref.getString(PREF_LANGUAGE, "");
    }
}
