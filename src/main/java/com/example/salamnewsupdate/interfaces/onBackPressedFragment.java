/*
 * One-method contract that returns a boolean to its caller; each implementer defines what true
 * means.
 */
package com.example.salamnewsupdate.interfaces;

public interface onBackPressedFragment {
    boolean onBackPressed();


}
