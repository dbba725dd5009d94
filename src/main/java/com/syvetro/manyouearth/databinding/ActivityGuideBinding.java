/*
 * Gives typed access to the four views of the activity_guide layout, including a
 * GuideIndicatorView and a BannerViewPager. The overloads without a component argument supply the
 * default component and forward to the deprecated overloads, which pass the activity_guide layout
 * id to ViewDataBinding. The instance that comes back is a subclass whose constructor sets the
 * view fields through the protected constructor.
 */
package com.syvetro.manyouearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvetro.manyouearth.widget.GuideIndicatorView;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Typed handle for activity_guide: 4 views.
 */
public abstract class ActivityGuideBinding extends ViewDataBinding {
    @NonNull
    public final GuideIndicatorView guideIndicator;
    @NonNull
    public final ImageView ivBannerTips;
    @NonNull
    public final TextView nextTextView;
    @NonNull
    public final BannerViewPager startBanner;
    /**
     * Views arrive in alphabetical field order.
     */
    protected ActivityGuideBinding(Object _bindingComponent, View _root,
        int _localFieldCount, GuideIndicatorView guideIndicator, ImageView ivBannerTips,
        TextView nextTextView, BannerViewPager startBanner) {
        // The superclass stores the component, the root and the count of observed local fields.
        // The four final view fields are assigned only afterward.
        super(_bindingComponent, _root, _localFieldCount);
        this.guideIndicator = guideIndicator;
        this.ivBannerTips = ivBannerTips;
        this.nextTextView = nextTextView;
        this.startBanner = startBanner;
    }
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, via the deprecated overload and the
        // default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // The null root and false attach flag mean the returned root view has no parent until the
        // caller adds it.
        return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, com.syvetro.manyouearth.R.layout.activity_guide, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Lets a caller give the parent used for layout parameters, while still taking the default
        // component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the new tree is attached to root during inflation.
        return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, com.syvetro.manyouearth.R.layout.activity_guide, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGuideBinding bind(@NonNull View view) {
        // Meant for a view tree already inflated from activity_guide.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGuideBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The superclass lookup by layout id yields a general binding, and the cast narrows it to
        // this type.
        return (ActivityGuideBinding)bind(bindingComponent, view, com.syvetro.manyouearth.R.layout.activity_guide);
    }
}
