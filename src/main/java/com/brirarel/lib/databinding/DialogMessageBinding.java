/*
 * Declares the typed handle for dialog_message: four TextViews, final and set once through the
 * constructor, plus static factories to inflate the layout or bind a view already inflated from
 * it. Each inflate overload reaches inflateInternal with R.layout.dialog_message; the shorter
 * overloads add the default binding component and, in the inflater-only forms, a null parent
 * without attaching. Both bind overloads cast the base bind result to this type, so the view must
 * come from this layout.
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
 * Base type exposing the id-bearing views of dialog_message. Each field is non-null once the binding
 * is built.
 */
public abstract class DialogMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageNegative;

  @NonNull
  public final TextView messagePositive;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView messageTitle;

  /**
   * Subclasses pass the views in this order; DialogMessageBindingImpl supplies mapBindings slots
   * 3, 4, 2 and 1, so negative comes before title.
   */
  protected DialogMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageNegative, TextView messagePositive, TextView messageTextView, TextView messageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageNegative = messageNegative;
    this.messagePositive = messagePositive;
    this.messageTextView = messageTextView;
    this.messageTitle = messageTitle;
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Here the caller's parent and attach choice go straight through to inflateInternal.
    return ViewDataBinding.<DialogMessageBinding>inflateInternal(inflater, R.layout.dialog_message, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogMessageBinding>inflateInternal(inflater, R.layout.dialog_message, null, false, component);
  }

  public static DialogMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMessageBinding)bind(component, view, R.layout.dialog_message);
  }
}
