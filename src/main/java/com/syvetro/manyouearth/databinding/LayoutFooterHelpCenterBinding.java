/*
 * Abstract typed entry point for layout_footer_help_center that exposes one TextView,
 * contactTextView. The static inflate and bind overloads pass this layout's resource id to
 * ViewDataBinding's inflateInternal or bind and return the result as this type. The versions
 * without a component argument take DataBindingUtil's default one and delegate to the deprecated
 * versions that accept it. The subclass supplies the view to the protected constructor.
 */
package com.syvetro.manyouearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed handle for layout_footer_help_center: 1 view.
 */
public abstract class LayoutFooterHelpCenterBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the mapped view array and never reassigned.
     */
    @NonNull
    public final TextView contactTextView;
    /**
     * Views arrive in alphabetical field order.
     */
    protected LayoutFooterHelpCenterBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView contactTextView) {
        // The field count goes to the base class; the view is stored only here.
        super(_bindingComponent, _root, _localFieldCount);
        this.contactTextView = contactTextView;
    }
    @NonNull
    public static LayoutFooterHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Default-component shortcut for the detached inflate below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutFooterHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller adds the root to a
        // hierarchy itself.
        return ViewDataBinding.<LayoutFooterHelpCenterBinding>inflateInternal(inflater, com.syvetro.manyouearth.R.layout.layout_footer_help_center, null, false, bindingComponent);
    }
    @NonNull
    public static LayoutFooterHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutFooterHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only provides layout parameters; when it is true, the
        // inflated root is added to it.
        return ViewDataBinding.<LayoutFooterHelpCenterBinding>inflateInternal(inflater, com.syvetro.manyouearth.R.layout.layout_footer_help_center, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutFooterHelpCenterBinding bind(@NonNull View view) {
        // Fills in the default component for the lookup below.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutFooterHelpCenterBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast depends on the view being the root of layout_footer_help_center; a view from
        // another layout resolves to a different binding class.
        return (LayoutFooterHelpCenterBinding)bind(bindingComponent, view, com.syvetro.manyouearth.R.layout.layout_footer_help_center);
    }
}
