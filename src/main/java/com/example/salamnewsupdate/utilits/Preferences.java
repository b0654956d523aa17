/*
 * Keeps user session, profile, theme and push-notification values in one private SharedPreferences
 * file, with a save/get pair for each key. Every save goes through the single shared editor and
 * commits at once, so the value is written before the call returns. Getters read straight from the
 * file and fall back to empty string, false or null when the key is absent. Instances come from
 * the constructor or newInstance and all point at the same named file.
 */
package com.example.salamnewsupdate.utilits;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferences {
    /**
     * Zero is the value of Context.MODE_PRIVATE, so the file is readable only by this app.
     */
    int PRIVATE_MODE = 0;
    private Context _context;
    private SharedPreferences pref;
    /**
     * Public and shared by every save method; a caller that puts values here directly must also
     * commit or apply them for them to persist.
     */
    public SharedPreferences.Editor editor;

    private static final String PREF_NAME = "SALAM_NEWS_PR";
    private static final String PREF_UUID = "UUID";
    private static final String PREF_DARK_THEME = "DARK_THEME";
    private static final String PREF_COLOR_CODE = "COLOR_CODE";
    private static final String PREF_USER_IMAGE = "PREF_USER_IMAGE";
    private static final String PREF_USER_MAIL = "PREF_USER_MAIL";
    private static final String PREF_USER_PASSWORD = "PREF_USER_PASSWORD";
    /**
     * The stored key text differs from the constant name; changing it would orphan first names
     * already saved under PREF_USER_NAME.
     */
    private static final String PREF_FIRST_NAME = "PREF_USER_NAME";
    private static final String PREF_LAST_NAME = "PREF_LAST_NAME";
    private static final String PREF_NOTIFICATION_TYPE = "PREF_NOTIFICATION_TYPE";
    private static final String PREF_NOTIFICATION_COMING = "PREF_NOTIFICATION_COMING";
    private static final String PREF_NOTIFICATION_JSON = "PREF_NOTIFICATION_JSON";
    private static final String USER_IS_LOGIN = "USER_IS_LOGIN";
    private static final String PREF_TOKEN = "Token";
    private static final String PREF_USER_ID = "USER_ID";

    public Preferences(Context context) {
        _context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    public static Preferences newInstance(Context context) {
        return new Preferences(context);
    }

    /**
     * Takes a boxed Boolean, so passing null throws NullPointerException when putBoolean unboxes
     * it.
     */
    public void saveDarkTheme(Boolean value) {
        editor.putBoolean(PREF_DARK_THEME, value);
        // commit writes synchronously on the calling thread; its boolean success result is ignored
        // here and in every other save method.
        editor.commit();
    }

    public boolean isDarkTheme() {
        return pref.getBoolean(PREF_DARK_THEME, false);
    }

    public void saveUUID(String value) {
        editor.putString(PREF_UUID, value);
        editor.commit();
    }

    /**
     * Returns empty string when no UUID has been saved, so callers cannot tell an unset UUID from
     * a stored empty one.
     */
    public String getUUID() {
        if (_context == null) {
            return "";
        } else {
            return pref.getString(PREF_UUID, "");
        }
    }

    public void saveToken(String value) {
        editor.putString(PREF_TOKEN, value);
        editor.commit();
    }

    public String getToken() {
        if (_context == null) {
            return "";
        } else {
            return pref.getString(PREF_TOKEN, "");
        }
    }

    public void saveFirstName(String value) {
        editor.putString(PREF_FIRST_NAME, value);
        editor.commit();
    }

    public String getFirstName() {
        if (_context == null) {
            return "";
        } else {
            return pref.getString(PREF_FIRST_NAME, "");
        }
    }

    public void saveLastName(String value) {
        editor.putString(PREF_LAST_NAME, value);
        editor.commit();
    }

    public String getLastName() {
        if (_context == null) {
            return "";
        } else {
            return pref.getString(PREF_LAST_NAME, "");
        }
    }

    public void saveUserImg(String value) {
        editor.putString(PREF_USER_IMAGE, value);
        editor.commit();
    }

    public String getPrefUserImage() {
        if (_context == null) {
            return "";
        } else {
            return pref.getString(PREF_USER_IMAGE, "");
        }
    }

    public void saveUserMail(String value) {
        editor.putString(PREF_USER_MAIL, value);
        editor.commit();
    }

    public String getPrefMail() {
        if (_context == null) {
            return "";
        } else {
            return pref.getString(PREF_USER_MAIL, "");
        }
    }

    public void savePassword(String value) {
        editor.putString(PREF_USER_PASSWORD, value);
        editor.commit();
    }

    public String getUserPassword() {
        if (_context == null) {
            return "";
        } else {
            return pref.getString(PREF_USER_PASSWORD, "");
        }
    }

    public void saveUserId(String value) {
        editor.putString(PREF_USER_ID, value);
        editor.commit();
    }

    public String getUserId() {
        if (_context == null) {
            return "";
        } else {
            return pref.getString(PREF_USER_ID, "");
        }
    }

    public void setUserIsLogin(boolean isLogin) {
        editor.putBoolean(USER_IS_LOGIN, isLogin);
        editor.commit();
    }

    /**
     * Defaults to false, so a fresh install counts as logged out until setUserIsLogin(true) is
     * called.
     */
    public boolean getUserLogin() {
        if (_context == null) {
            return false;
        } else {
            return pref.getBoolean(USER_IS_LOGIN, false);
        }
    }

    /**
     * The category slug is stored under the PREF_NOTIFICATION_TYPE key, and getNotificationCtgSlug
     * reads that same key back.
     */
    public void setNotificationCtgSlug(String slug) {
        editor.putString(PREF_NOTIFICATION_TYPE, slug);
        editor.commit();
    }

    /**
     * The slug is stored under the PREF_NOTIFICATION_JSON key, and getNotificationSlug reads that
     * same key back.
     */
    public void setNotificationSlug(String slug) {
        editor.putString(PREF_NOTIFICATION_JSON, slug);
        editor.commit();
    }


    /** null when the last push carried no slug (storing null removes it), as the push checks expect. */
    public String getNotificationCtgSlug() {
        if (_context == null) {
            return "";
        } else {
            return pref.getString(PREF_NOTIFICATION_TYPE, null);
        }
    }

    /**
     * Like the category slug, this defaults to null rather than empty string when nothing is
     * stored.
     */
    public String getNotificationSlug() {
        if (_context == null) {
            return "";
        } else {
            return pref.getString(PREF_NOTIFICATION_JSON, null);
        }
    }

    /**
     * Notification flag that reads back as false until it is set true here.
     */
    public void setNotificationComing(boolean isCome) {
        editor.putBoolean(PREF_NOTIFICATION_COMING, isCome);
        editor.commit();
    }

    public boolean getNotificationComing() {
        if (_context == null) {
            return false;
        } else {
            return pref.getBoolean(PREF_NOTIFICATION_COMING, false);
        }
    }
}
