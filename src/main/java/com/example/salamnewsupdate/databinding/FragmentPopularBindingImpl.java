/*
 * Implements the popular-screen binding. mapBindings walks the inflated tree once into a 13-slot
 * array, with slot 0 for the root and slots 1 to 12 taken from sViewsWithIds, and the private
 * constructor casts each slot into the parent's fields. The root FrameLayout is kept privately in
 * mboundView0, because the parent exposes no field for it. With no variables or observables, the
 * dirty flag only records whether a rebind is pending, and executeBindings just clears it.
 */
package com.example.salamnewsupdate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.salamnewsupdate.R;

public class FragmentPopularBindingImpl extends FragmentPopularBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its array slot. For example, R.id.select_week_btn maps to 4, so
     * bindings[4] becomes selectWeekBtn.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.swipe_refresh, 1);
        sViewsWithIds.put(R.id.main, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.select_week_btn, 4);
        sViewsWithIds.put(R.id.select_ctg_btn, 5);
        sViewsWithIds.put(R.id.lay_rec, 6);
        sViewsWithIds.put(R.id.recycler, 7);
        sViewsWithIds.put(R.id.progress, 8);
        sViewsWithIds.put(R.id.progress_main, 9);
        sViewsWithIds.put(R.id.no_connection, 10);
        sViewsWithIds.put(R.id.lott_no_connection, 11);
        sViewsWithIds.put(R.id.btn_no_connection, 12);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentPopularBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root slot plus the twelve id slots registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPopularBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        // bindings[0] always holds the root of the mapped tree, which is a FrameLayout in this
        // layout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the marker tag that inflation leaves on the root, before this binding is stored
        // on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and schedules the first executeBindings
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Once cleared, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
