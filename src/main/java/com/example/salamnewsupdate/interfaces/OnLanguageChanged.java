/*
 * One-method callback with no arguments and no result; implementers define how to react to a
 * language change.
 */
package com.example.salamnewsupdate.interfaces;

public interface OnLanguageChanged {
    void onLanguageChangedListener();
}
