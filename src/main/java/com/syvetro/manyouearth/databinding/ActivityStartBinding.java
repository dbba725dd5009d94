/*
 * Gives code a binding for the activity_start layout that exposes no view fields, only the root
 * through the base class. Static inflate and bind methods pass the layout id to ViewDataBinding,
 * which builds the concrete subclass.
 */
package com.syvetro.manyouearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed handle for activity_start, whose views code does not read.
 */
public abstract class ActivityStartBinding extends ViewDataBinding {
    /**
     * Views arrive in alphabetical field order.
     */
    protected ActivityStartBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        // No views are passed, so the constructor only forwards the root and the observed-field
        // count.
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
        // The tree is inflated without a parent, so the caller must attach getRoot(), for example
        // with setContentView.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent with false for attach applies no parent LayoutParams.
        return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, com.syvetro.manyouearth.R.layout.activity_start, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root; false uses root only for LayoutParams.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityStartBinding>inflateInternal(inflater, com.syvetro.manyouearth.R.layout.activity_start, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityStartBinding bind(@NonNull View view) {
        // The view must be the root of an activity_start tree, because the lookup is keyed on that
        // layout id.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStartBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast depends on the lookup returning the binding registered for activity_start.
        return (ActivityStartBinding)bind(bindingComponent, view, com.syvetro.manyouearth.R.layout.activity_start);
    }
}
