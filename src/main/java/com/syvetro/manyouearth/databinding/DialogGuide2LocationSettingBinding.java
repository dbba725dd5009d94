/*
 * Declares the typed handle for the dialog that guides the user to location settings, exposing its
 * close text view and its styled open button. A concrete subclass passes both views in through the
 * protected constructor. The inflate and bind overloads resolve through ViewDataBinding with the
 * dialog_guide_2_location_setting layout id, and the overloads without a component fill in
 * DataBindingUtil's default one.
 */
package com.syvetro.manyouearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;

public abstract class DialogGuide2LocationSettingBinding extends ViewDataBinding {
    @NonNull
    public final TextView closeTextView;
    /**
     * A BLTextView, from the background-styling view library, rather than a plain TextView.
     */
    @NonNull
    public final BLTextView openTextView;
    /**
     * Close comes before open in the parameter list, and the subclass must pass its slots in that
     * order because both are text views.
     */
    protected DialogGuide2LocationSettingBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView closeTextView, BLTextView openTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeTextView = closeTextView;
        this.openTextView = openTextView;
    }
    @NonNull
    public static DialogGuide2LocationSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogGuide2LocationSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent and no attachment produce a detached tree, as a dialog usually sets its
        // own content view.
        return ViewDataBinding.<DialogGuide2LocationSettingBinding>inflateInternal(inflater, com.syvetro.manyouearth.R.layout.dialog_guide_2_location_setting, null, false, bindingComponent);
    }
    @NonNull
    public static DialogGuide2LocationSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogGuide2LocationSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the tree is added to root; the returned binding still wraps the
        // layout's own root.
        return ViewDataBinding.<DialogGuide2LocationSettingBinding>inflateInternal(inflater, com.syvetro.manyouearth.R.layout.dialog_guide_2_location_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogGuide2LocationSettingBinding bind(@NonNull View view) {
        // Wraps a view that has already been inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogGuide2LocationSettingBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The layout id picks the binding class, so the cast holds only for the root of
        // dialog_guide_2_location_setting.
        return (DialogGuide2LocationSettingBinding)bind(bindingComponent, view, com.syvetro.manyouearth.R.layout.dialog_guide_2_location_setting);
    }
}
