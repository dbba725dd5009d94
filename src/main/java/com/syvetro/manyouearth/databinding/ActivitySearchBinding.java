/*
 * Gives typed access to the five views of activity_search and to the binding of the
 * title_top_white layout included in it. Overloads without a component argument supply the default
 * component and forward to the deprecated overloads, which pass the activity_search layout id to
 * ViewDataBinding. The subclass returned sets all six fields through the protected constructor and
 * watches titleLayout as an observed local field.
 */
package com.syvetro.manyouearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirarel.lib.databinding.TitleTopWhiteBinding;

/**
 * Typed handle for activity_search: 5 views and the binding of title_top_white.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
    @NonNull
    public final TextView clearTextView;
    @NonNull
    public final LinearLayout historyTitleLayout;
    @NonNull
    public final EditText searchEditText;
    @NonNull
    public final RecyclerView searchRecyclerView;
    @NonNull
    public final TextView searchTextView;
    /**
     * The included layout's own binding, not a view; its views are reached through its fields.
     */
    @NonNull
    public final TitleTopWhiteBinding titleLayout;
    /**
     * Views arrive in alphabetical field order.
     */
    protected ActivitySearchBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView clearTextView, LinearLayout historyTitleLayout,
        EditText searchEditText, RecyclerView searchRecyclerView, TextView searchTextView,
        TitleTopWhiteBinding titleLayout) {
        // The superclass records the component, the root and the observed local field count, which
        // the subclass sets to 1. The six final fields are assigned afterward.
        super(_bindingComponent, _root, _localFieldCount);
        this.clearTextView = clearTextView;
        this.historyTitleLayout = historyTitleLayout;
        this.searchEditText = searchEditText;
        this.searchRecyclerView = searchRecyclerView;
        this.searchTextView = searchTextView;
        this.titleLayout = titleLayout;
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With a null root and false, the inflated tree has no parent until the caller adds its
        // root view.
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, com.syvetro.manyouearth.R.layout.activity_search, null, false, bindingComponent);
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the parent and the attach flag together with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the tree is attached to root during inflation.
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, com.syvetro.manyouearth.R.layout.activity_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view) {
        // For a view tree already inflated from activity_search.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The general binding returned for this layout id is narrowed to this type.
        return (ActivitySearchBinding)bind(bindingComponent, view, com.syvetro.manyouearth.R.layout.activity_search);
    }
}
