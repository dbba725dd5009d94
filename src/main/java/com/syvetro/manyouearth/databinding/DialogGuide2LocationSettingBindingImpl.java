/*
 * Concrete binding for the location-settings guide dialog. It has no included layouts and no
 * watched fields, so mapBindings fills three slots (the root and two views by id) and nothing
 * later marks the binding dirty beyond its own whole-dialog bit. executeBindings only clears that
 * bit.
 */
package com.syvetro.manyouearth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvetro.manyouearth.R;

public class DialogGuide2LocationSettingBindingImpl extends DialogGuide2LocationSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no includes, the includes table is null and mapBindings collects plain views only.
        sIncludes = null;
        // Open goes to slot 1 and close to slot 2; the constructor casts from these indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.open_textView, 1);
        sViewsWithIds.put(R.id.close_textView, 2);
    }
    // views
    @NonNull
    private final com.noober.background.view.BLLinearLayout rootLayout;

    public DialogGuide2LocationSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogGuide2LocationSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are watched. Slot 2 (close) comes before slot 1 (open) because the
        // parent's parameters list closeTextView first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.noober.background.view.BLTextView) bindings[1]
            );
        this.rootLayout = (com.noober.background.view.BLLinearLayout) bindings[0];
        // Clears the root's binding tag once mapBindings has found it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, covering the whole dialog.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no watched fields, every change report returns false and asks for no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since no values are bound to views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
