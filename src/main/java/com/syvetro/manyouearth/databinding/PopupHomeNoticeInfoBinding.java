/*
 * Typed holder for the notice popup's recycler view and its watch-all text, built only through the
 * static inflate and bind methods. Each overload without a component fills in DataBindingUtil's
 * default component and forwards to its deprecated sibling, which hands the layout id to
 * ViewDataBinding's inflateInternal or bind. The concrete subclass then pulls the two views out of
 * the inflated tree and passes them to the constructor.
 */
package com.syvetro.manyouearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed handle for popup_home_notice_info: 2 views.
 */
public abstract class PopupHomeNoticeInfoBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView noticeRecyclerView;
    @NonNull
    public final TextView watchAllTextView;
    /**
     * Views arrive in alphabetical field order.
     */
    protected PopupHomeNoticeInfoBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView noticeRecyclerView, TextView watchAllTextView) {
        // The local field count goes straight to ViewDataBinding; the concrete subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.noticeRecyclerView = noticeRecyclerView;
        this.watchAllTextView = watchAllTextView;
    }
    @NonNull
    public static PopupHomeNoticeInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // This passes no parent and attachToRoot false, so the caller must add the returned root
        // itself, and layout params from a parent are not applied.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupHomeNoticeInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<PopupHomeNoticeInfoBinding>inflateInternal(inflater, com.syvetro.manyouearth.R.layout.popup_home_notice_info, null, false, bindingComponent);
    }
    @NonNull
    public static PopupHomeNoticeInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupHomeNoticeInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<PopupHomeNoticeInfoBinding>inflateInternal(inflater, com.syvetro.manyouearth.R.layout.popup_home_notice_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PopupHomeNoticeInfoBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupHomeNoticeInfoBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (PopupHomeNoticeInfoBinding)bind(bindingComponent, view, com.syvetro.manyouearth.R.layout.popup_home_notice_info);
    }
}
