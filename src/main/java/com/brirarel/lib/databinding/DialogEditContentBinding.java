/*
 * Declares the typed handle for dialog_edit_content: an EditTextWithDel and three TextViews, each
 * final and set once by the constructor, plus static factories to inflate the layout or bind a
 * view already inflated from it. Every inflate path ends in inflateInternal with
 * R.layout.dialog_edit_content, the shorter overloads supplying the default binding component and,
 * for the inflater-only forms, a null parent with attachToRoot false. The bind overloads cast the
 * base bind result to this type, so a view from another layout fails the cast.
 */
package com.brirarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.brirarel.lib.widget.EditTextWithDel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirarel.lib.R;

/**
 * Base type exposing the id-bearing views of dialog_edit_content. Each field is non-null once the binding
 * is built.
 */
public abstract class DialogEditContentBinding extends ViewDataBinding {
  @NonNull
  public final EditTextWithDel contentEditText;

  @NonNull
  public final TextView messageNegative;

  @NonNull
  public final TextView messagePositive;

  @NonNull
  public final TextView messageTitle;

  /**
   * Subclasses must follow this parameter order: DialogEditContentBindingImpl passes mapBindings
   * slots 2, 3, 4 and 1 here, for the edit field, negative, positive and title views.
   */
  protected DialogEditContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditTextWithDel contentEditText, TextView messageNegative, TextView messagePositive, TextView messageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEditText = contentEditText;
    this.messageNegative = messageNegative;
    this.messagePositive = messagePositive;
    this.messageTitle = messageTitle;
  }

  @NonNull
  public static DialogEditContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEditContentBinding>inflateInternal(inflater, R.layout.dialog_edit_content, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null, so the root comes back unattached.
    return ViewDataBinding.<DialogEditContentBinding>inflateInternal(inflater, R.layout.dialog_edit_content, null, false, component);
  }

  public static DialogEditContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEditContentBinding)bind(component, view, R.layout.dialog_edit_content);
  }
}
