/*
 * Holds typed references to the views of the dialog_theme_poi_detail layout and provides the
 * static ways to obtain them. The inflate overloads build a new view tree from the layout
 * resource, and bind wraps a tree that already exists. Both paths end in the data binding
 * library's helpers, which create the concrete subclass; that subclass fills every final field
 * through the protected constructor. No binding variables are declared, so callers work with the
 * public fields directly.
 */
package com.syvetro.manyouearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvetro.manyouearth.R;
import com.noober.background.view.BLTextView;

/**
 * Abstract so that only the subclass, which holds the id-to-slot table, can supply the views in
 * the right order.
 */
public abstract class DialogThemePoiDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final TextView iconImageView;

  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final BLTextView lineTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView navigateTextView;

  @NonNull
  public final BLTextView nearestTextView;

  @NonNull
  public final BLTextView scoreTextView;

  @NonNull
  public final TextView shareTextView;

  @NonNull
  public final TextView storeTextView;

  protected DialogThemePoiDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressTextView, TextView iconImageView, TextView labelTextView, BLTextView lineTextView,
      TextView nameTextView, TextView navigateTextView, BLTextView nearestTextView, BLTextView scoreTextView,
      TextView shareTextView, TextView storeTextView) {
    // _localFieldCount is the number of observable fields the base class must track; the subclass
    // passes 0 because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTextView = addressTextView;
    this.iconImageView = iconImageView;
    this.labelTextView = labelTextView;
    this.lineTextView = lineTextView;
    this.nameTextView = nameTextView;
    this.navigateTextView = navigateTextView;
    this.nearestTextView = nearestTextView;
    this.scoreTextView = scoreTextView;
    this.shareTextView = shareTextView;
    this.storeTextView = storeTextView;
  }

  @NonNull
  public static DialogThemePoiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, so any binding adapters registered there
    // apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogThemePoiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. A non-null root also supplies
    // layout params even when the tree is not attached.
    return ViewDataBinding.<DialogThemePoiDetailBinding>inflateInternal(inflater, R.layout.dialog_theme_poi_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogThemePoiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, like the three-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogThemePoiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the root's layout_width and layout_height are not resolved until
    // the view is added to a parent.
    return ViewDataBinding.<DialogThemePoiDetailBinding>inflateInternal(inflater, R.layout.dialog_theme_poi_detail, null, false, component);
  }

  public static DialogThemePoiDetailBinding bind(@NonNull View view) {
    // Uses the default component; the view passed in must be the root of a dialog_theme_poi_detail
    // tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogThemePoiDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding by the layout id, and the cast assumes that the result is
    // this type.
    return (DialogThemePoiDetailBinding)bind(component, view, R.layout.dialog_theme_poi_detail);
  }
}
