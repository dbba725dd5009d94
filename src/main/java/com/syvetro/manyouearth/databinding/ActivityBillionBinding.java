/*
 * Holds typed references to two views of activity_app_billion's layout, activity_billion, and to
 * TitleTopWhiteBinding for the included title_top_white layout, together with the static entry
 * points that create a binding. titleLayout is a binding rather than a view, so callers reach the
 * title's views through it, and its root is titleLayout.getRoot(). Overloads without a component
 * pass DataBindingUtil's default component to their deprecated twins, which call inflateInternal
 * or bind with the activity_billion layout id.
 */
package com.syvetro.manyouearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirarel.lib.databinding.TitleTopWhiteBinding;

/**
 * Typed handle for activity_billion: 2 views and the binding of title_top_white.
 */
public abstract class ActivityBillionBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView billionRecyclerView;
    @NonNull
    public final TextView searchLayout;
    /**
     * The included layout is a nested binding, so it keeps its own fields and its own rebind
     * cycle.
     */
    @NonNull
    public final TitleTopWhiteBinding titleLayout;
    /**
     * Views arrive in alphabetical field order.
     */
    protected ActivityBillionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView billionRecyclerView, TextView searchLayout,
        TitleTopWhiteBinding titleLayout) {
        // The field count reaches the superclass first; the concrete class passes 1, because the
        // title binding is watched as local field 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.billionRecyclerView = billionRecyclerView;
        this.searchLayout = searchLayout;
        this.titleLayout = titleLayout;
    }
    @NonNull
    public static ActivityBillionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBillionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // The caller adds the returned root itself, since nothing is attached here.
        return ViewDataBinding.<ActivityBillionBinding>inflateInternal(inflater, com.syvetro.manyouearth.R.layout.activity_billion, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityBillionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent lets the root's layout attributes be resolved against it, and
        // attachToRoot true adds the root to it at once.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBillionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The same inflateInternal path as the parentless form, differing only in the parent and
        // attach flag.
        return ViewDataBinding.<ActivityBillionBinding>inflateInternal(inflater, com.syvetro.manyouearth.R.layout.activity_billion, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBillionBinding bind(@NonNull View view) {
        // For a root already inflated from activity_billion; the default component is supplied.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBillionBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view must be the root of activity_billion; the superclass lookup's result is cast to
        // this type.
        return (ActivityBillionBinding)bind(bindingComponent, view, com.syvetro.manyouearth.R.layout.activity_billion);
    }
}
