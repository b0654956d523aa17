/*
 * Stores and reads the Firebase messaging token in a private SharedPreferences file. Each instance
 * opens the file and one editor in its constructor, so saveFirebaseToken and getFirebaseToken can
 * be called in any order.
 */
package com.example.salamnewsupdate.firebase;

import android.content.Context;
import android.content.SharedPreferences;

public class FirebaseAuthPreferences {

    Context _context;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    int PRIVATE_MODE = 0;
    private static final String PREF_NAME = "FIREBASE_ACCOUNT";
    private static final String PREF_FIREBASE_TOKEN = "PREF_FIREBASE_TOKEN";

    public FirebaseAuthPreferences(Context context) {
        this._context = context;
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    public static FirebaseAuthPreferences newInstance(Context context) {
        return new FirebaseAuthPreferences(context);
    }

    public void saveFirebaseToken(String token){
        editor.putString(PREF_FIREBASE_TOKEN, token);
        // commit writes synchronously, so a getFirebaseToken call on any instance made right after
        // this returns already sees the new token.
        editor.commit();
    }

    public String getFirebaseToken(){
        return pref.getString(PREF_FIREBASE_TOKEN, "");
    }

}
