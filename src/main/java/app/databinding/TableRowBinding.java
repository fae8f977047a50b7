/*
 * Binding for a row layout whose only located view that this class reads is a FrameLayout in slot
 * 0. mapBindings fills 11 slots, and the private constructor clears that view's tag, tags the root
 * and invalidates. The remaining state is dirtyFlags, which tracks pending work under this
 * object's lock.
 */
package app.databinding;

import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

public final class TableRowBinding extends BaseBinding {
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags;


    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(2131366285, 1);
        viewIndexMap.put(2131362477, 2);
        viewIndexMap.put(2131366289, 3);
        viewIndexMap.put(2131364822, 4);
        viewIndexMap.put(2131363916, 5);
        viewIndexMap.put(2131362575, 6);
        viewIndexMap.put(2131362480, 7);
        viewIndexMap.put(2131362463, 8);
        viewIndexMap.put(2131364522, 9);
        viewIndexMap.put(2131365780, 10);

    }

    public TableRowBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 11 is one more than the highest mapped slot, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIndexMap));
    }

    private TableRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Delegates to the public constructor with the component as the first argument and 0 as
        // the last, before the bindings array is read.
        this(bindingComponent, root, 0);
        dirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Passes its three arguments straight to BaseBinding.
     */
    public TableRowBinding(final Object id2, final View root, final int id) {
        super(id2, root, id);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no bound values, so resetting the flag is the full update.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A nonzero value keeps hasPendingBindings true until executeBindings runs.
            this.dirtyFlags = 1;
        }
        this.requestRebind();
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
