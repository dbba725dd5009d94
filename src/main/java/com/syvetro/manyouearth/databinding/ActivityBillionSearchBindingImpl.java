/*
 * Maps the root of activity_billion_search, its included title_top_white and four id-bearing views
 * into a six-slot array, then passes them to ActivityBillionSearchBinding. The title binding is a
 * child whose dirty state, lifecycle owner and rebinds follow this binding's through
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings. Bit 0 of mDirtyFlags
 * records a change to all of the title binding's fields, and bit 1 records this binding's own
 * invalidation.
 */
package com.syvetro.manyouearth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvetro.manyouearth.BR;
import com.syvetro.manyouearth.R;

public class ActivityBillionSearchBindingImpl extends ActivityBillionSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the six slots. The root in slot 0 holds one include named title_top_white,
        // bound into slot 1 from the library's layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"title_top_white"},
            new int[] {1},
            new int[] {com.brirarel.lib.R.layout.title_top_white});
        // The id-bearing views take slots 2 to 5, after the root and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_editText, 2);
        sViewsWithIds.put(R.id.sticky_layout, 3);
        sViewsWithIds.put(R.id.search_recyclerView, 4);
        // pinyin_letterView is slot 5, and the constructor reads it first because pinyinLetterView
        // leads the field order.
        sViewsWithIds.put(R.id.pinyin_letterView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityBillionSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, include 1, search_editText 2, sticky_layout 3, search_recyclerView 4,
        // pinyin_letterView 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBillionSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices run 5, 2, 4, 3, 1 to match the superclass's field order; each cast must
        // match the view type at that slot.
        super(bindingComponent, root, 1
            , (com.syvetro.manyouearth.billion.LetterView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.donkingliang.groupedadapter.widget.StickyHeaderLayout) bindings[3]
            , (com.brirarel.lib.databinding.TitleTopWhiteBinding) bindings[1]
            );
        // Slot 0 is the LinearLayout at the top of the layout, and its tag is cleared once it has
        // been mapped.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the parent of the title binding, so the title rebinds as part of this
        // one's pass.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks this binding itself; bit 0 is left for changes coming from
                // titleLayout.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding as well, so one call refreshes the title too.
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
        // Pending work in the title binding alone is enough to report true.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title binding gets the same owner, so both observe under one lifecycle.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is observed; anything else reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.brirarel.lib.databinding.TitleTopWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.brirarel.lib.databinding.TitleTopWhiteBinding TitleLayout, int fieldId) {
        // A whole-binding change, BR._all, in the title sets bit 0 and is reported as handled;
        // narrower changes are ignored.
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
            // The flags are cleared under the lock before the included binding runs its own
            // pending bindings.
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
