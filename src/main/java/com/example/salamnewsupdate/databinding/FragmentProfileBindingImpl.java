/*
 * Fills the profile screen's binding fields from an inflated fragment_profile and runs the
 * data-binding dirty cycle for it. The static block builds an id-to-slot table, and mapBindings
 * uses it to fill an 18-slot array from the root. The private constructor then casts each slot to
 * the type that the matching superclass parameter expects. invalidateAll sets the single dirty bit
 * and asks for a rebind, and executeBindings clears that bit. hasPendingBindings reads the bit
 * under the same lock that the other two methods use.
 */
package com.example.salamnewsupdate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.salamnewsupdate.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for fragment_profile: a FrameLayout root and seventeen id-tagged child views, with no
 * variables or expressions, so rebinding only clears the dirty flag.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings resolves only the ids in the table below.
        sIncludes = null;
        // Each id maps to a slot in the bindings array; slot 0 is the root, so child slots start
        // at 1, in the order the views appear in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.slider_lay, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.salam_text, 4);
        sViewsWithIds.put(R.id.keyboard_lay, 5);
        sViewsWithIds.put(R.id.nested_scroll, 6);
        sViewsWithIds.put(R.id.lay_photo, 7);
        sViewsWithIds.put(R.id.profile_photo, 8);
        sViewsWithIds.put(R.id.edit_lay, 9);
        sViewsWithIds.put(R.id.name, 10);
        sViewsWithIds.put(R.id.sur_name, 11);
        sViewsWithIds.put(R.id.mail, 12);
        sViewsWithIds.put(R.id.password, 13);
        sViewsWithIds.put(R.id.conf_password, 14);
        sViewsWithIds.put(R.id.btn_redactor, 15);
        sViewsWithIds.put(R.id.loading, 16);
        sViewsWithIds.put(R.id.logout_btn, 17);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the highest slot, 17, plus one; adding a view needs both a new id entry and a
        // larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The arguments follow the superclass parameter order, not the slot order: the first is slot 3
     * (btn_back), the second slot 15 (btn_redactor), and so on, so each cast must name the slot
     * whose view matches that parameter.
     */
    private FragmentProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed; this fits onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (ConstraintLayout) bindings[15]
            , (EditText) bindings[14]
            , (LinearLayout) bindings[9]
            , (FrameLayout) bindings[2]
            , (LinearLayout) bindings[5]
            , (FrameLayout) bindings[7]
            , (CircularProgressIndicator) bindings[16]
            , (LinearLayout) bindings[17]
            , (EditText) bindings[12]
            , (EditText) bindings[10]
            , (NestedScrollView) bindings[6]
            , (EditText) bindings[13]
            , (RoundedImageView) bindings[8]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[1]
            , (EditText) bindings[11]
            );
        // Slot 0 always holds the root, which has no id entry in the table.
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag that the layout put on the root before setRootTag stores this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and asks for a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists because the layout binds no variables; the field's starting
                // value of all ones is replaced here.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so the scheduling it does runs without holding this binding's
        // monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is still due, and executeBindings is the only place
            // that sets it back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without storing anything, since there is no variable to
            // assign.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change can ever mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply; clearing the flag makes hasPendingBindings report
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
