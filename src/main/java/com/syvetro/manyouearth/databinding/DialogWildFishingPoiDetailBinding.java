/*
 * Keeps typed references to the sixteen views of the dialog_wild_fishing_poi_detail layout. These
 * include three LinearLayout rows, each paired with a BLTextView, score and nearest BLTextViews,
 * plain TextViews for name, address, like, share and store, and a BLFrameLayout for navigate. The
 * static inflate overloads create the tree from the resource, and bind wraps an existing tree.
 * Both paths use the data binding library to build the concrete subclass, which fills the fields
 * through the protected constructor. Callers then use the fields directly, since no binding
 * variables are declared.
 */
package com.syvetro.manyouearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvetro.manyouearth.R;
import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLTextView;

/**
 * Abstract so that only the subclass, which holds the slot table, can supply the views.
 */
public abstract class DialogWildFishingPoiDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final LinearLayout categoryLayout;

  @NonNull
  public final BLTextView categoryTextView;

  @NonNull
  public final TextView iconImageView;

  @NonNull
  public final TextView likeIconImageView;

  @NonNull
  public final TextView likeTextView;

  @NonNull
  public final LinearLayout mysteriousLayout;

  @NonNull
  public final BLTextView mysteriousTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final BLFrameLayout navigateTextView;

  @NonNull
  public final BLTextView nearestTextView;

  @NonNull
  public final LinearLayout normalLayout;

  @NonNull
  public final BLTextView normalTextView;

  @NonNull
  public final BLTextView scoreTextView;

  @NonNull
  public final TextView shareTextView;

  @NonNull
  public final TextView storeTextView;

  protected DialogWildFishingPoiDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressTextView, LinearLayout categoryLayout,
      BLTextView categoryTextView, TextView iconImageView, TextView likeIconImageView,
      TextView likeTextView, LinearLayout mysteriousLayout, BLTextView mysteriousTextView,
      TextView nameTextView, BLFrameLayout navigateTextView, BLTextView nearestTextView,
      LinearLayout normalLayout, BLTextView normalTextView, BLTextView scoreTextView,
      TextView shareTextView, TextView storeTextView) {
    // The subclass passes 0 for _localFieldCount because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTextView = addressTextView;
    this.categoryLayout = categoryLayout;
    this.categoryTextView = categoryTextView;
    this.iconImageView = iconImageView;
    this.likeIconImageView = likeIconImageView;
    this.likeTextView = likeTextView;
    this.mysteriousLayout = mysteriousLayout;
    this.mysteriousTextView = mysteriousTextView;
    this.nameTextView = nameTextView;
    this.navigateTextView = navigateTextView;
    this.nearestTextView = nearestTextView;
    this.normalLayout = normalLayout;
    this.normalTextView = normalTextView;
    this.scoreTextView = scoreTextView;
    this.shareTextView = shareTextView;
    this.storeTextView = storeTextView;
  }

  @NonNull
  public static DialogWildFishingPoiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, so any registered binding adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWildFishingPoiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root. A non-null root also supplies layout
    // params even when the tree is not attached.
    return ViewDataBinding.<DialogWildFishingPoiDetailBinding>inflateInternal(inflater, R.layout.dialog_wild_fishing_poi_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWildFishingPoiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, like the three-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWildFishingPoiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so the root's layout params stay unresolved until it is added to a
    // parent.
    return ViewDataBinding.<DialogWildFishingPoiDetailBinding>inflateInternal(inflater, R.layout.dialog_wild_fishing_poi_detail, null, false, component);
  }

  public static DialogWildFishingPoiDetailBinding bind(@NonNull View view) {
    // The view passed in must be the root of a dialog_wild_fishing_poi_detail tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWildFishingPoiDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding the library returns for this layout id is this type.
    return (DialogWildFishingPoiDetailBinding)bind(component, view, R.layout.dialog_wild_fishing_poi_detail);
  }
}
