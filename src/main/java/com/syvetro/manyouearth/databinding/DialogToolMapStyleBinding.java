/*
 * Keeps typed references to the views of the dialog_tool_map_style layout: three SwitchButton
 * toggles, several LinearLayout rows, two plain View dividers and two ImageViews. The static
 * inflate overloads build the tree from the resource, and bind wraps an existing tree. Both routes
 * go through the data binding library, which creates the concrete subclass and hands it the views
 * in constructor-parameter order. No binding variables are declared, so callers drive these fields
 * directly.
 */
package com.syvetro.manyouearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvetro.manyouearth.R;
import com.brirarel.lib.widget.SwitchButton;

/**
 * Abstract so that only the subclass, which knows each view's slot, can construct it.
 */
public abstract class DialogToolMapStyleBinding extends ViewDataBinding {
  @NonNull
  public final SwitchButton accidentState;

  @NonNull
  public final LinearLayout basicLayout;

  @NonNull
  public final LinearLayout city3dLayout;

  @NonNull
  public final View dividerTraffic;

  @NonNull
  public final View errorDivider;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final SwitchButton errorState;

  @NonNull
  public final LinearLayout hdSatelliteLayout;

  @NonNull
  public final LinearLayout satelliteLayout;

  @NonNull
  public final LinearLayout trafficLayout;

  @NonNull
  public final SwitchButton trafficState;

  @NonNull
  public final ImageView vipImageView;

  @NonNull
  public final ImageView vipTypeImageView;

  protected DialogToolMapStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchButton accidentState, LinearLayout basicLayout, LinearLayout city3dLayout,
      View dividerTraffic, View errorDivider, LinearLayout errorLayout, SwitchButton errorState,
      LinearLayout hdSatelliteLayout, LinearLayout satelliteLayout, LinearLayout trafficLayout,
      SwitchButton trafficState, ImageView vipImageView, ImageView vipTypeImageView) {
    // _localFieldCount is the number of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.accidentState = accidentState;
    this.basicLayout = basicLayout;
    this.city3dLayout = city3dLayout;
    this.dividerTraffic = dividerTraffic;
    this.errorDivider = errorDivider;
    this.errorLayout = errorLayout;
    this.errorState = errorState;
    this.hdSatelliteLayout = hdSatelliteLayout;
    this.satelliteLayout = satelliteLayout;
    this.trafficLayout = trafficLayout;
    this.trafficState = trafficState;
    this.vipImageView = vipImageView;
    this.vipTypeImageView = vipTypeImageView;
  }

  @NonNull
  public static DialogToolMapStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, so any registered binding adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogToolMapStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. A non-null root also provides
    // layout params even when the tree is not attached.
    return ViewDataBinding.<DialogToolMapStyleBinding>inflateInternal(inflater, R.layout.dialog_tool_map_style, root, attachToRoot, component);
  }

  @NonNull
  public static DialogToolMapStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, like the other non-deprecated overloads.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogToolMapStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so the root's layout_width and layout_height stay unresolved until it is
    // added somewhere.
    return ViewDataBinding.<DialogToolMapStyleBinding>inflateInternal(inflater, R.layout.dialog_tool_map_style, null, false, component);
  }

  public static DialogToolMapStyleBinding bind(@NonNull View view) {
    // The view passed in must be the root of a dialog_tool_map_style tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogToolMapStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // The library matches the view against the layout id, and the cast assumes the binding it
    // returns is this type.
    return (DialogToolMapStyleBinding)bind(component, view, R.layout.dialog_tool_map_style);
  }
}
