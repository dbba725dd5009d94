/*
 * Abstract typed entry point for layout_billion_footer_unlock that exposes no view fields. Every
 * static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with this
 * layout's resource id and returns the result as this type. The overloads without a component
 * argument fill in DataBindingUtil's default component and delegate to the deprecated overloads
 * that take one.
 */
package com.syvetro.manyouearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed handle for layout_billion_footer_unlock, whose views code does not read.
 */
public abstract class LayoutBillionFooterUnlockBinding extends ViewDataBinding {
    /**
     * Views arrive in alphabetical field order.
     */
    protected LayoutBillionFooterUnlockBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        // Only the field count reaches the base class, because this layout exposes no views.
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static LayoutBillionFooterUnlockBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, then follows the no-parent path below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutBillionFooterUnlockBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and the
        // caller must add it to a hierarchy.
        return ViewDataBinding.<LayoutBillionFooterUnlockBinding>inflateInternal(inflater, com.syvetro.manyouearth.R.layout.layout_billion_footer_unlock, null, false, bindingComponent);
    }
    @NonNull
    public static LayoutBillionFooterUnlockBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as below but with the default component filled in.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutBillionFooterUnlockBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the root is added to root; when it is false, root only
        // supplies layout parameters, as LayoutInflater does.
        return ViewDataBinding.<LayoutBillionFooterUnlockBinding>inflateInternal(inflater, com.syvetro.manyouearth.R.layout.layout_billion_footer_unlock, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutBillionFooterUnlockBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutBillionFooterUnlockBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast assumes the view is the root of layout_billion_footer_unlock; passing the
        // layout id lets the lookup choose the binding class made for that layout.
        return (LayoutBillionFooterUnlockBinding)bind(bindingComponent, view, com.syvetro.manyouearth.R.layout.layout_billion_footer_unlock);
    }
}
