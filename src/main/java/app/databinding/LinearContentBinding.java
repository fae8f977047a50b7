/*
 * Concrete binding for a LinearLayout-rooted layout. It maps six slots but keeps only slot 0, the
 * root LinearLayout; the views found for the ids in slots 1–5 are not retained. With no variables
 * to bind, the binding state is just the dirty flag: invalidateAll sets it and requests a rebind,
 * and executeBindings clears it.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public final class LinearContentBinding extends LinearContainerBinding {
    // View id -> index in the mapped bindings array
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long mDirtyFlags;

    static {
        viewIdToIndex.put(2131363261, 1);
        viewIdToIndex.put(2131364732, 2);
        viewIdToIndex.put(2131362949, 3);
        viewIdToIndex.put(2131362948, 4);
        viewIdToIndex.put(2131362020, 5);
    }

    public LinearContentBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: indices 1–5 come from the id table and index 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdToIndex));
    }

    private LinearContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (LinearLayout) bindings[0]);
        // Set after the delegated constructor because the public three-argument constructor leaves
        // the field at its default of 0. invalidateAll then replaces the -1 with 1.
        mDirtyFlags = -1L;
        setRootTag(root);
        invalidateAll();
    }

    public LinearContentBinding(DataBindingComponent bindingComponent, View root, LinearLayout linearLayout) {
        super(bindingComponent, root, linearLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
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
