/*
 * Abstract typed entry point for layout_marker_theme_poi that exposes an ImageView and a TextView
 * as public final fields. The subclass passes them to the protected constructor in alphabetical
 * field order. The static inflate and bind overloads send this layout's resource id to
 * ViewDataBinding's inflateInternal or bind and return the result as this type. Versions without a
 * component argument fill in DataBindingUtil's default component and delegate.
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
 * Typed handle for layout_marker_theme_poi: 2 views.
 */
public abstract class LayoutMarkerThemePoiBinding extends ViewDataBinding {
    /**
     * Set once in the constructor and never reassigned.
     */
    @NonNull
    public final ImageView poiImageView;
    @NonNull
    public final TextView poiTextView;
    /**
     * Views arrive in alphabetical field order.
     */
    protected LayoutMarkerThemePoiBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView poiImageView, TextView poiTextView) {
        // The field count goes to the base class; the views are kept only in the assignments
        // below.
        super(_bindingComponent, _root, _localFieldCount);
        this.poiImageView = poiImageView;
        this.poiTextView = poiTextView;
    }
    @NonNull
    public static LayoutMarkerThemePoiBinding inflate(@NonNull LayoutInflater inflater) {
        // Fills in the default component and inflates without a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMarkerThemePoiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With no parent and no attaching, the root comes back detached and the caller adds it to
        // a hierarchy.
        return ViewDataBinding.<LayoutMarkerThemePoiBinding>inflateInternal(inflater, com.syvetro.manyouearth.R.layout.layout_marker_theme_poi, null, false, bindingComponent);
    }
    @NonNull
    public static LayoutMarkerThemePoiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMarkerThemePoiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the root to root; false uses root only for layout parameters.
        return ViewDataBinding.<LayoutMarkerThemePoiBinding>inflateInternal(inflater, com.syvetro.manyouearth.R.layout.layout_marker_theme_poi, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutMarkerThemePoiBinding bind(@NonNull View view) {
        // Fills in the default component for the lookup below.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMarkerThemePoiBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast needs view to be the root of layout_marker_theme_poi, because the layout id
        // picks the binding class to build.
        return (LayoutMarkerThemePoiBinding)bind(bindingComponent, view, com.syvetro.manyouearth.R.layout.layout_marker_theme_poi);
    }
}
