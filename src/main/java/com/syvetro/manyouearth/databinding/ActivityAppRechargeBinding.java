/*
 * Holds typed references to nine views of activity_app_recharge, plus the static entry points that
 * create a binding. Callers can inflate from a LayoutInflater, with or without a parent, or bind
 * to a view already inflated from that layout. Each overload without a component argument passes
 * DataBindingUtil's default component to its deprecated twin, which does the work. The fields are
 * final and set once in the constructor, so a binding refers to the same view objects for its
 * whole life.
 */
package com.syvetro.manyouearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.libpag.PAGView;

/**
 * Typed handle for activity_app_recharge: 9 views.
 */
public abstract class ActivityAppRechargeBinding extends ViewDataBinding {
    @NonNull
    public final TextView expiredTimeTextView;
    @NonNull
    public final PAGView introPagView;
    @NonNull
    public final TextView noVipLayout;
    @NonNull
    public final TextView payTextView;
    @NonNull
    public final RecyclerView priceRecyclerView;
    @NonNull
    public final CheckBox useCouponCheckBox;
    @NonNull
    public final TextView vipAgreementTextView;
    @NonNull
    public final LinearLayout vipLayout;
    @NonNull
    public final TextView vipNameTextView;
    /**
     * Views arrive in alphabetical field order.
     */
    protected ActivityAppRechargeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView expiredTimeTextView, PAGView introPagView,
        TextView noVipLayout, TextView payTextView, RecyclerView priceRecyclerView,
        CheckBox useCouponCheckBox, TextView vipAgreementTextView, LinearLayout vipLayout,
        TextView vipNameTextView) {
        // The superclass gets the root and the number of observed fields before any view field is
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.expiredTimeTextView = expiredTimeTextView;
        this.introPagView = introPagView;
        this.noVipLayout = noVipLayout;
        this.payTextView = payTextView;
        this.priceRecyclerView = priceRecyclerView;
        this.useCouponCheckBox = useCouponCheckBox;
        this.vipAgreementTextView = vipAgreementTextView;
        this.vipLayout = vipLayout;
        this.vipNameTextView = vipNameTextView;
    }
    @NonNull
    public static ActivityAppRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortest entry point: it inflates with no parent and without attaching, using the
        // default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAppRechargeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With a null parent and attach false, the caller must add the returned root to a window
        // or container itself.
        return ViewDataBinding.<ActivityAppRechargeBinding>inflateInternal(inflater, com.syvetro.manyouearth.R.layout.activity_app_recharge, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityAppRechargeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent lets the root's layout attributes be resolved against it. With
        // attachToRoot true the root is also added to that parent at once.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAppRechargeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The same inflateInternal path as the parentless form, differing only in the parent and
        // attach flag passed through.
        return ViewDataBinding.<ActivityAppRechargeBinding>inflateInternal(inflater, com.syvetro.manyouearth.R.layout.activity_app_recharge, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAppRechargeBinding bind(@NonNull View view) {
        // For a view that is already inflated, such as one set as an activity's content from this
        // layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAppRechargeBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view must be the root of activity_app_recharge; the superclass lookup's result is
        // cast to this type.
        return (ActivityAppRechargeBinding)bind(bindingComponent, view, com.syvetro.manyouearth.R.layout.activity_app_recharge);
    }
}
