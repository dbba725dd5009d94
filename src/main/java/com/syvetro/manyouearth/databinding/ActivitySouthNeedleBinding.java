/*
 * Gives code typed references to the activity_south_needle views: the SouthNeedleView widget, four
 * text views, a Baidu MapView and the binding of the included title bar. Instances come only from
 * the static inflate and bind methods. These pass the activity_south_needle resource id to
 * ViewDataBinding, which builds the concrete subclass. That subclass supplies the looked-up views
 * to the protected constructor, which stores them once in final fields.
 */
package com.syvetro.manyouearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;
import com.brirarel.lib.databinding.TitleTopWhiteBinding;
import com.syvetro.manyouearth.widget.SouthNeedleView;

/**
 * Typed handle for activity_south_needle: 6 views and the binding of title_top_white.
 */
public abstract class ActivitySouthNeedleBinding extends ViewDataBinding {
    @NonNull
    public final SouthNeedleView compassView;
    @NonNull
    public final TextView degreeTextView;
    @NonNull
    public final TextView latitudeTextView;
    @NonNull
    public final TextView locationTextView;
    @NonNull
    public final TextView longitudeTextView;
    @NonNull
    public final MapView needleMapView;
    /**
     * A nested binding rather than a view; the title bar's own children are reached through it.
     */
    @NonNull
    public final TitleTopWhiteBinding titleLayout;
    /**
     * Views arrive in alphabetical field order.
     */
    protected ActivitySouthNeedleBinding(Object _bindingComponent, View _root,
        int _localFieldCount, SouthNeedleView compassView, TextView degreeTextView,
        TextView latitudeTextView, TextView locationTextView, TextView longitudeTextView,
        MapView needleMapView, TitleTopWhiteBinding titleLayout) {
        // The base class records _root and sizes its table of observed fields from
        // _localFieldCount before the fields below are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.compassView = compassView;
        this.degreeTextView = degreeTextView;
        this.latitudeTextView = latitudeTextView;
        this.locationTextView = locationTextView;
        this.longitudeTextView = longitudeTextView;
        this.needleMapView = needleMapView;
        this.titleLayout = titleLayout;
    }
    @NonNull
    public static ActivitySouthNeedleBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload gives the inflated tree no parent, so the caller attaches getRoot()
        // itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySouthNeedleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Passing a null parent and false for attach skips parent LayoutParams during inflation.
        return ViewDataBinding.<ActivitySouthNeedleBinding>inflateInternal(inflater, com.syvetro.manyouearth.R.layout.activity_south_needle, null, false, bindingComponent);
    }
    @NonNull
    public static ActivitySouthNeedleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is added to root; with false, root only provides
        // LayoutParams.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySouthNeedleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivitySouthNeedleBinding>inflateInternal(inflater, com.syvetro.manyouearth.R.layout.activity_south_needle, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySouthNeedleBinding bind(@NonNull View view) {
        // The view must be the root of an activity_south_needle tree, since the lookup is keyed on
        // that layout id.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySouthNeedleBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast relies on the base lookup building the binding registered for
        // activity_south_needle.
        return (ActivitySouthNeedleBinding)bind(bindingComponent, view, com.syvetro.manyouearth.R.layout.activity_south_needle);
    }
}
