/*
 * Picks the API base path from the language that ActivityMain's languageManager reports.
 */
package com.example.salamnewsupdate.api.data;

import com.example.salamnewsupdate.activity.ActivityMain;

public class Network {
    public static String BASE_URL = "https://news-portal.example";

    public static String getBaseUrl() {
        // The match is exact and case-sensitive: "ru" yields BASE_URL plus "/api/ru/", and any
        // other value yields BASE_URL plus "/api/tm/".
        if(ActivityMain.languageManager.getLanguage().equals("ru")){
            return BASE_URL + "/api/ru/";
        }
        return BASE_URL + "/api/tm/";
    }


}
