/*
 * Concrete binding for a header row with two labels. The root-only constructor lets mapBindings
 * fill three slots from the id table, then passes slots 1 and 2 on as the labels. No variables are
 * bound, and one dirty flag is the only state.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public final class TwoLabelHeaderBinding extends TwoLabelItemBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Two ids mapped to slots 1 and 2; slot 0 is outside the table.
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;
        sparseArray.put(2131365906, 1);
        sViewsWithIds.put(2131365907, 2);
    }

    /**
     * Sets no dirty flag, so nothing is pending until invalidateAll is called.
     */
    public TwoLabelHeaderBinding(DataBindingComponent bindingComponent, View root, TextView firstLabel, TextView secondLabel) {
        super(bindingComponent, root, firstLabel, secondLabel);
    }

    /** Binding for layout/item_row_top_holding: its two tagged labels. */
    public TwoLabelHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private TwoLabelHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2]);
        mDirtyFlags = -1L;
        // Clears the plain tags of the root and both labels before setRootTag links the root to
        // this binding.
        root.setTag(null);
        primaryLabel.setTag(null);
        secondaryLabel.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags from all ones to 1 and requests a rebind, which runs executeBindings
        // later.
        invalidateAll();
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
            return this.mDirtyFlags != 0;
        }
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
