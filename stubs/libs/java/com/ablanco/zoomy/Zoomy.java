/*
 * Stand-in for the Zoomy library (com.ablanco.zoomy), which no registry serves. Written from this
 * app's callers only: Zoomy.Builder(activity).target(view).enableImmersiveMode(..)
 * .animateZooming(..).register() makes the target view zoom on a pinch. While two fingers are
 * down a picture of the view is shown over the activity's window, scaled by the pinch and moved
 * with its focus; it goes away when the fingers are lifted. A single tap still clicks the view.
 */
package com.ablanco.zoomy;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class Zoomy {
    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 5f;

    public static class Builder {
        private final Activity activity;
        private View target;
        private boolean immersiveMode = true;
        private boolean animateZooming = true;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder target(View target) {
            this.target = target;
            return this;
        }

        /**
         * Whether the system bars are hidden while the view is zoomed.
         */
        public Builder enableImmersiveMode(boolean enable) {
            this.immersiveMode = enable;
            return this;
        }

        /**
         * Whether the zoomed picture animates back to the view when released.
         */
        public Builder animateZooming(boolean animate) {
            this.animateZooming = animate;
            return this;
        }

        public void register() {
            if (activity == null || target == null) {
                throw new IllegalStateException("Zoomy needs an activity and a target view");
            }
            target.setOnTouchListener(new ZoomListener(activity, target, immersiveMode, animateZooming));
        }
    }

    private static class ZoomListener implements View.OnTouchListener {
        private final Activity activity;
        private final View target;
        private final boolean immersiveMode;
        private final boolean animateZooming;
        private final ScaleGestureDetector scaleDetector;
        private final int touchSlop;
        private ImageView zoomedView;
        private int savedSystemUiVisibility;
        private float scale = MIN_SCALE;
        private float startFocusX;
        private float startFocusY;
        private float downX;
        private float downY;
        private boolean moved;

        ZoomListener(Activity activity, View target, boolean immersiveMode, boolean animateZooming) {
            this.activity = activity;
            this.target = target;
            this.immersiveMode = immersiveMode;
            this.animateZooming = animateZooming;
            this.touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
            this.scaleDetector = new ScaleGestureDetector(activity, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScaleBegin(ScaleGestureDetector detector) {
                    startFocusX = detector.getFocusX();
                    startFocusY = detector.getFocusY();
                    return startZoom();
                }

                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                    updateZoom(detector.getFocusX() - startFocusX, detector.getFocusY() - startFocusY);
                    return true;
                }
            });
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            scaleDetector.onTouchEvent(event);
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    downY = event.getY();
                    moved = false;
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    moved = true;
                    // The list or pager around the view must not take the pinch.
                    if (target.getParent() != null) {
                        target.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (Math.abs(event.getX() - downX) > touchSlop || Math.abs(event.getY() - downY) > touchSlop) {
                        moved = true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    boolean wasZoomed = zoomedView != null;
                    endZoom();
                    if (!moved && !wasZoomed) {
                        view.performClick();
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    endZoom();
                    break;
            }
            return true;
        }

        private boolean startZoom() {
            if (zoomedView != null) {
                return true;
            }
            if (target.getWidth() == 0 || target.getHeight() == 0
                    || !(activity.getWindow().getDecorView() instanceof ViewGroup)) {
                return false;
            }
            Bitmap picture = Bitmap.createBitmap(target.getWidth(), target.getHeight(), Bitmap.Config.ARGB_8888);
            target.draw(new Canvas(picture));

            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            int[] targetOnScreen = new int[2];
            int[] decorOnScreen = new int[2];
            target.getLocationOnScreen(targetOnScreen);
            decor.getLocationOnScreen(decorOnScreen);

            zoomedView = new ImageView(activity);
            zoomedView.setImageBitmap(picture);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(target.getWidth(), target.getHeight());
            // Placed exactly over the view; the translations are left for the pinch's movement.
            params.leftMargin = targetOnScreen[0] - decorOnScreen[0];
            params.topMargin = targetOnScreen[1] - decorOnScreen[1];
            zoomedView.setLayoutParams(params);
            zoomedView.setPivotX(startFocusX);
            zoomedView.setPivotY(startFocusY);
            decor.addView(zoomedView);

            // The view stays in its place but is hidden while its picture is zoomed.
            target.setVisibility(View.INVISIBLE);
            if (immersiveMode) {
                savedSystemUiVisibility = decor.getSystemUiVisibility();
                decor.setSystemUiVisibility(savedSystemUiVisibility
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE);
            }
            scale = MIN_SCALE;
            return true;
        }

        private void updateZoom(float translationX, float translationY) {
            if (zoomedView == null) {
                return;
            }
            zoomedView.setScaleX(scale);
            zoomedView.setScaleY(scale);
            zoomedView.setTranslationX(translationX);
            zoomedView.setTranslationY(translationY);
        }

        private void endZoom() {
            if (target.getParent() != null) {
                target.getParent().requestDisallowInterceptTouchEvent(false);
            }
            if (zoomedView == null) {
                return;
            }
            final ImageView zoomed = zoomedView;
            zoomedView = null;
            scale = MIN_SCALE;
            Runnable remove = () -> {
                if (zoomed.getParent() instanceof ViewGroup) {
                    ((ViewGroup) zoomed.getParent()).removeView(zoomed);
                }
                target.setVisibility(View.VISIBLE);
                if (immersiveMode) {
                    activity.getWindow().getDecorView().setSystemUiVisibility(savedSystemUiVisibility);
                }
            };
            if (animateZooming) {
                zoomed.animate().scaleX(1f).scaleY(1f).translationX(0f).translationY(0f)
                        .setDuration(200).withEndAction(remove).start();
            } else {
                remove.run();
            }
        }
    }
}
