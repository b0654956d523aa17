/*
 * Fills the media screen binding's view fields from an inflated tree of sixteen slots and tracks
 * whether a rebind is pending. The public constructor has the library scan the root, using the
 * static table to put each of the fifteen identified views at its slot. The private constructor
 * casts each slot into the superclass field of the right type, tags the root with this binding,
 * and requests a first pass. A lock-guarded dirty flag links invalidateAll, hasPendingBindings and
 * executeBindings, and that pass only clears the flag.
 */
package com.example.salamnewsupdate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.example.salamnewsupdate.R;

@SuppressWarnings("unchecked")
public class FragmentMediaBindingImpl extends FragmentMediaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.constraint, 1);
        sViewsWithIds.put(R.id.top_bar, 2);
        sViewsWithIds.put(R.id.ic_back, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.swipe_refresh, 5);
        sViewsWithIds.put(R.id.main, 6);
        sViewsWithIds.put(R.id.lay_btn, 7);
        sViewsWithIds.put(R.id.btn_video, 8);
        sViewsWithIds.put(R.id.btn_photo, 9);
        sViewsWithIds.put(R.id.recycler, 10);
        sViewsWithIds.put(R.id.progress, 11);
        sViewsWithIds.put(R.id.progress_main, 12);
        sViewsWithIds.put(R.id.no_connection, 13);
        sViewsWithIds.put(R.id.lott_no_connection, 14);
        sViewsWithIds.put(R.id.btn_no_connection, 15);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentMediaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 equals the root slot plus the fifteen mapped ids; a smaller size would leave no room
        // for the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order: slot 15 (btn_no_connection) is passed first
        // as a FrameLayout, and slot 2 (top_bar) is passed last.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[15]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[4]
            , (AppCompatImageView) bindings[3]
            , (LinearLayout) bindings[7]
            , (LottieAnimationView) bindings[14]
            , (ConstraintLayout) bindings[6]
            , (LinearLayout) bindings[13]
            , (ProgressBar) bindings[11]
            , (ProgressBar) bindings[12]
            , (RecyclerView) bindings[10]
            , (SwipeRefreshLayout) bindings[5]
            , (FrameLayout) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, after clearing the root's own tag, so binding the
        // same view again returns this object.
        setRootTag(root);
        // Sets the dirty flag and schedules the first pass only after all fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks the pending state; any nonzero value, including the all-ones
                // initial value of the field, reads as pending.
                mDirtyFlags = 0x1L;
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored here; any id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding observes no fields (a local field count of 0 is passed
        // up).
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
