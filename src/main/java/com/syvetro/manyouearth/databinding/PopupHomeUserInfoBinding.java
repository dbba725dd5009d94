/*
 * Typed holder for the user-info popup's avatar, name, id, VIP and menu views, twelve in all, each
 * final and non-null. Callers obtain it only through the static factories. The variants without a
 * component look up DataBindingUtil's default component and forward to the deprecated variants,
 * which hand this layout's id to ViewDataBinding. The mapper then builds the concrete subclass,
 * which finds each view by id and passes it to the protected constructor.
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

/**
 * Typed handle for popup_home_user_info: 12 views.
 */
public abstract class PopupHomeUserInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImageView;
    @NonNull
    public final TextView expiredTimeTextView;
    @NonNull
    public final TextView helpCenterTextView;
    @NonNull
    public final TextView logoutTextView;
    @NonNull
    public final TextView rechargeTextView;
    @NonNull
    public final TextView settingTextView;
    @NonNull
    public final TextView storeTextView;
    @NonNull
    public final TextView userIdTextView;
    @NonNull
    public final LinearLayout userLayout;
    @NonNull
    public final TextView usernameTextView;
    @NonNull
    public final LinearLayout vipLayout;
    @NonNull
    public final TextView vipNameTextView;
    /**
     * Views arrive in alphabetical field order.
     */
    protected PopupHomeUserInfoBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView avatarImageView, TextView expiredTimeTextView,
        TextView helpCenterTextView, TextView logoutTextView, TextView rechargeTextView,
        TextView settingTextView, TextView storeTextView, TextView userIdTextView,
        LinearLayout userLayout, TextView usernameTextView, LinearLayout vipLayout,
        TextView vipNameTextView) {
        // Arguments are stored one to one in alphabetical order, from avatarImageView to
        // vipNameTextView. The subclass must cast its slots in that same order: swapping two
        // TextView slots would still compile and run, but would wire the wrong views.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImageView = avatarImageView;
        this.expiredTimeTextView = expiredTimeTextView;
        this.helpCenterTextView = helpCenterTextView;
        this.logoutTextView = logoutTextView;
        this.rechargeTextView = rechargeTextView;
        this.settingTextView = settingTextView;
        this.storeTextView = storeTextView;
        this.userIdTextView = userIdTextView;
        this.userLayout = userLayout;
        this.usernameTextView = usernameTextView;
        this.vipLayout = vipLayout;
        this.vipNameTextView = vipNameTextView;
    }
    @NonNull
    public static PopupHomeUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupHomeUserInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Passing null as the parent means the root's XML layout params are not applied until the
        // caller attaches it.
        return ViewDataBinding.<PopupHomeUserInfoBinding>inflateInternal(inflater, com.syvetro.manyouearth.R.layout.popup_home_user_info, null, false, bindingComponent);
    }
    @NonNull
    public static PopupHomeUserInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplying a parent here lets the root's XML layout params take effect.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupHomeUserInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the tree to root immediately; the returned binding still wraps
        // the popup's own root, not the parent.
        return ViewDataBinding.<PopupHomeUserInfoBinding>inflateInternal(inflater, com.syvetro.manyouearth.R.layout.popup_home_user_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PopupHomeUserInfoBinding bind(@NonNull View view) {
        // Binds to a view already inflated from this layout rather than inflating again.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupHomeUserInfoBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The layout id selects which binding the mapper creates; the cast assumes the view
        // belongs to this layout.
        return (PopupHomeUserInfoBinding)bind(bindingComponent, view, com.syvetro.manyouearth.R.layout.popup_home_user_info);
    }
}
