/*
 * Typed handle on activity_app_web, holding a WebView field and the included title bar's binding,
 * both fixed by the subclass constructor. Every static factory leads into
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_app_web, so the concrete class is
 * whatever the mapper maps that layout to. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.brirarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirarel.lib.R;

/**
 * Base type exposing the id-bearing views of activity_app_web. Each field is non-null once the binding
 * is built.
 */
public abstract class ActivityAppWebBinding extends ViewDataBinding {
  @NonNull
  public final WebView contentWebView;

  @NonNull
  public final TitleTopWhiteBinding titleLayout;

  protected ActivityAppWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView contentWebView, TitleTopWhiteBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentWebView = contentWebView;
    this.titleLayout = titleLayout;
  }

  /**
   * This is the (LayoutInflater, ViewGroup, boolean) overload that inflateBinding looks up by
   * reflection, so a base activity or fragment using this binding type inflates through here with
   * attachToRoot false.
   */
  @NonNull
  public static ActivityAppWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppWebBinding>inflateInternal(inflater, R.layout.activity_app_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppWebBinding>inflateInternal(inflater, R.layout.activity_app_web, null, false, component);
  }

  public static ActivityAppWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view as activity_app_web, going through the mapper with this layout id
   * instead of inflating.
   */
  @Deprecated
  public static ActivityAppWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAppWebBinding)bind(component, view, R.layout.activity_app_web);
  }
}
