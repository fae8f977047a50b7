/*
 * Binds a row whose only exposed view is its root LinearLayout, which the constructor passes
 * straight to SingleLinearBinding. That constructor maps no views, sets no root tag and leaves
 * mDirtyFlags at its default 0, so this class reports no pending work until invalidateAll is
 * called. The flag is the only state, and it is always read and written under the instance lock.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public final class SimpleRowBinding extends SingleLinearBinding {

    public SimpleRowBinding(DataBindingComponent bindingComponent, View root, LinearLayout rootLayout) {
        super(bindingComponent, root, rootLayout);
    }

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131364283, 1);
        sViewsWithIds.put(2131362919, 2);
        sViewsWithIds.put(2131363068, 3);
        sViewsWithIds.put(2131362702, 4);
        sViewsWithIds.put(2131366308, 5);
        sViewsWithIds.put(2131364079, 6);
    }

    /**
     * Defaults to 0; within this class only invalidateAll makes it nonzero.
     */
    public long mDirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // With the flag still at its default, this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Scheduled after the lock is released, once the flag is set.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and value and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never asks for a rebind.
        return false;
    }
}
