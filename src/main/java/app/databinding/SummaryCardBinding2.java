/*
 * Concrete binding over a root, a content layout and two text views that the caller supplies.
 * invalidateAll sets one dirty bit and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class SummaryCardBinding2 extends SummaryRowBinding2 {



    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps three view ids to slots 1 to 3, leaving slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.value_text, 2);
        sViewsWithIds.put(R.id.ico, 3);
    }

    /**
     * Does not map, tag or invalidate; dirtyFlags starts at 0, so hasPendingBindings is false
     * until the first invalidateAll.
     */
    public SummaryCardBinding2(View root, LinearLayout contentLayout, TextView titleText, TextView valueText, DataBindingComponent bindingComponent) {
        super(root, contentLayout, titleText, valueText, bindingComponent);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
                dirtyFlags = 0;
        }

    }
    // dirty flag
    public long dirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
