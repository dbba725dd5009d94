/*
 * Concrete binding for layout_privacy_cancel, which has nothing to bind. The constructor clears
 * the root's tag, registers the root, and marks the binding dirty once. mDirtyFlags, read and
 * written under the instance lock, is its only state: invalidateAll sets it, hasPendingBindings
 * tests it, and executeBindings zeroes it.
 */
package com.brirarel.verify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class LayoutPrivacyCancelBindingImpl extends LayoutPrivacyCancelBinding  {

    public LayoutPrivacyCancelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the tagged root, which has no id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private LayoutPrivacyCancelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero tells the superclass there are no observed fields.
        super(bindingComponent, root, 0);
        // Removes the tag the layout put on its root before setRootTag stores this binding on the
        // view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending. requestRebind then schedules a pass that
                // ends in executeBindings.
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
        // Every variable id is reported as accepted without anything being stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, because there are no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
