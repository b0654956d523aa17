/*
 * Fills the single-category binding's twelve view fields from a thirteen-slot array and tracks
 * pending rebinds. The public constructor has the library scan the root, using the static table to
 * place each identified view at slot 1 to 12. Slot 0 holds the root, here a LinearLayout. The
 * private constructor casts the slots into superclass order, tags the root with this binding, and
 * requests a first pass. A lock-guarded dirty flag is shared by invalidateAll, hasPendingBindings
 * and executeBindings, and the pass only clears that flag.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.example.salamnewsupdate.R;

@SuppressWarnings("unchecked")
public class FragmentOneCategoryBindingImpl extends FragmentOneCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.ic_back, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.main_lay, 4);
        sViewsWithIds.put(R.id.recycler_sub_ctg, 5);
        sViewsWithIds.put(R.id.swipe_refresh, 6);
        sViewsWithIds.put(R.id.recycler_ctg, 7);
        sViewsWithIds.put(R.id.progress, 8);
        sViewsWithIds.put(R.id.progress_main, 9);
        sViewsWithIds.put(R.id.no_connection, 10);
        sViewsWithIds.put(R.id.lott_no_connection, 11);
        sViewsWithIds.put(R.id.btn_no_connection, 12);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentOneCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root slot plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentOneCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow superclass order: slot 12 (btn_no_connection) is passed first, and slot 7
        // and slot 5 become recyclerCtg and recyclerSubCtg in that order.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[12]
            , (TextView) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (LottieAnimationView) bindings[11]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[10]
            , (ProgressBar) bindings[8]
            , (ProgressBar) bindings[9]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[5]
            , (SwipeRefreshLayout) bindings[6]
            , (FrameLayout) bindings[1]
            );
        // Unlike the other screens, the root here is cast to LinearLayout, so the layout's top
        // element must be one.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This binding is stored on the root after the root's tag is cleared, so rebinding the
        // same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks a pending pass; any nonzero value reads as pending.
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
        // No variable is kept; any id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked (the count passed up is 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to bind, clearing the flag ends the pass, and hasPendingBindings
            // reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
