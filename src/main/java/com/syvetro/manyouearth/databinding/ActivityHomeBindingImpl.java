/*
 * Builds the activity_home binding, including the nested layout_map_street_mark binding, and keeps
 * the pending state of both bindings together. mapBindings fills an array of 16 slots: the root in
 * slot 0, the included binding in slot 1 and the fourteen views with ids in slots 2 to 15. The
 * private constructor casts the slots into the superclass fields in alphabetical order. The
 * included binding is watched as local field 0, and invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all reach it. The flag word is guarded by this object's
 * monitor.
 */
package com.syvetro.manyouearth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvetro.manyouearth.BR;
import com.syvetro.manyouearth.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 equals the slot count: one root, one include and fourteen views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The include lives inside the view in slot 0, and its binding occupies slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_map_street_mark"},
            new int[] {1},
            new int[] {R.layout.layout_map_street_mark});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at slot 2 because slot 1 is taken by the include.
        sViewsWithIds.put(R.id.content_layout, 2);
        sViewsWithIds.put(R.id.home_map_view, 3);
        sViewsWithIds.put(R.id.home_webView, 4);
        sViewsWithIds.put(R.id.top_layout, 5);
        sViewsWithIds.put(R.id.notice_imageView, 6);
        sViewsWithIds.put(R.id.new_notice_view, 7);
        sViewsWithIds.put(R.id.user_imageView, 8);
        sViewsWithIds.put(R.id.start_layout, 9);
        sViewsWithIds.put(R.id.end_layout, 10);
        sViewsWithIds.put(R.id.bottom_layout, 11);
        sViewsWithIds.put(R.id.map_imageView, 12);
        sViewsWithIds.put(R.id.type_imageView, 13);
        sViewsWithIds.put(R.id.theme_imageView, 14);
        sViewsWithIds.put(R.id.hd_loading_layout, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Alphabetical field order decides the argument order. For example, bottomLayout is slot
        // 11, contentLayout is slot 2, hdLoadingLayout is slot 15 and userImageView is slot 8. The
        // local field count of 1 covers streetInfoLayout.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[15]
            , (com.baidu.mapapi.map.MapView) bindings[3]
            , (android.webkit.WebView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (com.syvetro.manyouearth.databinding.LayoutMapStreetMarkBinding) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[8]
            );
        // Clears the plain tag on the layout, then setRootTag stores this binding on the root
        // view.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties the included binding to this one. It must follow the super call, which assigns
        // streetInfoLayout.
        setContainedBinding(this.streetInfoLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full refresh, and bit 0 is kept for changes in streetInfoLayout.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its views rebind along with this binding.
        streetInfoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work held only by the child, even when this binding's own flags are 0.
        if (streetInfoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and stores nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner as this one.
        streetInfoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is streetInfoLayout; other ids are not observed and return false.
                return onChangeStreetInfoLayout((com.syvetro.manyouearth.databinding.LayoutMapStreetMarkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStreetInfoLayout(com.syvetro.manyouearth.databinding.LayoutMapStreetMarkBinding StreetInfoLayout, int fieldId) {
        // Only a whole-object change on the child sets bit 0 and requests a rebind by returning
        // true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared before the child runs its own pending bindings, so
        // hasPendingBindings turns false once the child has finished too.
        executeBindingsOn(streetInfoLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): streetInfoLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
