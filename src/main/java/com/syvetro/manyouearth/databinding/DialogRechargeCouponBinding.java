/*
 * Holds the recharge coupon dialog's three image views and one text view, and provides the static
 * entry points that create that holder. The inflate overloads call ViewDataBinding.inflateInternal
 * with R.layout.dialog_recharge_coupon. The bind overloads pass an inflated view and the same
 * layout id to ViewDataBinding.bind. Overloads without a component argument take
 * DataBindingUtil.getDefaultComponent and delegate to their deprecated versions. The constructor
 * only stores the views it is given, in the parameter order that the Impl must follow.
 */
package com.syvetro.manyouearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed handle for dialog_recharge_coupon: 4 views.
 */
public abstract class DialogRechargeCouponBinding extends ViewDataBinding {
    /**
     * These four fields are final and set once in the constructor, so they point at the same views
     * for the binding's whole life.
     */
    @NonNull
    public final ImageView closeImageView;
    @NonNull
    public final ImageView loadingImageView;
    @NonNull
    public final ImageView receiveCouponImageView;
    @NonNull
    public final TextView receiveView;
    /**
     * Views arrive in alphabetical field order.
     */
    protected DialogRechargeCouponBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView closeImageView, ImageView loadingImageView,
        ImageView receiveCouponImageView, TextView receiveView) {
        // Passes the observable field count through; the Impl uses 0 because the layout has no
        // variables.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImageView = closeImageView;
        this.loadingImageView = loadingImageView;
        this.receiveCouponImageView = receiveCouponImageView;
        this.receiveView = receiveView;
    }
    @NonNull
    public static DialogRechargeCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and without attaching, so the caller must place the root
        // view, for example as dialog content.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogRechargeCouponBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // R.layout.dialog_recharge_coupon picks which binding class inflateInternal builds.
        return ViewDataBinding.<DialogRechargeCouponBinding>inflateInternal(inflater, com.syvetro.manyouearth.R.layout.dialog_recharge_coupon, null, false, bindingComponent);
    }
    @NonNull
    public static DialogRechargeCouponBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params. With attachToRoot true, the inflated tree is also added to
        // it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogRechargeCouponBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The returned object is the concrete Impl for this layout, typed as this abstract class.
        return ViewDataBinding.<DialogRechargeCouponBinding>inflateInternal(inflater, com.syvetro.manyouearth.R.layout.dialog_recharge_coupon, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogRechargeCouponBinding bind(@NonNull View view) {
        // For a view already inflated from dialog_recharge_coupon that has no binding yet.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogRechargeCouponBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast depends on the mapper producing this layout's binding for the id passed.
        return (DialogRechargeCouponBinding)bind(bindingComponent, view, com.syvetro.manyouearth.R.layout.dialog_recharge_coupon);
    }
}
