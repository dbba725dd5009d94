/*
 * Gives code typed references to the six views of the dialog_home_mark_info layout: an ImageView
 * and five TextViews. The static inflate and bind methods pass the layout id to ViewDataBinding,
 * which builds the concrete subclass. That subclass calls the protected constructor with the views
 * it found, and the final fields keep them for the binding's life.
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
 * Typed handle for dialog_home_mark_info: 6 views.
 */
public abstract class DialogHomeMarkInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView addressTextView;
    @NonNull
    public final ImageView closeImageView;
    @NonNull
    public final TextView latLngTextView;
    /**
     * navigationLayout is typed as a TextView despite its name, so only TextView methods are
     * available without a cast.
     */
    @NonNull
    public final TextView navigationLayout;
    @NonNull
    public final TextView shareTextView;
    @NonNull
    public final TextView storeTextView;
    /**
     * Views arrive in alphabetical field order.
     */
    protected DialogHomeMarkInfoBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView addressTextView, ImageView closeImageView,
        TextView latLngTextView, TextView navigationLayout, TextView shareTextView,
        TextView storeTextView) {
        // The base constructor records _root and sizes its table of observed fields from
        // _localFieldCount before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressTextView = addressTextView;
        this.closeImageView = closeImageView;
        this.latLngTextView = latLngTextView;
        this.navigationLayout = navigationLayout;
        this.shareTextView = shareTextView;
        this.storeTextView = storeTextView;
    }
    @NonNull
    public static DialogHomeMarkInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // The tree is inflated without a parent, so the caller must place getRoot() into its
        // dialog or container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogHomeMarkInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent with false for attach applies no parent LayoutParams.
        return ViewDataBinding.<DialogHomeMarkInfoBinding>inflateInternal(inflater, com.syvetro.manyouearth.R.layout.dialog_home_mark_info, null, false, bindingComponent);
    }
    @NonNull
    public static DialogHomeMarkInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root; false uses root only for LayoutParams.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogHomeMarkInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogHomeMarkInfoBinding>inflateInternal(inflater, com.syvetro.manyouearth.R.layout.dialog_home_mark_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogHomeMarkInfoBinding bind(@NonNull View view) {
        // The view must be the root of a dialog_home_mark_info tree, because the lookup is keyed
        // on that layout id.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogHomeMarkInfoBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast relies on the base lookup building the binding registered for
        // dialog_home_mark_info.
        return (DialogHomeMarkInfoBinding)bind(bindingComponent, view, com.syvetro.manyouearth.R.layout.dialog_home_mark_info);
    }
}
