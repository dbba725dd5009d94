/*
 * Gives typed access to the question RecyclerView of activity_help_center and to the binding of
 * the title_top_white layout included in it. Overloads without a component argument fetch the
 * default component and forward to the deprecated overloads, which pass the layout id to
 * ViewDataBinding. The subclass instance that comes back fills both fields through the protected
 * constructor, and it also observes titleLayout.
 */
package com.syvetro.manyouearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirarel.lib.databinding.TitleTopWhiteBinding;

/**
 * Typed handle for activity_help_center: 1 view and the binding of title_top_white.
 */
public abstract class ActivityHelpCenterBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView questionRecyclerView;
    /**
     * Holds the included layout's own binding, not a view, and its root is reached through that
     * binding.
     */
    @NonNull
    public final TitleTopWhiteBinding titleLayout;
    /**
     * Views arrive in alphabetical field order.
     */
    protected ActivityHelpCenterBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView questionRecyclerView, TitleTopWhiteBinding titleLayout) {
        // The superclass records the component, the root and the observed local field count; the
        // subclass passes 1 so that titleLayout can be watched.
        super(_bindingComponent, _root, _localFieldCount);
        this.questionRecyclerView = questionRecyclerView;
        this.titleLayout = titleLayout;
    }
    @NonNull
    public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null root and no attach, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With a null root and false, the inflated tree stays unattached for the caller to place.
        return ViewDataBinding.<ActivityHelpCenterBinding>inflateInternal(inflater, com.syvetro.manyouearth.R.layout.activity_help_center, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the parent and attach choice together with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityHelpCenterBinding>inflateInternal(inflater, com.syvetro.manyouearth.R.layout.activity_help_center, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHelpCenterBinding bind(@NonNull View view) {
        // For a view tree already inflated from activity_help_center.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHelpCenterBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Narrows the general binding returned for this layout id to this type.
        return (ActivityHelpCenterBinding)bind(bindingComponent, view, com.syvetro.manyouearth.R.layout.activity_help_center);
    }
}
