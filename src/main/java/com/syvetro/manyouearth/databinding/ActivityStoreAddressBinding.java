/*
 * Gives code typed references to the activity_store_address layout: three views of the bottom bar
 * and the bindings of two included layouts, a title bar and a refreshable recycler list. Static
 * inflate and bind methods pass the layout id to ViewDataBinding, which builds the concrete
 * subclass. That subclass calls the protected constructor with everything it found, and the fields
 * are then fixed.
 */
package com.syvetro.manyouearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirarel.lib.databinding.LayoutNormalRecyclerWithRefreshBinding;
import com.brirarel.lib.databinding.TitleTopWhiteBinding;
import com.noober.background.view.BLTextView;

/**
 * Typed handle for activity_store_address: 3 views and the bindings of title_top_white and layout_normal_recycler_with_refresh.
 */
public abstract class ActivityStoreAddressBinding extends ViewDataBinding {
    @NonNull
    public final TextView allTextView;
    @NonNull
    public final LinearLayout bottomLayout;
    /**
     * cancelTextView has type BLTextView from com.noober.background, so that library's API is
     * available without a cast.
     */
    @NonNull
    public final BLTextView cancelTextView;
    /**
     * listLayout and titleLayout are nested bindings, not views; their children are reached
     * through them.
     */
    @NonNull
    public final LayoutNormalRecyclerWithRefreshBinding listLayout;
    @NonNull
    public final TitleTopWhiteBinding titleLayout;
    /**
     * Views arrive in alphabetical field order.
     */
    protected ActivityStoreAddressBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView allTextView, LinearLayout bottomLayout,
        BLTextView cancelTextView, LayoutNormalRecyclerWithRefreshBinding listLayout,
        TitleTopWhiteBinding titleLayout) {
        // The base constructor stores _root and sizes its table of observed fields from
        // _localFieldCount before these fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.allTextView = allTextView;
        this.bottomLayout = bottomLayout;
        this.cancelTextView = cancelTextView;
        this.listLayout = listLayout;
        this.titleLayout = titleLayout;
    }
    @NonNull
    public static ActivityStoreAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // The tree is inflated without a parent, so the caller attaches getRoot() itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStoreAddressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent and false for attach mean no parent LayoutParams are applied.
        return ViewDataBinding.<ActivityStoreAddressBinding>inflateInternal(inflater, com.syvetro.manyouearth.R.layout.activity_store_address, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityStoreAddressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root; false uses root only for LayoutParams.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStoreAddressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityStoreAddressBinding>inflateInternal(inflater, com.syvetro.manyouearth.R.layout.activity_store_address, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityStoreAddressBinding bind(@NonNull View view) {
        // The view must be the root of an activity_store_address tree, as the lookup below is
        // keyed on that layout id.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStoreAddressBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast relies on the base lookup building the binding registered for
        // activity_store_address.
        return (ActivityStoreAddressBinding)bind(bindingComponent, view, com.syvetro.manyouearth.R.layout.activity_store_address);
    }
}
