/*
 * Concrete binding for a list layout. mapBindings fills twenty slots: slot 0 is the root
 * LinearLayout and slots 1–19 are the ids in viewIdToIndex. Twelve of them, including a
 * RecyclerView in slot 19, go to RecyclerListBindingBase. There are no variables to bind, so
 * executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import lorvabex.utils.RoundedImageView;

public final class RecyclerListBinding2 extends RecyclerListBindingBase {
    // View id -> index in the mapped bindings array
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Initialised to -1, so the binding reports pending from construction; the constructor's
     * invalidateAll then sets it to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIdToIndex.put(2131363747, 1);
        viewIdToIndex.put(2131364258, 2);
        viewIdToIndex.put(2131363153, 3);
        viewIdToIndex.put(2131364031, 4);
        viewIdToIndex.put(2131363715, 5);
        viewIdToIndex.put(2131365401, 6);
        viewIdToIndex.put(2131365460, 7);
        viewIdToIndex.put(2131365173, 8);
        viewIdToIndex.put(2131365164, 9);
        viewIdToIndex.put(2131362376, 10);
        viewIdToIndex.put(2131365043, 11);
        viewIdToIndex.put(2131364228, 12);
        viewIdToIndex.put(2131365403, 13);
        viewIdToIndex.put(2131365200, 14);
        viewIdToIndex.put(2131362383, 15);
        viewIdToIndex.put(2131363521, 16);
        viewIdToIndex.put(2131364380, 17);
        viewIdToIndex.put(2131365773, 18);
        viewIdToIndex.put(2131364409, 19);
    }

    public RecyclerListBinding2(DataBindingComponent bindingComponent, View root) {
        // Twenty slots: one per id in the table, plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, viewIdToIndex));
    }

    private RecyclerListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order. Slots 1, 5, 10, 13, 16, 17 and 18 are
        // mapped but not passed on.
        super(bindingComponent, root, (CardView) bindings[15], (RoundedImageView) bindings[3], (ProgressBar) bindings[4], (RelativeLayout) bindings[12], (RelativeLayout) bindings[2], (RecyclerView) bindings[19], (TextView) bindings[11], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[14], (TextView) bindings[6], (TextView) bindings[7]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use to write it.
     */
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
        // Called outside the lock; the rebind it schedules runs executeBindings, which resets the
        // flag to 0.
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
