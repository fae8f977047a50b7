/*
 * Locates a 13-slot view map for a layout without includes and passes ten of its views to
 * CardSummaryBaseBinding, then tracks a single dirty flag. No expressions or variables are bound,
 * so executeBindings only clears the flag, and requestRebind is the only work invalidateAll
 * schedules.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class CardSummaryBinding extends CardSummaryBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so the binding is pending from the start; the constructor's invalidateAll then
     * sets 1, still nonzero, so the first executeBindings is what clears it.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public CardSummaryBinding(DataBindingComponent bindingComponent, final View root) {
        // Passes null for includes because the layout nests no other binding; the 13 slots cover
        // the root at 0 and the ids mapped to slots 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, CardSummaryBinding.sViewsWithIds));
    }

    private CardSummaryBinding(DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The casts follow the base constructor's parameter order: two LinearLayouts from slots 3
        // and 5, then TextViews from slots 12, 10, 9, 4, 6, 2, 7 and 8.
        super(bindingComponent, root, (LinearLayout) bindings[3], (LinearLayout) bindings[5], (TextView) bindings[12], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[8]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The last step, taken after the root is tagged, so the rebind it requests finds a
        // complete binding.
        invalidateAll();
    }

    static {
        // view ids mapped to their binding indexes
        (sViewsWithIds = new SparseIntArray()).put(2131362133, 1);
        CardSummaryBinding.sViewsWithIds.put(2131365401, 2);
        CardSummaryBinding.sViewsWithIds.put(2131363524, 3);
        CardSummaryBinding.sViewsWithIds.put(2131365295, 4);
        CardSummaryBinding.sViewsWithIds.put(2131363525, 5);
        CardSummaryBinding.sViewsWithIds.put(2131365296, 6);
        CardSummaryBinding.sViewsWithIds.put(2131365451, 7);
        CardSummaryBinding.sViewsWithIds.put(2131365591, 8);
        CardSummaryBinding.sViewsWithIds.put(2131365257, 9);
        CardSummaryBinding.sViewsWithIds.put(2131365133, 10);
        CardSummaryBinding.sViewsWithIds.put(2131365455, 11);
        CardSummaryBinding.sViewsWithIds.put(2131365126, 12);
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
