/*
 * Finds the nine id-bearing views of activity_app_recharge in one pass over the root and passes
 * them to ActivityAppRechargeBinding. sViewsWithIds gives each id a slot in the bindings array,
 * with slot 0 for the root LinearLayout. The private constructor then casts each slot into the
 * superclass's argument order. There are no variables or observed fields, so the rebind cycle only
 * sets and clears mDirtyFlags.
 */
package com.syvetro.manyouearth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvetro.manyouearth.R;

public class ActivityAppRechargeBindingImpl extends ActivityAppRechargeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the index the private constructor reads. For example,
        // intro_pagView is slot 1 and bindings[1] becomes introPagView.
        sViewsWithIds.put(R.id.intro_pagView, 1);
        sViewsWithIds.put(R.id.vip_layout, 2);
        sViewsWithIds.put(R.id.vip_name_textView, 3);
        sViewsWithIds.put(R.id.expired_time_textView, 4);
        sViewsWithIds.put(R.id.no_vip_layout, 5);
        sViewsWithIds.put(R.id.price_recyclerView, 6);
        sViewsWithIds.put(R.id.use_coupon_checkBox, 7);
        sViewsWithIds.put(R.id.pay_textView, 8);
        sViewsWithIds.put(R.id.vip_agreement_textView, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityAppRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus the nine id-bearing views at 1 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAppRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's field order, not slot order, so bindings[4],
        // expired_time_textView, comes first; a mismatched index would cast the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (org.libpag.PAGView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the tagged LinearLayout at the top of the layout, and its tag is cleared once
        // it has been found.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first scheduled rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0, the only flag, which the mapping below labels null because no
                // expression uses it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions in the layout, clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
