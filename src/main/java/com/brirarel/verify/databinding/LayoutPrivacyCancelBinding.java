/*
 * Inflates layout_privacy_cancel into a binding object with no view fields, and callers use its
 * root. The one-argument inflate passes DataBindingUtil's default component to the two-argument
 * form, which does the inflating.
 */
package com.brirarel.verify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirarel.verify.R;

/**
 * Binding of layout_privacy_cancel, a single text with no id-bearing views.
 */
public abstract class LayoutPrivacyCancelBinding extends ViewDataBinding {

  protected LayoutPrivacyCancelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutPrivacyCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is whatever DataBindingUtil currently holds.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPrivacyCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachToParent is false, so the root is not attached anywhere. Its
    // layout attributes take effect only once a container adds it.
    return ViewDataBinding.<LayoutPrivacyCancelBinding>inflateInternal(inflater, R.layout.layout_privacy_cancel, null, false, component);
  }
}
