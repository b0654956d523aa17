/*
 * Implements the opened-item binding by walking the inflated view tree once and passing each view
 * it finds to the parent constructor by index. sViewsWithIds maps each layout id to a slot from 1
 * to 21. mapBindings fills a 22-slot array, with slot 0 kept for the root, and the private
 * constructor casts each slot to its field type. The layout declares no variables or observables,
 * so the dirty flag only marks that a rebind is pending, and executeBindings just clears it.
 */
package com.example.salamnewsupdate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.salamnewsupdate.R;

public class FragmentOpenedItemBindingImpl extends FragmentOpenedItemBinding {

    /**
     * There are no included layouts, so mapBindings gets null here and resolves only plain views
     * by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The key is a view id and the value is its slot in the bindings array. For example,
     * R.id.author maps to 16, and the constructor passes bindings[16] as the author TextView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.main_cons, 1);
        sViewsWithIds.put(R.id.top_bar, 2);
        sViewsWithIds.put(R.id.ic_back, 3);
        sViewsWithIds.put(R.id.share, 4);
        sViewsWithIds.put(R.id.swipe_refresh, 5);
        sViewsWithIds.put(R.id.nested_scrool, 6);
        sViewsWithIds.put(R.id.title_main, 7);
        sViewsWithIds.put(R.id.card_image, 8);
        sViewsWithIds.put(R.id.roundedImageView, 9);
        sViewsWithIds.put(R.id.ic_bookmark, 10);
        sViewsWithIds.put(R.id.rec_photos_hor, 11);
        sViewsWithIds.put(R.id.category, 12);
        sViewsWithIds.put(R.id.time, 13);
        sViewsWithIds.put(R.id.rec_content, 14);
        sViewsWithIds.put(R.id.quote, 15);
        sViewsWithIds.put(R.id.author, 16);
        sViewsWithIds.put(R.id.recycler, 17);
        sViewsWithIds.put(R.id.progress, 18);
        sViewsWithIds.put(R.id.no_connection, 19);
        sViewsWithIds.put(R.id.lott_no_connection, 20);
        sViewsWithIds.put(R.id.btn_no_connection, 21);
    }

    public FragmentOpenedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array length: the root at index 0 plus the 21 id slots declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentOpenedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are bound. The root
        // FrameLayout at bindings[0] becomes mainOpenItem.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.FrameLayout) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Clears the marker tag that inflation leaves on the root; the next line then reuses the
        // root's tag for this binding.
        this.mainOpenItem.setTag(null);
        // Stores this binding on the root view, so the binding can later be found from that view.
        setRootTag(root);
        // Runs after the dirty-flag field initializer sets all bits, and narrows the flag to 0x1
        // so that the first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag because the layout has no variables; any nonzero value
                // means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it on this call.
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
        // The layout declares no variables, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the same lock used by hasPendingBindings makes that method
            // return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
