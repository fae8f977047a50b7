/*
 * Binds a summary layout rooted at a LinearLayout. The constructor fills eleven slots, passes five
 * text views to TextBlockBinding, clears the root's tag, tags the root with this binding and
 * schedules a first rebind. The dirty flag is the only state: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it under the instance lock. No variables
 * or observable fields are bound.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class SummaryItemBinding extends TextBlockBinding {

    /**
     * Ids map to slots 1 through 10; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131364366, 1);
        sViewsWithIds.put(2131365528, 2);
        sViewsWithIds.put(2131365052, 3);
        sViewsWithIds.put(2131366281, 4);
        sViewsWithIds.put(2131365288, 5);
        sViewsWithIds.put(2131363591, 6);
        sViewsWithIds.put(2131365283, 7);
        sViewsWithIds.put(2131365282, 8);
        sViewsWithIds.put(2131365634, 9);
        sViewsWithIds.put(2131365680, 10);
    }

    /**
     * Starts at -1, so the binding counts as pending before the constructor's invalidateAll sets
     * it to 1.
     */
    public long mDirtyFlags = -1;

    public SummaryItemBinding(DataBindingComponent bindingComponent, View view) {
        // 11 slots, for the root plus the ten ids above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, null, sViewsWithIds));
    }

    private SummaryItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 3, 8, 5, 2 and 10 are passed in that order; all five are cast to TextView, so a
        // mix-up in this order would still compile.
        super(bindingComponent, view, (TextView) bindings[3], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[10]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value means invalidateAll has run since the last executeBindings.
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
        // Runs after the lock is released, once the flag is set.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and value and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never requests a rebind.
        return false;
    }
}
