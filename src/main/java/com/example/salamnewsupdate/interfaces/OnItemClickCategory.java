package com.example.salamnewsupdate.interfaces;

public interface OnItemClickCategory {
    void onClickCategory(String ctg_name, String ctg_slug);
}
