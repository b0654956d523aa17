/*
 * Implements the tender screen binding by mapping each id'd view in fragment_show_tender to a slot
 * in an array and passing those slots to the abstract parent. A static SparseIntArray assigns
 * slots 1 to 18 to the view ids. mapBindings fills an array of 19 entries, where slot 0 is the
 * root view, and the private constructor casts each slot to its field type. The layout has no
 * variables or observed fields, so the dirty-flag methods only record whether a rebind was
 * requested, and executeBindings just clears that record.
 */
package com.example.salamnewsupdate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.salamnewsupdate.R;

public class FragmentShowTenderBindingImpl extends FragmentShowTenderBinding {

    /**
     * This layout includes no other layouts, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is an index into the bindings array and must match the index cast in the
        // constructor below; for example, R.id.web maps to 11, and bindings[11] is cast to
        // WebView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_cons, 1);
        sViewsWithIds.put(R.id.top_bar, 2);
        sViewsWithIds.put(R.id.ic_back, 3);
        sViewsWithIds.put(R.id.swipe_refresh, 4);
        sViewsWithIds.put(R.id.nested_scrool, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.category, 7);
        sViewsWithIds.put(R.id.created_at, 8);
        sViewsWithIds.put(R.id.is_bookmark, 9);
        sViewsWithIds.put(R.id.share, 10);
        sViewsWithIds.put(R.id.web, 11);
        sViewsWithIds.put(R.id.from_date, 12);
        sViewsWithIds.put(R.id.point, 13);
        sViewsWithIds.put(R.id.to_date, 14);
        sViewsWithIds.put(R.id.progress, 15);
        sViewsWithIds.put(R.id.no_connection, 16);
        sViewsWithIds.put(R.id.lott_no_connection, 17);
        sViewsWithIds.put(R.id.btn_no_connection, 18);
    }

    public FragmentShowTenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 19 covers the 18 mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentShowTenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing is observed. mainOpenItem receives
        // bindings[0], the root view itself.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[2]
            , (android.webkit.WebView) bindings[11]
            );
        // Clears whatever tag the inflated root carried before setRootTag stores this binding's
        // own tag on it.
        this.mainOpenItem.setTag(null);
        setRootTag(root);
        // The binding starts dirty, so the first pending-bindings pass calls executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; with no variables there are no finer bits to set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial all-ones value of the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every variableId is reported as set and nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change notification never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to write into views; clearing the flags makes
            // hasPendingBindings return false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
