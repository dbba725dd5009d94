/*
 * Gives code typed references to the four views of the dialog_hd_map_vip layout, including a
 * PAGView from org.libpag. Instances come from the static inflate and bind methods, which pass the
 * layout id to ViewDataBinding. ViewDataBinding builds the concrete subclass, which supplies the
 * views to the protected constructor.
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

import org.libpag.PAGView;

/**
 * Typed handle for dialog_hd_map_vip: 4 views.
 */
public abstract class DialogHdMapVipBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnToVip;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivClose;
    /**
     * pagView has the type org.libpag.PAGView, so that library's API can be called on it without a
     * cast.
     */
    @NonNull
    public final PAGView pagView;
    /**
     * Views arrive in alphabetical field order.
     */
    protected DialogHdMapVipBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView btnToVip, ImageView ivBg, ImageView ivClose, PAGView pagView) {
        // The base constructor records _root and sizes its table of observed fields from
        // _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnToVip = btnToVip;
        this.ivBg = ivBg;
        this.ivClose = ivClose;
        this.pagView = pagView;
    }
    @NonNull
    public static DialogHdMapVipBinding inflate(@NonNull LayoutInflater inflater) {
        // The dialog tree is inflated without a parent, so the caller supplies it to the dialog,
        // for example via getRoot().
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogHdMapVipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent and false for attach mean no parent LayoutParams are applied.
        return ViewDataBinding.<DialogHdMapVipBinding>inflateInternal(inflater, com.syvetro.manyouearth.R.layout.dialog_hd_map_vip, null, false, bindingComponent);
    }
    @NonNull
    public static DialogHdMapVipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root; false uses root only for LayoutParams.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogHdMapVipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogHdMapVipBinding>inflateInternal(inflater, com.syvetro.manyouearth.R.layout.dialog_hd_map_vip, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogHdMapVipBinding bind(@NonNull View view) {
        // The view must be the root of a dialog_hd_map_vip tree, because the lookup is keyed on
        // that layout id.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogHdMapVipBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast holds because the lookup builds the binding registered for dialog_hd_map_vip.
        return (DialogHdMapVipBinding)bind(bindingComponent, view, com.syvetro.manyouearth.R.layout.dialog_hd_map_vip);
    }
}
