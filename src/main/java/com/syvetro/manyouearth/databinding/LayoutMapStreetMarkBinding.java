/*
 * Abstract typed entry point for layout_map_street_mark that exposes an ImageView and a TextView
 * as public final fields. The subclass passes them to the protected constructor in alphabetical
 * field order. The static inflate and bind overloads send this layout's resource id to
 * ViewDataBinding's inflateInternal or bind and return the result as this type. Overloads without
 * a component argument fill in DataBindingUtil's default component and delegate.
 */
package com.syvetro.manyouearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed handle for layout_map_street_mark: 2 views.
 */
public abstract class LayoutMapStreetMarkBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the array the subclass maps.
     */
    @NonNull
    public final ImageView streetCoverImageView;
    @NonNull
    public final TextView streetNameTextView;
    /**
     * Views arrive in alphabetical field order.
     */
    protected LayoutMapStreetMarkBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView streetCoverImageView, TextView streetNameTextView) {
        // The field count goes to the base class; the views are stored only in the two assignments
        // below.
        super(_bindingComponent, _root, _localFieldCount);
        this.streetCoverImageView = streetCoverImageView;
        this.streetNameTextView = streetNameTextView;
    }
    @NonNull
    public static LayoutMapStreetMarkBinding inflate(@NonNull LayoutInflater inflater) {
        // Fills in the default component and inflates without a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMapStreetMarkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates detached, with no parent and no attaching, so the caller places the root in a
        // hierarchy.
        return ViewDataBinding.<LayoutMapStreetMarkBinding>inflateInternal(inflater, com.syvetro.manyouearth.R.layout.layout_map_street_mark, null, false, bindingComponent);
    }
    @NonNull
    public static LayoutMapStreetMarkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMapStreetMarkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the root is added to root; otherwise root only lends layout
        // parameters.
        return ViewDataBinding.<LayoutMapStreetMarkBinding>inflateInternal(inflater, com.syvetro.manyouearth.R.layout.layout_map_street_mark, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutMapStreetMarkBinding bind(@NonNull View view) {
        // Fills in the default component for the lookup below.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMapStreetMarkBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast needs view to be the root of layout_map_street_mark, because the layout id
        // decides which binding class is built.
        return (LayoutMapStreetMarkBinding)bind(bindingComponent, view, com.syvetro.manyouearth.R.layout.layout_map_street_mark);
    }
}
