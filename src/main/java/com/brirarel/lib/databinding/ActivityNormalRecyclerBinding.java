/*
 * Typed handle on activity_normal_recycler, whose only public parts are two included layouts: the
 * title bar binding and a layout_normal_recycler binding, each exposed as its own ViewDataBinding.
 * The static inflate and bind methods go through ViewDataBinding with
 * R.layout.activity_normal_recycler, and DataBindingUtil.getDefaultComponent() is used where no
 * component is passed.
 */
package com.brirarel.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirarel.lib.R;

/**
 * Base type exposing the id-bearing views of activity_normal_recycler. Each field is non-null once the binding
 * is built.
 */
public abstract class ActivityNormalRecyclerBinding extends ViewDataBinding {
  /**
   * This is the binding of the layout_normal_recycler include, which the subclass fills from slot
   * 2.
   */
  @NonNull
  public final LayoutNormalRecyclerBinding listLayout;

  @NonNull
  public final TitleTopWhiteBinding titleLayout;

  protected ActivityNormalRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNormalRecyclerBinding listLayout, TitleTopWhiteBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listLayout = listLayout;
    this.titleLayout = titleLayout;
  }

  /**
   * This is the (LayoutInflater, ViewGroup, boolean) overload that inflateBinding reaches by
   * reflection for base activities or fragments typed with this binding.
   */
  @NonNull
  public static ActivityNormalRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNormalRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNormalRecyclerBinding>inflateInternal(inflater, R.layout.activity_normal_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNormalRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNormalRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityNormalRecyclerBinding>inflateInternal(inflater, R.layout.activity_normal_recycler, null, false, component);
  }

  /**
   * Binds an existing view, taking the layout id from this class rather than from the view.
   */
  public static ActivityNormalRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNormalRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNormalRecyclerBinding)bind(component, view, R.layout.activity_normal_recycler);
  }
}
