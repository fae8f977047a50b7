/*
 * Binding for a layout with a RelativeLayout root that exposes no views as fields. Construction
 * maps a 5-slot array, clears the root's tag, tags the root with this binding and requests a first
 * rebind. A dirty flag is the only state kept.
 */
package app.databinding;

import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

public final class PlaceholderBinding extends AbstractViewBinding {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are filled from this table; the constructor reads only slot 0, the root.
        sViewsWithIds.put(2131362427, 1);
        sViewsWithIds.put(2131366061, 2);
        sViewsWithIds.put(2131365727, 3);
        sViewsWithIds.put(2131363311, 4);
    }

    /**
     * Starts at 0 and is set to -1 in the mapping constructor before invalidateAll sets it to 1.
     */
    public long mDirtyFlags;

    public PlaceholderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private PlaceholderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Chains to the public constructor with zero local fields, then sets the flag.
        this(bindingComponent, root, 0);
        mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Takes the component as Object and passes it unchanged to AbstractViewBinding.
     */
    public PlaceholderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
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
     * Sets the flag to 1 and schedules a rebind that only clears it again.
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
