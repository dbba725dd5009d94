/*
 * Typed handle on activity_login. It exposes a phone field of the lib's EditTextWithDel type, a
 * code EditText, three TextViews, a CheckBox and the included title bar's binding. The subclass
 * constructor fills every field once. The static inflate and bind methods go through
 * ViewDataBinding with R.layout.activity_login, and DataBindingUtil.getDefaultComponent() is used
 * whenever no component is given.
 */
package com.brirarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import com.brirarel.lib.widget.EditTextWithDel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirarel.lib.R;

/**
 * Base type exposing the id-bearing views of activity_login. Each field is non-null once the binding
 * is built.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agreementCheckBox;

  @NonNull
  public final TextView agreementTextView;

  @NonNull
  public final EditText codeEditText;

  @NonNull
  public final TextView codeTextView;

  @NonNull
  public final TextView loginTextView;

  /**
   * Typed as EditTextWithDel rather than a plain EditText, and the subclass casts slot 2 to that
   * class, so the layout's view there must be one.
   */
  @NonNull
  public final EditTextWithDel phoneEditText;

  @NonNull
  public final TitleTopWhiteBinding titleLayout;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agreementCheckBox, TextView agreementTextView, EditText codeEditText, TextView codeTextView, TextView loginTextView, EditTextWithDel phoneEditText, TitleTopWhiteBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementCheckBox = agreementCheckBox;
    this.agreementTextView = agreementTextView;
    this.codeEditText = codeEditText;
    this.codeTextView = codeTextView;
    this.loginTextView = loginTextView;
    this.phoneEditText = phoneEditText;
    this.titleLayout = titleLayout;
  }

  /**
   * Reached by reflection through inflateBinding's (LayoutInflater, ViewGroup, boolean) lookup
   * when a base activity or fragment has this class as its binding type argument.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated form leaves the parent null and attachToRoot false, so the caller must add the
   * root itself.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
