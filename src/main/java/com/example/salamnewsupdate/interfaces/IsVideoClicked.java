/*
 * One-method callback that passes a single boolean flag from the caller to its implementer.
 */
package com.example.salamnewsupdate.interfaces;

public interface IsVideoClicked {
    void isVideoClick(boolean isVideoClick);
}
