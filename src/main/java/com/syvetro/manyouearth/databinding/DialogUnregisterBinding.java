/*
 * Holds typed references to the views of the dialog_unregister layout: a pair of BLTextView
 * message buttons and an agreement row made of a LinearLayout, a CheckBox and a TextView. The
 * static inflate overloads create the tree from the resource, and bind wraps an existing one. Both
 * paths go through the data binding library, which builds the subclass and fills the fields
 * through the protected constructor.
 */
package com.syvetro.manyouearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvetro.manyouearth.R;
import com.noober.background.view.BLTextView;

/**
 * Abstract so that only the subclass, which maps views to slots, can create it.
 */
public abstract class DialogUnregisterBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agreementCheckBox;

  @NonNull
  public final LinearLayout agreementLayout;

  @NonNull
  public final TextView agreementTextView;

  @NonNull
  public final BLTextView messageNegative;

  @NonNull
  public final BLTextView messagePositive;

  protected DialogUnregisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agreementCheckBox, LinearLayout agreementLayout, TextView agreementTextView,
      BLTextView messageNegative, BLTextView messagePositive) {
    // The subclass passes 0 for _localFieldCount because no fields are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementCheckBox = agreementCheckBox;
    this.agreementLayout = agreementLayout;
    this.agreementTextView = agreementTextView;
    this.messageNegative = messageNegative;
    this.messagePositive = messagePositive;
  }

  @NonNull
  public static DialogUnregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so any registered binding adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUnregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root. A non-null root also supplies layout
    // params when the tree is not attached.
    return ViewDataBinding.<DialogUnregisterBinding>inflateInternal(inflater, R.layout.dialog_unregister, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUnregisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component delegation as the three-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUnregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so root layout params are not resolved until the tree gets a parent.
    return ViewDataBinding.<DialogUnregisterBinding>inflateInternal(inflater, R.layout.dialog_unregister, null, false, component);
  }

  public static DialogUnregisterBinding bind(@NonNull View view) {
    // The view passed in must be the root of a dialog_unregister tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUnregisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding the library finds for this layout id is this type.
    return (DialogUnregisterBinding)bind(component, view, R.layout.dialog_unregister);
  }
}
