/*
 * Concrete toolbar binding. Construction maps a 7-slot array whose root slot is the Toolbar
 * itself, passes it and the slot-3 icon to ToolbarBinding, then sets its dirty flag and requests a
 * rebind. The flag is its only state.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarContentBinding extends ToolbarBinding {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Six ids fill slots 1 to 6; the constructor reads only slot 3 from them.
        sViewsWithIds.put(2131363267, 1);
        sViewsWithIds.put(2131363190, 2);
        sViewsWithIds.put(2131363286, 3);
        sViewsWithIds.put(2131362830, 4);
        sViewsWithIds.put(2131363273, 5);
        sViewsWithIds.put(2131366044, 6);
    }

    /**
     * No initializer, so the field is 0 until the mapping constructor sets it.
     */
    public long mDirtyFlags;

    public ToolbarContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ToolbarContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is both the root and the toolbar; slot 3 becomes toolbarIcon and therefore ivBack
        // too.
        this(bindingComponent, root, (Toolbar) bindings[0], (ImageView) bindings[3]);
        // Set after delegation, then invalidateAll replaces it with 1.
        mDirtyFlags = -1L;
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Direct constructor: it stores the views only, with no root tag and no invalidate.
     */
    public ToolbarContentBinding(DataBindingComponent bindingComponent, View root,
            Toolbar toolbar, ImageView toolbarIcon) {
        super(bindingComponent, root, toolbar, toolbarIcon);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the flag to 1 and schedules a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
