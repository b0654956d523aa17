package com.example.salamnewsupdate.utilits;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * A seek bar laid out, drawn and dragged vertically: the minimum is at the bottom and the maximum
 * at the top. Used as the volume bar of the video controls.
 * It also holds the static view and system bar helpers shared by the screens, see StaticMethods.
 */
public class VerticalSeekBar extends AppCompatSeekBar {
    private SeekBar.OnSeekBarChangeListener changeListener;

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The horizontal seek bar is laid out along the view's height.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures with the specs swapped and then swaps the result back, so the bar's length runs
        // along the view's height.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // Rotated a quarter turn counterclockwise, so the start of the track is at the bottom.
        canvas.rotate(-90);
        // Moves the rotated drawing back inside the view's bounds; the shift equals the height
        // because the track now runs along it.
        canvas.translate(-getHeight(), 0);
        super.onDraw(canvas);
    }

    @Override
    public void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener listener) {
        // Kept here too, because the tracking callbacks are sent by onTouchEvent below.
        changeListener = listener;
        // Still passed to the superclass, so progress changes keep reaching the listener.
        super.setOnSeekBarChangeListener(listener);
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        // The thumb position is computed in onSizeChanged, so it is refreshed for the new value.
        if (getWidth() > 0 && getHeight() > 0) {
            // Goes through the override above, so width and height are swapped as they are at
            // layout.
            onSizeChanged(getWidth(), getHeight(), 0, 0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar consumes nothing, and the touch goes on to the views under it.
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking over the vertical drag once it has begun.
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                setPressed(true);
                if (changeListener != null) {
                    changeListener.onStartTrackingTouch(this);
                }
                // The press position already sets the progress, so a tap jumps straight there.
                trackTouch(event);
                break;
            case MotionEvent.ACTION_MOVE:
                trackTouch(event);
                break;
            case MotionEvent.ACTION_UP:
                trackTouch(event);
                // Falls through: a release ends the drag as a cancel does.
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                if (changeListener != null) {
                    changeListener.onStopTrackingTouch(this);
                }
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        // Every event is consumed while the bar is enabled, so it keeps getting the move and up
        // events of the gesture.
        return true;
    }

    /**
     * Maps the touch height to a progress value. After the rotation the left padding of the
     * track lies at the bottom and the right padding at the top.
     */
    private void trackTouch(MotionEvent event) {
        // The track length is the height minus the paddings that now sit at its ends. For example,
        // height 200 with paddings 10 and 10 gives 180, and a touch at y 100 gives 90 from the
        // bottom, a scale of 0.5 and progress 50 of a max of 100.
        int available = getHeight() - getPaddingLeft() - getPaddingRight();
        // The length is zero or negative before layout or when the paddings exceed the height;
        // returning avoids dividing by it.
        if (available <= 0) {
            return;
        }
        float fromBottom = getHeight() - getPaddingLeft() - event.getY();
        // Touches beyond either end are clamped to 0 or to the max.
        float scale = Math.max(0f, Math.min(1f, fromBottom / available));
        // Calls the override above, so the thumb follows the finger.
        setProgress(Math.round(scale * getMax()));
    }

    public static float dpToPx(Context context, int dp) {
        // Unrounded; StaticMethods.dpToPx returns the rounded int.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Gives the view a rectangle (or an oval) filled with the color resource, with corners of
     * cornerRadius dp and, when strokeColor is not 0, a border of strokeWidth dp.
     */
    public static void setBackgroundDrawable(Context context, View view, int color, int strokeColor,
                                             int cornerRadius, boolean isOval, int strokeWidth) {
        if (context == null || view == null) {
            return;
        }
        // The dp arguments are scaled by density, so 8 dp at density 2 becomes 16 px.
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(isOval ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
        // The color arguments are resource ids, not color values.
        drawable.setColor(ContextCompat.getColor(context, color));
        // The corner radius applies to the rectangle only.
        if (!isOval) {
            drawable.setCornerRadius(cornerRadius * density);
        }
        // A strokeColor of 0 or a width of 0 or less draws no border.
        if (strokeColor != 0 && strokeWidth > 0) {
            drawable.setStroke(Math.round(strokeWidth * density), ContextCompat.getColor(context, strokeColor));
        }
        view.setBackground(drawable);
    }

    /**
     * Clears the light navigation bar flag, so the navigation bar icons are drawn white.
     */
    public static void setNavBarIconsWhite(Activity activity, Context context) {
        // The light navigation bar flag exists from API 26 on; on older versions nothing changes.
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        Window window = activity.getWindow();
        int flags = window.getDecorView().getSystemUiVisibility();
        // Only this bit is cleared; the other system UI flags stay as they were.
        flags &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        window.getDecorView().setSystemUiVisibility(flags);
    }

    public static class StaticMethods {

        public static boolean checkInternetConnection(Context context) {
            if (context == null) {
                return false;
            }
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null) {
                return false;
            }
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // False when there is no active network. Connected means a network is up, not that a
            // server answers.
            return networkInfo != null && networkInfo.isConnected();
        }

        public static int dpToPx(int dp, Context context) {
            // Rounds to the nearest pixel: 3 dp at density 1.5 is 4.5 and becomes 5.
            return Math.round(dp * context.getResources().getDisplayMetrics().density);
        }

        public static void setMargins(View view, int left, int top, int right, int bottom) {
            // Views whose layout params carry no margins are left as they are.
            if (view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
                return;
            }
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMargins(left, top, right, bottom);
            // Set again so that the view is laid out with the new margins.
            view.setLayoutParams(params);
        }

        public static void setPadding(View view, int left, int top, int right, int bottom) {
            if (view == null) {
                return;
            }
            view.setPadding(left, top, right, bottom);
        }

        /**
         * Animates the bottom margin of the view from the current value to the new one.
         */
        public static void setMarginWithAnim(View view, int from, float to) {
            if (view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
                return;
            }
            // The start value is taken from the argument, not from the view, so callers pass the
            // current bottom margin in pixels.
            ValueAnimator animator = ValueAnimator.ofFloat(from, to);
            animator.setDuration(200);
            animator.addUpdateListener(animation -> {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                params.bottomMargin = Math.round((float) animation.getAnimatedValue());
                view.setLayoutParams(params);
            });
            animator.start();
        }

        /**
         * Shows the message, replacing the toast shown before it.
         */
        public static void showToast(Context context, String message) {
            if (context == null) {
                return;
            }
            // Cancels the previous toast, so quick messages replace each other instead of queuing.
            if (StaticVariables.generalToast != null) {
                StaticVariables.generalToast.cancel();
            }
            StaticVariables.generalToast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
            StaticVariables.generalToast.show();
        }

        public static boolean isValidEmail(CharSequence email) {
            // A null or empty value is false before the pattern is tried.
            return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
        }

        public static void hideSoftKeyboard(Activity activity) {
            if (activity == null) {
                return;
            }
            InputMethodManager inputMethodManager =
                    (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            View view = activity.getCurrentFocus();
            if (view == null) {
                // With no focused view, the decor view's token is used so that the keyboard can
                // still be hidden.
                view = activity.getWindow().getDecorView();
            }
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }

        public static int getWindowWidth(Activity activity) {
            return getDisplayMetrics(activity).widthPixels;
        }

        public static int getWindowHeight(Activity activity) {
            return getDisplayMetrics(activity).heightPixels;
        }

        private static DisplayMetrics getDisplayMetrics(Activity activity) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            // The activity must not be null here.
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            return displayMetrics;
        }

        /**
         * True when the device shows an on-screen navigation bar.
         */
        public static boolean hasNavBar(Context context) {
            // Looks up a system resource by name; the id is 0 when the platform does not define
            // it, and the key check below is used instead.
            int id = context.getResources().getIdentifier("config_showNavigationBar", "bool", "android");
            if (id > 0) {
                return context.getResources().getBoolean(id);
            }
            boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey();
            boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
            // A device with neither a hardware menu key nor a back key is taken to have an
            // on-screen bar.
            return !hasMenuKey && !hasBackKey;
        }

        /**
         * Height in pixels of the navigation bar (or gesture indicator) of the system, 0 if unknown.
         */
        public static int getHeightNavIndicator(Context context) {
            int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            if (id > 0) {
                return context.getResources().getDimensionPixelSize(id);
            }
            return 0;
        }

        /**
         * Lays the content out behind transparent status and navigation bars, with dark bar
         * icons; the dark theme clears the light flags afterwards.
         */
        public static void transparentStatusAndNavigation(Activity activity) {
            Window window = activity.getWindow();
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            // The light status bar flag exists from API 23 on, and the light navigation bar flag
            // from API 26 on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            }
            // ORed with the current flags, so flags set earlier stay.
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | flags);
            // The translucent flags would draw their own scrim, and system bar backgrounds must be
            // drawn by the window for the transparent colors below to apply.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }

        public static void clearLightStatusBar(Activity activity) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return;
            }
            Window window = activity.getWindow();
            int flags = window.getDecorView().getSystemUiVisibility();
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            window.getDecorView().setSystemUiVisibility(flags);
        }

        /**
         * Records the status and navigation bar heights in StaticVariables whenever the system
         * insets reach the view, and at once if they are already known.
         */
        public static void initSystemUIViewListeners(View view) {
            if (view == null) {
                return;
            }
            // Returns the insets unchanged, so the children still receive them.
            ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
                saveBarHeights(insets);
                return insets;
            });
            // Null until the view is attached.
            WindowInsetsCompat current = ViewCompat.getRootWindowInsets(view);
            if (current != null) {
                saveBarHeights(current);
            }
            // Asks for the insets to be dispatched again, so the listener runs even if they were
            // already applied.
            ViewCompat.requestApplyInsets(view);
        }

        private static void saveBarHeights(WindowInsetsCompat insets) {
            Insets status = insets.getInsets(WindowInsetsCompat.Type.statusBars());
            Insets navigation = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
            StaticVariables.statusBarHeight = status.top;
            // In landscape the navigation bar may stand at a side instead of the bottom.
            StaticVariables.navigationBarHeight =
                    Math.max(navigation.bottom, Math.max(navigation.left, navigation.right));
        }
    }
}
