/*
 * Declares the typed handle for the dialog_app_privacy layout: three TextView fields set once in
 * the constructor, plus static factories that inflate the layout or bind a view already inflated.
 * Each inflate overload ends in inflateInternal with R.layout.dialog_app_privacy; the shorter ones
 * first fill in the default binding component or a null parent. The bind overloads go through the
 * base bind and cast its result to this type, so the view must come from this layout.
 */
package com.brirarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirarel.lib.R;

/**
 * Base type exposing the id-bearing views of dialog_app_privacy. Each field is non-null once the binding
 * is built.
 */
public abstract class DialogAppPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView negativeTextView;

  @NonNull
  public final TextView positiveTextView;

  /**
   * Subclasses pass the views in this order; DialogAppPrivacyBindingImpl takes them from
   * mapBindings slots 1, 2 and 3.
   */
  protected DialogAppPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageTextView, TextView negativeTextView, TextView positiveTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageTextView = messageTextView;
    this.negativeTextView = negativeTextView;
    this.positiveTextView = positiveTextView;
  }

  @NonNull
  public static DialogAppPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAppPrivacyBinding>inflateInternal(inflater, R.layout.dialog_app_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAppPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root detached, for the caller to place.
    return ViewDataBinding.<DialogAppPrivacyBinding>inflateInternal(inflater, R.layout.dialog_app_privacy, null, false, component);
  }

  public static DialogAppPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAppPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAppPrivacyBinding)bind(component, view, R.layout.dialog_app_privacy);
  }
}
