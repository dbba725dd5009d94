/*
 * Concrete binding for the theme-info screen. mapBindings walks the inflated tree into a 23-slot
 * array: slot 0 is the ConstraintLayout root, slot 1 is the top title container holding the
 * included title layout in slot 2, and slots 3 to 22 are views found by id. The private
 * constructor casts those slots into the parent's fields. A single dirty-flag word tracks the
 * included title binding and the screen as a whole. Invalidation, pending checks, lifecycle and
 * execution each delegate to that one include, as this binding has no bound variables of its own.
 */
package com.syvetro.manyouearth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvetro.manyouearth.BR;
import com.syvetro.manyouearth.R;

public class ActivityThemeInfoBindingImpl extends ActivityThemeInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-three slots: root 0, title container 1, title include 2, and ids 3 to 22; adding
        // a view or include means raising this count and the one passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // Index 1, not 0, places the title include inside the view in slot 1 (the top title
        // container), so mapBindings looks for it under that view rather than directly under the
        // root.
        sIncludes.setIncludes(1, 
            new String[] {"title_top_white"},
            new int[] {2},
            new int[] {com.brirarel.lib.R.layout.title_top_white});
        // Id-to-slot table; for example theme_mapView goes to slot 3 and children_recyclerView to
        // slot 22, and the constructor casts from these same indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.theme_mapView, 3);
        sViewsWithIds.put(R.id.map_operation_layout, 4);
        sViewsWithIds.put(R.id.style_imageView, 5);
        sViewsWithIds.put(R.id.location_imageView, 6);
        sViewsWithIds.put(R.id.zoom_big_imageView, 7);
        sViewsWithIds.put(R.id.zoom_small_imageView, 8);
        sViewsWithIds.put(R.id.poi_coordinator, 9);
        sViewsWithIds.put(R.id.behavior_layout, 10);
        sViewsWithIds.put(R.id.poi_recyclerView, 11);
        sViewsWithIds.put(R.id.result_textView, 12);
        sViewsWithIds.put(R.id.info_layout, 13);
        sViewsWithIds.put(R.id.filter_root_layout, 14);
        sViewsWithIds.put(R.id.filter_layout, 15);
        sViewsWithIds.put(R.id.city_layout, 16);
        sViewsWithIds.put(R.id.city_textView, 17);
        sViewsWithIds.put(R.id.range_layout, 18);
        sViewsWithIds.put(R.id.range_textView, 19);
        sViewsWithIds.put(R.id.filter_content_layout, 20);
        sViewsWithIds.put(R.id.parent_recyclerView, 21);
        sViewsWithIds.put(R.id.children_recyclerView, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityThemeInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityThemeInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single watched local field, the title include, matching case 0 in
        // onFieldChange. Casts run in the parent's alphabetical parameter order, not slot order;
        // for example behaviorLayout is slot 10 because behavior_layout maps to 10, and
        // topTitleLayout is slot 1 since it carries no id entry.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.brirarel.lib.widget.CornersLinearLayout) bindings[20]
            , (com.noober.background.view.BLLinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (com.baidu.mapapi.map.MapView) bindings[3]
            , (com.brirarel.lib.databinding.TitleTopWhiteBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            );
        // The root has no id entry; mapBindings finds it by its binding tag and puts it in slot 0.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the title include as contained by this binding, so its rebind requests are
        // scheduled through this one.
        setContainedBinding(this.titleLayout);
        // The title container was found by its binding tag rather than an id, so that tag is
        // cleared here the same way as the root's.
        this.topTitleLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1, the whole-screen bit, and replaces any earlier value. The title
                // include is then invalidated on its own.
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no own bits set, pending work can still come from the title include, and that alone
        // makes this binding report pending.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing; any variable id, known or not, leads to true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the include, so lifecycle-aware updates inside the title bar
        // follow the same owner as this screen.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0, the title include, is recognised; every other id falls through to
        // false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.brirarel.lib.databinding.TitleTopWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.brirarel.lib.databinding.TitleTopWhiteBinding TitleLayout, int fieldId) {
        // An all-fields change in the title include sets bit 0 and asks for a rebind; a
        // single-property change returns false.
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
            // Clearing happens before the include binds, so a change that arrives while it runs
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
