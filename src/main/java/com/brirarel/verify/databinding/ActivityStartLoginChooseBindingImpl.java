/*
 * Concrete binding for the login-choice layout, which the module's mapper creates once the root
 * tag is verified. It collects the root and four id-bearing views into an array by index and
 * passes them to the parent constructor. It then marks itself dirty. No variables are bound, so a
 * rebind only clears the dirty flag.
 */
package com.brirarel.verify.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.brirarel.lib.widget.StatusBarView;
import com.brirarel.verify.R;

public class ActivityStartLoginChooseBindingImpl extends ActivityStartLoginChooseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array. Slot 0 is reserved for the root,
        // which is why mapBindings gets 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_barLayout, 1);
        sViewsWithIds.put(R.id.bottom_layout, 2);
        sViewsWithIds.put(R.id.one_login_textView, 3);
        sViewsWithIds.put(R.id.code_login_textView, 4);
    }

    public ActivityStartLoginChooseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityStartLoginChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself, bindings[0], becomes contentLayout.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (BLTextView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (BLTextView) bindings[3]
            , (StatusBarView) bindings[1]
            );
        // Clears the layout tag the mapper matched, so that setRootTag can tie this binding to the
        // root view.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending, and requestRebind schedules
                // executeBindings.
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
        // Nothing is stored, and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
