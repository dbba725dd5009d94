/*
 * Gives layout_permission_tips a binding whose only work is tagging the root view in the
 * constructor. Because it keeps no dirty state, invalidating and executing do nothing and no work
 * is ever reported as pending.
 */
package com.brirarel.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_permission_tips, which has no views for code to bind: ZZPermissionDescriptionListener's tips, inflated by id.
 */
public class LayoutPermissionTipsBindingImpl extends ViewDataBinding {

    public LayoutPermissionTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Clears the root's plain tag, then records this binding on the root so it can later be
        // looked up from that view.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable id as handled while storing nothing.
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
