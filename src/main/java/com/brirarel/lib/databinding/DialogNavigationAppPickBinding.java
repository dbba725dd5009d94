/*
 * Declares the typed handle for dialog_navigation_app_pick: a RecyclerView and a TextView, final
 * and set once through the constructor, plus static factories to inflate the layout or bind a view
 * already inflated from it. Each inflate overload reaches inflateInternal with
 * R.layout.dialog_navigation_app_pick, the shorter ones adding the default binding component and,
 * for the inflater-only forms, a null parent without attaching. The bind overloads cast the base
 * bind result to this type, so the view must come from this layout.
 */
package com.brirarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirarel.lib.R;

/**
 * Base type exposing the id-bearing views of dialog_navigation_app_pick. Each field is non-null once the binding
 * is built.
 */
public abstract class DialogNavigationAppPickBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final TextView messageNegative;

  /**
   * Subclasses pass the RecyclerView first, then the TextView; DialogNavigationAppPickBindingImpl
   * supplies mapBindings slots 1 and 2.
   */
  protected DialogNavigationAppPickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listRecyclerView, TextView messageNegative) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listRecyclerView = listRecyclerView;
    this.messageNegative = messageNegative;
  }

  @NonNull
  public static DialogNavigationAppPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNavigationAppPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNavigationAppPickBinding>inflateInternal(inflater, R.layout.dialog_navigation_app_pick, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNavigationAppPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNavigationAppPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogNavigationAppPickBinding>inflateInternal(inflater, R.layout.dialog_navigation_app_pick, null, false, component);
  }

  public static DialogNavigationAppPickBinding bind(@NonNull View view) {
    // Uses the default component, so the outcome depends on whatever DataBindingUtil holds as
    // default.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNavigationAppPickBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNavigationAppPickBinding)bind(component, view, R.layout.dialog_navigation_app_pick);
  }
}
