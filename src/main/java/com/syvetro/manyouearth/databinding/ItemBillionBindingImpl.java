/*
 * Meets the ViewDataBinding contract with empty bodies: no views are cast, no variables are kept
 * and no dirty state is tracked.
 */
package com.syvetro.manyouearth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_billion, which only the mapper names: its adapter finds the views itself.
 */
public class ItemBillionBindingImpl extends ViewDataBinding {

    public ItemBillionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With 0 local fields, no observables are ever registered for this binding.
        super(bindingComponent, root, 0);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever marked dirty, so no rebind is reported as pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and the value is discarded.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
