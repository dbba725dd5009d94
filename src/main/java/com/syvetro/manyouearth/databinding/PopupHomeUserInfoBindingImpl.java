/*
 * Concrete binding for the user-info popup. The static sViewsWithIds table maps each of the twelve
 * view ids to a slot from 1 to 12. mapBindings fills a 13-slot array with slot 0 as the root
 * LinearLayout, and the private constructor casts the slots into the parent's alphabetically
 * ordered fields. The one dirty bit only records that a rebind is pending; since the layout has no
 * expressions, executeBindings just clears it.
 */
package com.syvetro.manyouearth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvetro.manyouearth.R;

public class PopupHomeUserInfoBindingImpl extends PopupHomeUserInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers are indexes into the bindings array. For example, logout_textView gets 12,
        // which is why the fourth constructor argument, logoutTextView, reads bindings[12].
        sViewsWithIds.put(R.id.user_layout, 1);
        sViewsWithIds.put(R.id.avatar_imageView, 2);
        sViewsWithIds.put(R.id.username_textView, 3);
        sViewsWithIds.put(R.id.user_id_textView, 4);
        sViewsWithIds.put(R.id.vip_layout, 5);
        sViewsWithIds.put(R.id.vip_name_textView, 6);
        sViewsWithIds.put(R.id.expired_time_textView, 7);
        sViewsWithIds.put(R.id.recharge_textView, 8);
        sViewsWithIds.put(R.id.store_textView, 9);
        sViewsWithIds.put(R.id.setting_textView, 10);
        sViewsWithIds.put(R.id.help_center_textView, 11);
        sViewsWithIds.put(R.id.logout_textView, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public PopupHomeUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root slot plus the twelve mapped ids, one more than the largest index 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PopupHomeUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real class in the layout; a mismatch throws
        // ClassCastException while the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Marks the root with this binding so later lookups on the view return the same instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so a pass only resets the flags and hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
