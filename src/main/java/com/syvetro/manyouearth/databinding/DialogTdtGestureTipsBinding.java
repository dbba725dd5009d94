/*
 * Holds the gesture tips dialog's text view and a bottom view and provides the static entry points
 * that create the holder. Inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.dialog_tdt_gesture_tips. Bind overloads pass an existing view and that layout id to
 * ViewDataBinding.bind. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent and delegate to the deprecated versions.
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
 * Typed handle for dialog_tdt_gesture_tips: 2 views.
 */
public abstract class DialogTdtGestureTipsBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvKnow;
    /**
     * Typed as plain View, so the layout can use any view class for viewBottom without breaking
     * the Impl's cast.
     */
    @NonNull
    public final View viewBottom;
    /**
     * Views arrive in alphabetical field order.
     */
    protected DialogTdtGestureTipsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView tvKnow, View viewBottom) {
        // _localFieldCount tells the superclass how many observable fields to track; the Impl
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvKnow = tvKnow;
        this.viewBottom = viewBottom;
    }
    @NonNull
    public static DialogTdtGestureTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the caller places the root view itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogTdtGestureTipsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // The layout id selects which binding class inflateInternal builds.
        return ViewDataBinding.<DialogTdtGestureTipsBinding>inflateInternal(inflater, com.syvetro.manyouearth.R.layout.dialog_tdt_gesture_tips, null, false, bindingComponent);
    }
    @NonNull
    public static DialogTdtGestureTipsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params; the tree is added to root only if attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogTdtGestureTipsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The returned instance is the layout's concrete Impl, typed as this abstract class.
        return ViewDataBinding.<DialogTdtGestureTipsBinding>inflateInternal(inflater, com.syvetro.manyouearth.R.layout.dialog_tdt_gesture_tips, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogTdtGestureTipsBinding bind(@NonNull View view) {
        // For a view already inflated from dialog_tdt_gesture_tips.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogTdtGestureTipsBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast relies on the mapper returning this layout's binding for the id.
        return (DialogTdtGestureTipsBinding)bind(bindingComponent, view, com.syvetro.manyouearth.R.layout.dialog_tdt_gesture_tips);
    }
}
