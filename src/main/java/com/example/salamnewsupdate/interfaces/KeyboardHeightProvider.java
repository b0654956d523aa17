package com.example.salamnewsupdate.interfaces;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Measures the height of the soft keyboard over the window of the given decor view and reports
 * every change to the listener, between start and dismiss. The height excludes the navigation
 * bar; 0 means the keyboard is closed.
 */
public class KeyboardHeightProvider {
    private final Context context;
    private final WindowManager windowManager;
    private final View rootView;
    private final KeyboardHeightListener listener;
    /**
     * Held in one field so that dismiss removes the same object start added. A new method
     * reference would not match it.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::measure;
    private boolean started;
    /**
     * -1 is never a measured height, so the first layout after start always reports, even a height
     * of 0.
     */
    private int lastHeight = -1;

    public interface KeyboardHeightListener {
        void onKeyboardHeightChanged(int height, boolean landscape);
    }

    public KeyboardHeightProvider(Context context, WindowManager windowManager, View rootView, KeyboardHeightListener listener) {
        this.context = context;
        this.windowManager = windowManager;
        this.rootView = rootView;
        this.listener = listener;
    }

    /**
     * Repeated calls do nothing, so the listener is registered only once.
     */
    public void start() {
        if (started) {
            return;
        }
        started = true;
        lastHeight = -1;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void dismiss() {
        if (!started) {
            return;
        }
        started = false;
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }

    private void measure() {
        int height = keyboardHeight();
        // Layout passes that leave the height unchanged are not reported.
        if (height != lastHeight) {
            lastHeight = height;
            boolean landscape = context.getResources().getConfiguration().orientation
                    == Configuration.ORIENTATION_LANDSCAPE;
            listener.onKeyboardHeightChanged(height, landscape);
        }
    }

    private int keyboardHeight() {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(rootView);
        int navigationBar = 0;
        if (insets != null) {
            navigationBar = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // The system reports the keyboard itself; its inset also covers the navigation bar.
                if (!insets.isVisible(WindowInsetsCompat.Type.ime())) {
                    return 0;
                }
                int ime = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom;
                // For example, an ime inset of 900 with a navigation bar of 126 reports 774. The
                // result is clamped at 0.
                return Math.max(0, ime - navigationBar);
            }
        }
        // Older systems: the part of the window hidden below the visible frame.
        int screenHeight = rootView.getRootView().getHeight();
        // The root view's height is 0 before its first layout, so the display height is used
        // instead.
        if (screenHeight == 0) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            screenHeight = displayMetrics.heightPixels;
        }
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int hidden = screenHeight - visible.bottom;
        // Less than 15% of the screen is a system bar, not a keyboard.
        if (hidden <= screenHeight * 0.15f) {
            return 0;
        }
        return Math.max(0, hidden - navigationBar);
    }
}
