/*
 * Abstract typed entry point for layout_map_measure that exposes fourteen views as public final
 * fields: TextViews, ImageViews and LinearLayouts. The subclass finds the views and passes them to
 * the protected constructor in alphabetical field order, which is the only place they are
 * assigned. The static inflate and bind overloads pass this layout's resource id to
 * ViewDataBinding's inflateInternal or bind and return the result as this type. Versions without a
 * component argument fill in DataBindingUtil's default component.
 */
package com.syvetro.manyouearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed handle for layout_map_measure: 14 views.
 */
public abstract class LayoutMapMeasureBinding extends ViewDataBinding {
    /**
     * A TextView despite its Layout suffix; distanceLayout, clearLayout and revokeLayout are
     * TextViews too, so setText-style calls apply to them rather than ViewGroup ones.
     */
    @NonNull
    public final TextView areaLayout;
    @NonNull
    public final TextView areaTextView;
    @NonNull
    public final ImageView backImageView;
    /**
     * One of three LinearLayout fields, with infoLayout and operationLayout; child views can be
     * added to these.
     */
    @NonNull
    public final LinearLayout choiceLayout;
    @NonNull
    public final TextView clearLayout;
    @NonNull
    public final ImageView closeImageView;
    /**
     * completeImageView, closeImageView, backImageView, locationImageView and markImageView are
     * the five ImageViews.
     */
    @NonNull
    public final ImageView completeImageView;
    @NonNull
    public final TextView distanceLayout;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final ImageView locationImageView;
    @NonNull
    public final ImageView markImageView;
    @NonNull
    public final LinearLayout operationLayout;
    @NonNull
    public final TextView perimeterTextView;
    @NonNull
    public final TextView revokeLayout;
    /**
     * Views arrive in alphabetical field order.
     */
    protected LayoutMapMeasureBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView areaLayout, TextView areaTextView, ImageView backImageView,
        LinearLayout choiceLayout, TextView clearLayout, ImageView closeImageView,
        ImageView completeImageView, TextView distanceLayout, LinearLayout infoLayout,
        ImageView locationImageView, ImageView markImageView, LinearLayout operationLayout,
        TextView perimeterTextView, TextView revokeLayout) {
        // The field count goes to the base class; every view is stored only in the assignments
        // below.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field takes the argument of the same name, so the order in which the subclass
        // passes views decides which view lands in which field.
        this.areaLayout = areaLayout;
        this.areaTextView = areaTextView;
        this.backImageView = backImageView;
        this.choiceLayout = choiceLayout;
        this.clearLayout = clearLayout;
        this.closeImageView = closeImageView;
        this.completeImageView = completeImageView;
        this.distanceLayout = distanceLayout;
        this.infoLayout = infoLayout;
        this.locationImageView = locationImageView;
        this.markImageView = markImageView;
        this.operationLayout = operationLayout;
        this.perimeterTextView = perimeterTextView;
        this.revokeLayout = revokeLayout;
    }
    @NonNull
    public static LayoutMapMeasureBinding inflate(@NonNull LayoutInflater inflater) {
        // Fills in the default component and inflates without a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMapMeasureBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With no parent and no attaching, the returned root is detached and the caller adds it to
        // a hierarchy.
        return ViewDataBinding.<LayoutMapMeasureBinding>inflateInternal(inflater, com.syvetro.manyouearth.R.layout.layout_map_measure, null, false, bindingComponent);
    }
    @NonNull
    public static LayoutMapMeasureBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMapMeasureBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the root is added to root; otherwise root only supplies layout
        // parameters.
        return ViewDataBinding.<LayoutMapMeasureBinding>inflateInternal(inflater, com.syvetro.manyouearth.R.layout.layout_map_measure, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutMapMeasureBinding bind(@NonNull View view) {
        // Fills in the default component for the lookup below.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMapMeasureBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast holds only when view is the root of layout_map_measure, since the layout id
        // selects which binding class is built.
        return (LayoutMapMeasureBinding)bind(bindingComponent, view, com.syvetro.manyouearth.R.layout.layout_map_measure);
    }
}
