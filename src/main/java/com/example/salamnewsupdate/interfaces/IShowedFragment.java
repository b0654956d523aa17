/*
 * One-method callback that passes a single int position to its implementer.
 */
package com.example.salamnewsupdate.interfaces;

public interface IShowedFragment {

    void onShowedFragment(int position);
}
