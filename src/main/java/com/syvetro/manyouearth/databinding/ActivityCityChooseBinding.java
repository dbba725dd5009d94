/*
 * Gives typed access to the four views of the activity_city_choose layout and builds instances of
 * itself. Each inflate or bind overload without a component argument fetches the default component
 * and passes it to the matching deprecated overload. That overload hands the layout id to
 * ViewDataBinding, which picks the concrete subclass to return. The subclass constructor then
 * fills the final view fields through the protected constructor below.
 */
package com.syvetro.manyouearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed handle for activity_city_choose: 4 views.
 */
public abstract class ActivityCityChooseBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView cityRecyclerView;
    @NonNull
    public final RecyclerView provinceRecyclerView;
    @NonNull
    public final EditText searchEditText;
    @NonNull
    public final TextView searchTextView;
    /**
     * Views arrive in alphabetical field order.
     */
    protected ActivityCityChooseBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView cityRecyclerView, RecyclerView provinceRecyclerView,
        EditText searchEditText, TextView searchTextView) {
        // The superclass keeps the component, the root view and the count of observed local
        // fields. The view fields are assigned only after it returns, and each is set once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.cityRecyclerView = cityRecyclerView;
        this.provinceRecyclerView = provinceRecyclerView;
        this.searchEditText = searchEditText;
        this.searchTextView = searchTextView;
    }
    @NonNull
    public static ActivityCityChooseBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the four-argument overload called with a null root and false, but without
        // needing a parent view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCityChooseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null root with attachToRoot false leaves the inflated tree without a parent, so the
        // caller must place the root view itself.
        return ViewDataBinding.<ActivityCityChooseBinding>inflateInternal(inflater, com.syvetro.manyouearth.R.layout.activity_city_choose, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityCityChooseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers who pass a parent still avoid the
        // deprecated overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCityChooseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated tree is added to root as part of inflation.
        return ViewDataBinding.<ActivityCityChooseBinding>inflateInternal(inflater, com.syvetro.manyouearth.R.layout.activity_city_choose, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCityChooseBinding bind(@NonNull View view) {
        // Use for a view tree already inflated from activity_city_choose, for example one set by
        // setContentView.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCityChooseBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The superclass returns a general binding for the layout id, and the cast narrows it to
        // this type.
        return (ActivityCityChooseBinding)bind(bindingComponent, view, com.syvetro.manyouearth.R.layout.activity_city_choose);
    }
}
