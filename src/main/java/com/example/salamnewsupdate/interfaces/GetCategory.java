/*
 * One-method callback with no arguments and no result; what it loads is left to implementers.
 */
package com.example.salamnewsupdate.interfaces;

public interface GetCategory {
    void getCategories();
}
