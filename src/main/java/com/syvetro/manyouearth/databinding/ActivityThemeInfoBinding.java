/*
 * Declares the typed handle for the theme-info screen: a map view with zoom, style and location
 * buttons, a coordinator area holding a POI list, a filter panel with city and range pickers and
 * parent/child lists, and an included white title bar. A concrete subclass supplies every view
 * through the protected constructor. The static inflate and bind methods all route through
 * ViewDataBinding using the activity_theme_info layout id. The overloads without a binding
 * component fill in DataBindingUtil's default component and forward to the deprecated overloads
 * that take one explicitly.
 */
package com.syvetro.manyouearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.noober.background.view.BLLinearLayout;
import com.brirarel.lib.databinding.TitleTopWhiteBinding;
import com.brirarel.lib.widget.CornersLinearLayout;

/**
 * Fields are public and final, so callers reach views directly through the binding, and none of
 * them can be reassigned after construction.
 */
public abstract class ActivityThemeInfoBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout behaviorLayout;
    @NonNull
    public final RecyclerView childrenRecyclerView;
    @NonNull
    public final FrameLayout cityLayout;
    @NonNull
    public final TextView cityTextView;
    @NonNull
    public final CornersLinearLayout filterContentLayout;
    @NonNull
    public final BLLinearLayout filterLayout;
    @NonNull
    public final LinearLayout filterRootLayout;
    @NonNull
    public final FrameLayout infoLayout;
    @NonNull
    public final ImageView locationImageView;
    @NonNull
    public final LinearLayout mapOperationLayout;
    @NonNull
    public final RecyclerView parentRecyclerView;
    /**
     * A CoordinatorLayout wrapping behaviorLayout and poiRecyclerView, so the POI panel can take
     * part in coordinator behaviours.
     */
    @NonNull
    public final CoordinatorLayout poiCoordinator;
    @NonNull
    public final RecyclerView poiRecyclerView;
    @NonNull
    public final FrameLayout rangeLayout;
    @NonNull
    public final TextView rangeTextView;
    @NonNull
    public final TextView resultTextView;
    @NonNull
    public final ImageView styleImageView;
    /**
     * The map widget from the map SDK; it lives here as a plain view reference, and any map
     * lifecycle calls have to be made by whoever holds this binding.
     */
    @NonNull
    public final MapView themeMapView;
    /**
     * Unlike the other fields, this is a nested binding for the included title layout; its views
     * are reached through it, not as fields here.
     */
    @NonNull
    public final TitleTopWhiteBinding titleLayout;
    @NonNull
    public final LinearLayout topTitleLayout;
    @NonNull
    public final ImageView zoomBigImageView;
    @NonNull
    public final ImageView zoomSmallImageView;
    /**
     * Parameters follow the fields' alphabetical order, from behaviorLayout through
     * zoomSmallImageView, and a subclass must pass its views in exactly that order because several
     * share a type and a swap would still compile. _localFieldCount tells the parent how many
     * observed fields to track.
     */
    protected ActivityThemeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout behaviorLayout, RecyclerView childrenRecyclerView, FrameLayout cityLayout,
        TextView cityTextView, CornersLinearLayout filterContentLayout,
        BLLinearLayout filterLayout, LinearLayout filterRootLayout, FrameLayout infoLayout,
        ImageView locationImageView, LinearLayout mapOperationLayout,
        RecyclerView parentRecyclerView, CoordinatorLayout poiCoordinator,
        RecyclerView poiRecyclerView, FrameLayout rangeLayout, TextView rangeTextView,
        TextView resultTextView, ImageView styleImageView, MapView themeMapView,
        TitleTopWhiteBinding titleLayout, LinearLayout topTitleLayout, ImageView zoomBigImageView,
        ImageView zoomSmallImageView) {
        // The parent constructor has to run first, since it records the root and sets up tracking
        // for the local fields before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.behaviorLayout = behaviorLayout;
        this.childrenRecyclerView = childrenRecyclerView;
        this.cityLayout = cityLayout;
        this.cityTextView = cityTextView;
        this.filterContentLayout = filterContentLayout;
        this.filterLayout = filterLayout;
        this.filterRootLayout = filterRootLayout;
        this.infoLayout = infoLayout;
        this.locationImageView = locationImageView;
        this.mapOperationLayout = mapOperationLayout;
        this.parentRecyclerView = parentRecyclerView;
        this.poiCoordinator = poiCoordinator;
        this.poiRecyclerView = poiRecyclerView;
        this.rangeLayout = rangeLayout;
        this.rangeTextView = rangeTextView;
        this.resultTextView = resultTextView;
        this.styleImageView = styleImageView;
        this.themeMapView = themeMapView;
        this.titleLayout = titleLayout;
        this.topTitleLayout = topTitleLayout;
        this.zoomBigImageView = zoomBigImageView;
        this.zoomSmallImageView = zoomSmallImageView;
    }
    @NonNull
    public static ActivityThemeInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, using the default binding component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityThemeInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false yields a detached tree whose root gets no layout
        // params from a container; inflateInternal also builds the binding over that tree.
        return ViewDataBinding.<ActivityThemeInfoBinding>inflateInternal(inflater, com.syvetro.manyouearth.R.layout.activity_theme_info, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityThemeInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the parent-taking overload below, but with DataBindingUtil's default component
        // filled in.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityThemeInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated tree is added to root, and the returned binding
        // still wraps the layout's own root view.
        return ViewDataBinding.<ActivityThemeInfoBinding>inflateInternal(inflater, com.syvetro.manyouearth.R.layout.activity_theme_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityThemeInfoBinding bind(@NonNull View view) {
        // Wraps a view tree that has already been inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityThemeInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding which binding class to build over the view; the cast
        // only holds when the view is the root of activity_theme_info.
        return (ActivityThemeInfoBinding)bind(bindingComponent, view, com.syvetro.manyouearth.R.layout.activity_theme_info);
    }
}
