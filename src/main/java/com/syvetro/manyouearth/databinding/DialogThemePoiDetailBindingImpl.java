/*
 * Connects the dialog_theme_poi_detail view tree to the fields of the abstract binding. A static
 * table maps each view id to a slot. The public constructor has mapBindings walk the tree and fill
 * an 11-slot array, and the private constructor casts those slots into the superclass fields. A
 * dirty-flag long drives the rebind cycle: invalidateAll sets it and calls requestRebind, which
 * schedules executeBindings, and executeBindings clears it. No view values are written, because
 * the layout declares no variables.
 */
package com.syvetro.manyouearth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvetro.manyouearth.R;

/**
 * The library instantiates this class when it inflates or binds the layout.
 */
public class DialogThemePoiDetailBindingImpl extends DialogThemePoiDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no include tags whose bindings need mapping.
        sIncludes = null;
        // Slot numbers must agree with the casts in the private constructor. For example,
        // name_textView maps to slot 1, and bindings[1] becomes nameTextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name_textView, 1);
        sViewsWithIds.put(R.id.score_textView, 2);
        sViewsWithIds.put(R.id.nearest_textView, 3);
        sViewsWithIds.put(R.id.label_textView, 4);
        sViewsWithIds.put(R.id.icon_imageView, 5);
        sViewsWithIds.put(R.id.address_textView, 6);
        sViewsWithIds.put(R.id.store_textView, 7);
        sViewsWithIds.put(R.id.share_textView, 8);
        sViewsWithIds.put(R.id.navigate_textView, 9);
        sViewsWithIds.put(R.id.line_textView, 10);
    }
    @NonNull
    private final com.noober.background.view.BLLinearLayout rootLayout;

    public DialogThemePoiDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length is 11: slot 0 for the root plus the ten ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogThemePoiDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // addressTextView comes first and is taken from slot 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.noober.background.view.BLTextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (com.noober.background.view.BLTextView) bindings[3]
            , (com.noober.background.view.BLTextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 always holds the root view, which this layout declares as a BLLinearLayout.
        this.rootLayout = (com.noober.background.view.BLLinearLayout) bindings[0];
        // Clears the marker tag the layout placed on the root, so that tag is not read again as a
        // layout marker.
        this.rootLayout.setTag(null);
        // Stores this binding on the root, so the library can find it again from the view.
        setRootTag(root);
        // Marks the binding dirty, which schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flag rather than OR-ing it, because bit 0 is the only bit in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means executeBindings has not yet run since the last invalidation.
            // The initial all-ones value also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is reported as handled while nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; there are no expressions whose results would be written to
            // views.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
