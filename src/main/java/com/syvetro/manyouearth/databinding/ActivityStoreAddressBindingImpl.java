/*
 * Binds the store-address screen layout: a root LinearLayout with two included layouts from the
 * shared library (a white title bar and a refreshable list), plus three views found by id. The
 * view-only constructor first runs mapBindings to collect every view and included binding into a
 * six-slot array, then hands those slots to the parent constructor. The dirty-flag word has one
 * bit per included binding and one bit for the whole screen. Included-layout changes set bits
 * through onFieldChange, and executeBindings clears the word and then runs each included binding's
 * own pending work. No variables are bound, so that included work is all a rebind does.
 */
package com.syvetro.manyouearth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvetro.manyouearth.BR;
import com.syvetro.manyouearth.R;

public class ActivityStoreAddressBindingImpl extends ActivityStoreAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in all: 0 is the root, 1 and 2 are the two includes, and 3 to 5 are the views
        // with ids, so the count must grow if a view or include is added.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Index 0 means both includes sit directly under the root view; the name, slot and
        // layout-id arrays are matched by position, so title_top_white goes to slot 1 and the
        // refreshable list to slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"title_top_white", "layout_normal_recycler_with_refresh"},
            new int[] {1, 2},
            new int[] {com.brirarel.lib.R.layout.title_top_white,
                com.brirarel.lib.R.layout.layout_normal_recycler_with_refresh});
        // Maps each view id to its slot in the bindings array; these slot numbers are the indexes
        // the private constructor casts from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_layout, 3);
        sViewsWithIds.put(R.id.all_textView, 4);
        sViewsWithIds.put(R.id.cancel_textView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * The public entry point: mapBindings fills the six-slot array from the inflated tree, and the
     * private constructor unpacks it.
     */
    public ActivityStoreAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityStoreAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local fields watched for changes, one per included binding, and it
        // matches the ids 0 and 1 handled in onFieldChange. The casts follow the parent's
        // parameter order rather than slot order; for example allTextView comes from slot 4 and
        // the bottom layout from slot 3.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.noober.background.view.BLTextView) bindings[5]
            , (com.brirarel.lib.databinding.LayoutNormalRecyclerWithRefreshBinding) bindings[2]
            , (com.brirarel.lib.databinding.TitleTopWhiteBinding) bindings[1]
            );
        // Makes this binding the container of the list include, so that include's rebind requests
        // are routed through this binding's scheduling.
        setContainedBinding(this.listLayout);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings, which leaves the root's tag free
        // for other uses.
        this.rootLayout.setTag(null);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Resets the all-ones starting value of mDirtyFlags to the single whole-screen bit and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2 (the whole-screen bit). The includes are invalidated through
                // their own calls below instead of through bits 0 and 1.
                mDirtyFlags = 0x4L;
        }
        titleLayout.invalidateAll();
        listLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed. Otherwise the answer comes from the two
            // includes, so a pending change in either one makes the whole screen pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (listLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Keeps no variable state; whatever id is given, the call stores nothing and returns true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        listLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the title include and 1 is the list include; any other id yields false,
        // meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.brirarel.lib.databinding.TitleTopWhiteBinding) object, fieldId);
            case 1 :
                return onChangeListLayout((com.brirarel.lib.databinding.LayoutNormalRecyclerWithRefreshBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.brirarel.lib.databinding.TitleTopWhiteBinding TitleLayout, int fieldId) {
        // Only an all-fields change marks bit 0; a change to a single property of the title
        // include returns false and leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListLayout(com.brirarel.lib.databinding.LayoutNormalRecyclerWithRefreshBinding ListLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the includes run, so a change reported while
            // they are binding sets a new bit that is kept rather than wiped.
            mDirtyFlags = 0;
        }
        // The title include binds before the list include; each call runs that include's own
        // pending bindings.
        executeBindingsOn(titleLayout);
        executeBindingsOn(listLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): listLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
