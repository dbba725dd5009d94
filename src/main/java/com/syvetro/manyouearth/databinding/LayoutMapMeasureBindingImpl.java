/*
 * Concrete binding for layout_map_measure, whose root is a FrameLayout. A static table assigns
 * fourteen view ids to slots 1 to 14. The constructor maps the root and those views into a
 * fifteen-slot array, then passes the views to the parent constructor in alphabetical field order.
 * The dirty-flag methods share mDirtyFlags under this instance's lock, and a rebind only clears
 * it.
 */
package com.syvetro.manyouearth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvetro.manyouearth.R;

public class LayoutMapMeasureBindingImpl extends LayoutMapMeasureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the order of these put calls, not the field names; slot 0 is kept
        // for the root.
        sViewsWithIds.put(R.id.back_imageView, 1);
        sViewsWithIds.put(R.id.info_layout, 2);
        sViewsWithIds.put(R.id.area_textView, 3);
        sViewsWithIds.put(R.id.perimeter_textView, 4);
        sViewsWithIds.put(R.id.close_imageView, 5);
        sViewsWithIds.put(R.id.location_imageView, 6);
        sViewsWithIds.put(R.id.choice_layout, 7);
        sViewsWithIds.put(R.id.distance_layout, 8);
        sViewsWithIds.put(R.id.area_layout, 9);
        sViewsWithIds.put(R.id.operation_layout, 10);
        sViewsWithIds.put(R.id.clear_layout, 11);
        sViewsWithIds.put(R.id.revoke_layout, 12);
        sViewsWithIds.put(R.id.mark_imageView, 13);
        sViewsWithIds.put(R.id.complete_imageView, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public LayoutMapMeasureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots, one for the root plus one for each of the fourteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutMapMeasureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            );
        // Throws ClassCastException if the root is not a FrameLayout.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Removes the marker tag used for mapping; setRootTag then records this binding on the
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requested after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True between an invalidate and the next executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No variables drive these views, so the pass only resets the flags to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
