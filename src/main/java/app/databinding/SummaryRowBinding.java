/*
 * Binds a row layout mapped into 11 slots, of which only slot 0 is used: its tag is cleared, the
 * binding is recorded on the root, and the binding is marked dirty. dirtyFlags is the only binding
 * state; invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

public final class SummaryRowBinding extends SummaryRowLayoutBinding {
    public static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131362431, 1);
        viewIndexes.put(2131363312, 2);
        viewIndexes.put(2131366139, 3);
        viewIndexes.put(2131366140, 4);
        viewIndexes.put(2131365782, 5);
        viewIndexes.put(2131363748, 6);
        viewIndexes.put(2131363097, 7);
        viewIndexes.put(2131364999, 8);
        viewIndexes.put(2131363665, 9);
        viewIndexes.put(2131363188, 10);
    }

    public long dirtyFlags;

    public SummaryRowBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is one more than the largest slot, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIndexes));
    }

    private SummaryRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With a DataBindingComponent, a View and the int 0, Java picks the (Object, View, int)
        // constructor, because 0 cannot become an Object[].
        this(bindingComponent, root, 0);
        dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Calling this constructor directly skips the dirty flag, the root tag and invalidateAll,
     * leaving dirtyFlags at 0.
     */
    public SummaryRowBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including -1, counts as pending.
            if (dirtyFlags != 0)
                return true;
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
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
