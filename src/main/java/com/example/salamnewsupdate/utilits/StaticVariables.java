/*
 * Process-wide mutable state held in public static fields, with no synchronization. Values persist
 * across activities and fragments until the process ends. isResume and isSwiped start true, the
 * other booleans false, the ints zero, and the object references stay null until some caller
 * assigns them, so readers must handle null.
 */
package com.example.salamnewsupdate.utilits;

import android.media.MediaPlayer;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.example.salamnewsupdate.adapter.AdapterFlowFragments;
import com.google.android.exoplayer2.SimpleExoPlayer;

public class StaticVariables {
    public static boolean isResume = true;
    public static boolean isSwiped = true;
    public static Preferences preferences;
    public static AdapterFlowFragments adapter;
    public static ViewPager viewPager;
    public static SimpleExoPlayer exoPlayer;
    public static MediaPlayer mediaPlayer;
    public static SeekBar seekBar;
    public static int currentAudioStatus;
    public static boolean isOnClicked;
    public static boolean isLanguageChanged;
    public static boolean isLanguageChangedPopular;
    public static boolean isAdded;
    public static int statusBarHeight;
    public static int navigationBarHeight;
    public static Toast generalToast;
    public static boolean isKeyboardOpened;
}
