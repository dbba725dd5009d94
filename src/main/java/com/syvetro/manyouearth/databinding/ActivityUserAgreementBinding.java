/*
 * Declares the typed handle for the user-agreement screen, which holds one RecyclerView and an
 * included white title bar, both handed in by a concrete subclass. The static inflate and bind
 * overloads all resolve through ViewDataBinding with the activity_user_agreement layout id. The
 * shorter overloads fill in DataBindingUtil's default component.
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

public abstract class ActivityUserAgreementBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView settingRecyclerView;
    /**
     * A nested binding for the included title layout, not a view; its own views are reached
     * through it.
     */
    @NonNull
    public final TitleTopWhiteBinding titleLayout;
    /**
     * The argument order is settingRecyclerView and then titleLayout, and the subclass must keep
     * to it when it passes its mapped slots.
     */
    protected ActivityUserAgreementBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView settingRecyclerView,
        TitleTopWhiteBinding titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settingRecyclerView = settingRecyclerView;
        this.titleLayout = titleLayout;
    }
    @NonNull
    public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree with no parent, using the default binding component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false means the root gets no layout params from a
        // container.
        return ViewDataBinding.<ActivityUserAgreementBinding>inflateInternal(inflater, com.syvetro.manyouearth.R.layout.activity_user_agreement, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the tree is added to root; the returned binding still wraps
        // the layout's own root.
        return ViewDataBinding.<ActivityUserAgreementBinding>inflateInternal(inflater, com.syvetro.manyouearth.R.layout.activity_user_agreement, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUserAgreementBinding bind(@NonNull View view) {
        // Uses the default component to wrap a view that has already been inflated.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityUserAgreementBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast only succeeds when the view is the root of activity_user_agreement, since the
        // layout id decides which binding is built.
        return (ActivityUserAgreementBinding)bind(bindingComponent, view, com.syvetro.manyouearth.R.layout.activity_user_agreement);
    }
}
