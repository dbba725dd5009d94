/*
 * Declares typed view references for the login-choice layout and the static entry points that
 * create a binding for it. Every inflate overload passes R.layout.activity_start_login_choose to
 * ViewDataBinding.inflateInternal, and bind passes it to ViewDataBinding.bind. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent(). The concrete subclass resolves
 * the views and hands them to the protected constructor, which stores them in final fields.
 */
package com.brirarel.verify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.brirarel.lib.widget.StatusBarView;
import com.brirarel.verify.R;

public abstract class ActivityStartLoginChooseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final BLTextView codeLoginTextView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final BLTextView oneLoginTextView;

  @NonNull
  public final StatusBarView statusBarLayout;

  /**
   * _localFieldCount sizes the base class's table of observed fields, and the subclass passes 0.
   */
  protected ActivityStartLoginChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, BLTextView codeLoginTextView, ConstraintLayout contentLayout,
      BLTextView oneLoginTextView, StatusBarView statusBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.codeLoginTextView = codeLoginTextView;
    this.contentLayout = contentLayout;
    this.oneLoginTextView = oneLoginTextView;
    this.statusBarLayout = statusBarLayout;
  }

  @NonNull
  public static ActivityStartLoginChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartLoginChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStartLoginChooseBinding>inflateInternal(inflater, R.layout.activity_start_login_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStartLoginChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartLoginChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityStartLoginChooseBinding>inflateInternal(inflater, R.layout.activity_start_login_choose, null, false, component);
  }

  public static ActivityStartLoginChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStartLoginChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must carry the layout tag the mapper checks. The cast holds because the mapper
    // builds an ActivityStartLoginChooseBindingImpl for this layout id.
    return (ActivityStartLoginChooseBinding)bind(component, view, R.layout.activity_start_login_choose);
  }
}
