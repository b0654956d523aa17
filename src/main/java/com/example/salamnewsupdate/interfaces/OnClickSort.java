/*
 * One-method callback that hands over two strings, a sort type and a sort title.
 */
package com.example.salamnewsupdate.interfaces;

public interface OnClickSort {
    void onClickSort(String sort_type, String sort_title);
}
