/*
 * Holds typed references to four views of activity_billion_search and to TitleTopWhiteBinding for
 * its included title_top_white, plus static entry points to inflate or bind the layout. The views
 * include a custom LetterView, an EditText, a RecyclerView and the StickyHeaderLayout around it;
 * the title is reached through its own binding and root. Overloads without a component pass
 * DataBindingUtil's default component to their deprecated twins, and only those twins name the
 * layout id.
 */
package com.syvetro.manyouearth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirarel.lib.databinding.TitleTopWhiteBinding;
import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.syvetro.manyouearth.billion.LetterView;

/**
 * Typed handle for activity_billion_search: 4 views and the binding of title_top_white.
 */
public abstract class ActivityBillionSearchBinding extends ViewDataBinding {
    @NonNull
    public final LetterView pinyinLetterView;
    @NonNull
    public final EditText searchEditText;
    @NonNull
    public final RecyclerView searchRecyclerView;
    @NonNull
    public final StickyHeaderLayout stickyLayout;
    /**
     * This is a nested binding rather than a view; its views and root are reached through it.
     */
    @NonNull
    public final TitleTopWhiteBinding titleLayout;
    /**
     * Views arrive in alphabetical field order.
     */
    protected ActivityBillionSearchBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LetterView pinyinLetterView, EditText searchEditText,
        RecyclerView searchRecyclerView, StickyHeaderLayout stickyLayout,
        TitleTopWhiteBinding titleLayout) {
        // The superclass gets the root and the observed-field count, which the concrete class sets
        // to 1 for the title binding, before the references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.pinyinLetterView = pinyinLetterView;
        this.searchEditText = searchEditText;
        this.searchRecyclerView = searchRecyclerView;
        this.stickyLayout = stickyLayout;
        this.titleLayout = titleLayout;
    }
    @NonNull
    public static ActivityBillionSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBillionSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With a null parent and attach false, the caller must add the returned root itself.
        return ViewDataBinding.<ActivityBillionSearchBinding>inflateInternal(inflater, com.syvetro.manyouearth.R.layout.activity_billion_search, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityBillionSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // A parent lets the root's layout attributes be resolved against it, and attachToRoot true
        // adds the root to it at once.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBillionSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The same inflateInternal call as the parentless form, with the caller's parent and
        // attach flag passed through.
        return ViewDataBinding.<ActivityBillionSearchBinding>inflateInternal(inflater, com.syvetro.manyouearth.R.layout.activity_billion_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBillionSearchBinding bind(@NonNull View view) {
        // For a root already inflated from activity_billion_search; the default component is
        // supplied.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBillionSearchBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view must be the root of activity_billion_search; the superclass lookup's result is
        // cast to this type.
        return (ActivityBillionSearchBinding)bind(bindingComponent, view, com.syvetro.manyouearth.R.layout.activity_billion_search);
    }
}
