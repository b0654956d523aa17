/*
 * One-method callback that hands over two strings, a category slug and a category name.
 */
package com.example.salamnewsupdate.interfaces;

public interface OnItemClickCategory {
    void onClickCategory(String ctg_slug, String ctg_name);
}
