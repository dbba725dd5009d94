/*
 * Connects the dialog_wild_fishing_poi_detail view tree to the sixteen fields of the abstract
 * binding. The static table assigns slots 1 to 16 to the view ids. The public constructor has
 * mapBindings fill a 17-slot array, and the private constructor casts each slot to its declared
 * class and passes it to the superclass in parameter order. A dirty flag then follows the rebind
 * cycle: invalidateAll sets it and requests a rebind, and executeBindings clears it. No view
 * values change, because there are no variables.
 */
package com.syvetro.manyouearth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvetro.manyouearth.R;

public class DialogWildFishingPoiDetailBindingImpl extends DialogWildFishingPoiDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must agree with the casts below. For example, navigate_textView is slot 16,
        // and bindings[16] is cast to BLFrameLayout for navigateTextView.
        sViewsWithIds.put(R.id.name_textView, 1);
        sViewsWithIds.put(R.id.score_textView, 2);
        sViewsWithIds.put(R.id.nearest_textView, 3);
        sViewsWithIds.put(R.id.like_icon_imageView, 4);
        sViewsWithIds.put(R.id.like_textView, 5);
        sViewsWithIds.put(R.id.icon_imageView, 6);
        sViewsWithIds.put(R.id.address_textView, 7);
        sViewsWithIds.put(R.id.category_layout, 8);
        sViewsWithIds.put(R.id.category_textView, 9);
        sViewsWithIds.put(R.id.mysterious_layout, 10);
        sViewsWithIds.put(R.id.mysterious_textView, 11);
        sViewsWithIds.put(R.id.normal_layout, 12);
        sViewsWithIds.put(R.id.normal_textView, 13);
        sViewsWithIds.put(R.id.store_textView, 14);
        sViewsWithIds.put(R.id.share_textView, 15);
        sViewsWithIds.put(R.id.navigate_textView, 16);
    }
    @NonNull
    private final com.noober.background.view.BLLinearLayout rootLayout;

    public DialogWildFishingPoiDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: slot 0 for the root plus the sixteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogWildFishingPoiDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; addressTextView is
        // first and comes from slot 7. A view whose class differs from its cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.noober.background.view.BLTextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (com.noober.background.view.BLTextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (com.noober.background.view.BLFrameLayout) bindings[16]
            , (com.noober.background.view.BLTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (com.noober.background.view.BLTextView) bindings[13]
            , (com.noober.background.view.BLTextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        // Slot 0 always holds the root, declared as a BLLinearLayout.
        this.rootLayout = (com.noober.background.view.BLLinearLayout) bindings[0];
        // Clears the layout's marker tag from the root, so it is not read again as a layout
        // marker.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so the library can find it again from that view.
        setRootTag(root);
        // Sets the dirty flag, so the first bind pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so the flag is assigned rather than OR-ed.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means executeBindings has not run since the last invalidation; the initial
            // all-ones value counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, every id is reported as handled and nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Just resets the flag; there are no expressions whose values reach the views.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a field change never leads to a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
