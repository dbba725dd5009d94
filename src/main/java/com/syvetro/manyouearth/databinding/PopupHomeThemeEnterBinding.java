/*
 * Typed holder exposing the theme-enter popup's one LinearLayout, obtained only from the static
 * factories. The factories without a component argument fetch DataBindingUtil's default component
 * and delegate to the deprecated overloads. Those pass this layout's id to ViewDataBinding, so the
 * data binding mapper builds the matching concrete subclass.
 */
package com.syvetro.manyouearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed handle for popup_home_theme_enter: 1 view.
 */
public abstract class PopupHomeThemeEnterBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout enterLayout;
    /**
     * Views arrive in alphabetical field order.
     */
    protected PopupHomeThemeEnterBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout enterLayout) {
        // enterLayout is final and set once here, so it always refers to the view found at
        // inflation.
        super(_bindingComponent, _root, _localFieldCount);
        this.enterLayout = enterLayout;
    }
    @NonNull
    public static PopupHomeThemeEnterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupHomeThemeEnterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates without a parent, so the root gets no layout params until the caller attaches
        // it.
        return ViewDataBinding.<PopupHomeThemeEnterBinding>inflateInternal(inflater, com.syvetro.manyouearth.R.layout.popup_home_theme_enter, null, false, bindingComponent);
    }
    @NonNull
    public static PopupHomeThemeEnterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupHomeThemeEnterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated tree is added to root at once; with false, root only
        // supplies layout params.
        return ViewDataBinding.<PopupHomeThemeEnterBinding>inflateInternal(inflater, com.syvetro.manyouearth.R.layout.popup_home_theme_enter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PopupHomeThemeEnterBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupHomeThemeEnterBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Binds to an existing view; the layout id picks which binding class the mapper creates
        // for it.
        return (PopupHomeThemeEnterBinding)bind(bindingComponent, view, com.syvetro.manyouearth.R.layout.popup_home_theme_enter);
    }
}
