/*
 * Connects the dialog_tool_map_style view tree to the abstract binding's fields. The static table
 * gives each of the 13 view ids a slot from 1 to 13. The public constructor has mapBindings fill a
 * 14-slot array from the tree, and the private constructor casts each slot to its declared type
 * and passes it to the superclass. The dirty flag then cycles: invalidateAll sets it and requests
 * a rebind, and executeBindings clears it. The views are not changed, because no variables exist.
 */
package com.syvetro.manyouearth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvetro.manyouearth.R;

public class DialogToolMapStyleBindingImpl extends DialogToolMapStyleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot here must match a cast in the private constructor. For example, accident_state
        // is slot 9, and bindings[9] is the first argument, accidentState.
        sViewsWithIds.put(R.id.basic_layout, 1);
        sViewsWithIds.put(R.id.satellite_layout, 2);
        sViewsWithIds.put(R.id.hd_satellite_layout, 3);
        sViewsWithIds.put(R.id.vip_type_imageView, 4);
        sViewsWithIds.put(R.id.city_3d_layout, 5);
        sViewsWithIds.put(R.id.traffic_layout, 6);
        sViewsWithIds.put(R.id.traffic_state, 7);
        sViewsWithIds.put(R.id.divider_traffic, 8);
        sViewsWithIds.put(R.id.accident_state, 9);
        sViewsWithIds.put(R.id.error_divider, 10);
        sViewsWithIds.put(R.id.error_layout, 11);
        sViewsWithIds.put(R.id.vip_imageView, 12);
        sViewsWithIds.put(R.id.error_state, 13);
    }
    @NonNull
    private final com.noober.background.view.BLLinearLayout rootLayout;

    public DialogToolMapStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: slot 0 for the root plus the thirteen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogToolMapStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. A view whose class
        // differs from its cast would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (com.brirarel.lib.widget.SwitchButton) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.brirarel.lib.widget.SwitchButton) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (com.brirarel.lib.widget.SwitchButton) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            );
        // Slot 0 is always the root, declared as a BLLinearLayout.
        this.rootLayout = (com.noober.background.view.BLLinearLayout) bindings[0];
        // Clears the layout's marker tag from the root, so it is not read again as a layout
        // marker.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so the library can retrieve it from that view.
        setRootTag(root);
        // Sets the dirty flag, so a first bind pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because bit 0 is the only bit used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is pending; the initial all-ones value also counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as accepted and nothing is kept.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes never cause a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
