/*
 * Gives typed access to the fourteen views of activity_home and to the binding of the
 * layout_map_street_mark layout included in it. The views include a MapView from the Baidu map SDK
 * and a WebView. Overloads without a component argument fetch the default component and forward to
 * the deprecated overloads, which pass the activity_home layout id to ViewDataBinding. The
 * subclass instance that comes back sets all fifteen fields through the protected constructor and
 * observes streetInfoLayout.
 */
package com.syvetro.manyouearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.baidu.mapapi.map.MapView;

/**
 * Typed handle for activity_home: 14 views and the binding of layout_map_street_mark.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final FrameLayout contentLayout;
    @NonNull
    public final LinearLayout endLayout;
    @NonNull
    public final FrameLayout hdLoadingLayout;
    @NonNull
    public final MapView homeMapView;
    @NonNull
    public final WebView homeWebView;
    @NonNull
    public final ImageView mapImageView;
    /**
     * Typed as a plain View, so no ImageView methods are available through this field.
     */
    @NonNull
    public final View newNoticeView;
    @NonNull
    public final ImageView noticeImageView;
    @NonNull
    public final LinearLayout startLayout;
    /**
     * Holds a binding, not a view, and the included views are reached through its own fields.
     */
    @NonNull
    public final LayoutMapStreetMarkBinding streetInfoLayout;
    @NonNull
    public final ImageView themeImageView;
    @NonNull
    public final LinearLayout topLayout;
    /**
     * Typed as a plain View despite its name, so it has to be cast before image calls.
     */
    @NonNull
    public final View typeImageView;
    @NonNull
    public final ImageView userImageView;
    /**
     * Views arrive in alphabetical field order.
     */
    protected ActivityHomeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout bottomLayout, FrameLayout contentLayout,
        LinearLayout endLayout, FrameLayout hdLoadingLayout, MapView homeMapView,
        WebView homeWebView, ImageView mapImageView, View newNoticeView, ImageView noticeImageView,
        LinearLayout startLayout, LayoutMapStreetMarkBinding streetInfoLayout,
        ImageView themeImageView, LinearLayout topLayout, View typeImageView,
        ImageView userImageView) {
        // The superclass records the component, the root and the observed local field count, which
        // the subclass sets to 1 for streetInfoLayout. The fifteen fields are assigned only after
        // it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.contentLayout = contentLayout;
        this.endLayout = endLayout;
        this.hdLoadingLayout = hdLoadingLayout;
        this.homeMapView = homeMapView;
        this.homeWebView = homeWebView;
        this.mapImageView = mapImageView;
        this.newNoticeView = newNoticeView;
        this.noticeImageView = noticeImageView;
        this.startLayout = startLayout;
        this.streetInfoLayout = streetInfoLayout;
        this.themeImageView = themeImageView;
        this.topLayout = topLayout;
        this.typeImageView = typeImageView;
        this.userImageView = userImageView;
    }
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With a null root and false, the returned root view has no parent until the caller adds
        // it, for example through setContentView.
        return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, com.syvetro.manyouearth.R.layout.activity_home, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the given parent and attach choice along with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the tree is added to root during inflation.
        return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, com.syvetro.manyouearth.R.layout.activity_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHomeBinding bind(@NonNull View view) {
        // For a view tree already inflated from activity_home.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHomeBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Narrows the general binding found for this layout id to this type.
        return (ActivityHomeBinding)bind(bindingComponent, view, com.syvetro.manyouearth.R.layout.activity_home);
    }
}
