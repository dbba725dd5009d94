/*
 * Gives code typed references to the views of the activity_setting layout and to the binding of
 * its included title bar, so callers do not need findViewById. Callers get an instance only
 * through the static inflate and bind methods. Each of those passes the layout resource id to
 * ViewDataBinding, which inflates or looks up the tree and builds the concrete subclass. That
 * subclass hands the views it found to the protected constructor, which fills the final fields
 * once.
 */
package com.syvetro.manyouearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirarel.lib.databinding.TitleTopWhiteBinding;

/**
 * Typed handle for activity_setting: 6 views and the binding of title_top_white.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImageView;
    @NonNull
    public final LinearLayout avatarLayout;
    @NonNull
    public final TextView idTextView;
    @NonNull
    public final LinearLayout otherLayout;
    /**
     * titleLayout is the binding of the included layout, not a view; reach the title bar's own
     * root and children through it.
     */
    @NonNull
    public final TitleTopWhiteBinding titleLayout;
    @NonNull
    public final LinearLayout usernameLayout;
    @NonNull
    public final TextView usernameTextView;
    /**
     * Views arrive in alphabetical field order.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView avatarImageView, LinearLayout avatarLayout,
        TextView idTextView, LinearLayout otherLayout, TitleTopWhiteBinding titleLayout,
        LinearLayout usernameLayout, TextView usernameTextView) {
        // The base constructor records the root view and uses _localFieldCount to size its table
        // of observed fields, so subclasses must pass the number of observable slots they use.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImageView = avatarImageView;
        this.avatarLayout = avatarLayout;
        this.idTextView = idTextView;
        this.otherLayout = otherLayout;
        this.titleLayout = titleLayout;
        this.usernameLayout = usernameLayout;
        this.usernameTextView = usernameTextView;
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // The no-parent overload inflates a detached tree, so the caller must attach getRoot()
        // itself, for example through setContentView.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false means no parent LayoutParams are applied while
        // inflating.
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, com.syvetro.manyouearth.R.layout.activity_setting, null, false, bindingComponent);
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies LayoutParams and the caller attaches the view later.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, com.syvetro.manyouearth.R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view) {
        // The view must be the root of a tree inflated from activity_setting, because the lookup
        // below is keyed on that layout id.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast holds only because the base lookup builds the binding registered for this same
        // layout id.
        return (ActivitySettingBinding)bind(bindingComponent, view, com.syvetro.manyouearth.R.layout.activity_setting);
    }
}
