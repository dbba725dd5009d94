/*
 * Holds the recharge-back dialog's two text views and provides the static entry points that create
 * the holder. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_recharge_back_without_coupon. Each bind overload hands an already inflated view,
 * with that same layout id, to ViewDataBinding.bind. Overloads without a component argument fill
 * one in from DataBindingUtil.getDefaultComponent and delegate to their deprecated twins.
 */
package com.syvetro.manyouearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed handle for dialog_recharge_back_without_coupon: 2 views.
 */
public abstract class DialogRechargeBackWithoutCouponBinding extends ViewDataBinding {
    @NonNull
    public final TextView buyView;
    @NonNull
    public final TextView refuseView;
    /**
     * Views arrive in alphabetical field order.
     */
    protected DialogRechargeBackWithoutCouponBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView buyView, TextView refuseView) {
        // _localFieldCount is the number of observable field slots for the superclass to track;
        // the Impl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.buyView = buyView;
        this.refuseView = refuseView;
    }
    @NonNull
    public static DialogRechargeBackWithoutCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attaching, so the caller must add the binding's root
        // view to a container itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogRechargeBackWithoutCouponBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent means the root's layout params from the XML are not resolved against any
        // container.
        return ViewDataBinding.<DialogRechargeBackWithoutCouponBinding>inflateInternal(inflater, com.syvetro.manyouearth.R.layout.dialog_recharge_back_without_coupon, null, false, bindingComponent);
    }
    @NonNull
    public static DialogRechargeBackWithoutCouponBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root still supplies layout params for the inflated tree's
        // top view without adding it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogRechargeBackWithoutCouponBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id tells inflateInternal which binding class to build. The result is the Impl
        // subclass, returned as this abstract type.
        return ViewDataBinding.<DialogRechargeBackWithoutCouponBinding>inflateInternal(inflater, com.syvetro.manyouearth.R.layout.dialog_recharge_back_without_coupon, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogRechargeBackWithoutCouponBinding bind(@NonNull View view) {
        // Use on a view that was already inflated from this layout, for example a dialog content
        // view, to get its typed fields.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogRechargeBackWithoutCouponBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast relies on the mapper returning this layout's binding for the given id.
        return (DialogRechargeBackWithoutCouponBinding)bind(bindingComponent, view, com.syvetro.manyouearth.R.layout.dialog_recharge_back_without_coupon);
    }
}
