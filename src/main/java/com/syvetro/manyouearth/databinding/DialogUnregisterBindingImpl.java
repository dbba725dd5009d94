/*
 * Connects the dialog_unregister view tree to the abstract binding's five fields. A static table
 * assigns slots 1 to 5 to the view ids. mapBindings fills a 6-slot array from the tree, and the
 * private constructor casts the slots into the superclass fields. A dirty flag tracks pending
 * rebinds: invalidateAll sets it, and executeBindings clears it without touching the views.
 */
package com.syvetro.manyouearth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvetro.manyouearth.R;

public class DialogUnregisterBindingImpl extends DialogUnregisterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots must match the casts below. For example, agreement_checkBox is slot 4, and
        // bindings[4] becomes agreementCheckBox.
        sViewsWithIds.put(R.id.message_negative, 1);
        sViewsWithIds.put(R.id.message_positive, 2);
        sViewsWithIds.put(R.id.agreement_layout, 3);
        sViewsWithIds.put(R.id.agreement_checkBox, 4);
        sViewsWithIds.put(R.id.agreement_textView, 5);
    }
    @NonNull
    private final com.noober.background.view.BLLinearLayout rootLayout;

    public DialogUnregisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0 plus the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogUnregisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order rather than slot order, so slot 4 comes
        // first.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.noober.background.view.BLTextView) bindings[1]
            , (com.noober.background.view.BLTextView) bindings[2]
            );
        // Slot 0 always holds the root, declared as a BLLinearLayout.
        this.rootLayout = (com.noober.background.view.BLLinearLayout) bindings[0];
        // Removes the layout's marker tag from the root, so it is not read again as a layout
        // marker.
        this.rootLayout.setTag(null);
        // Stores this binding on the root, so it can be retrieved from the view.
        setRootTag(root);
        // Sets the dirty flag, which schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only bit used, so plain assignment suffices.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero, including the initial all-ones value, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id while storing nothing, since no variables exist.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; there is nothing to write to the views.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change never requests a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
