/*
 * Builds a 13-slot view lookup for an item layout, passes one card, two image views and six text
 * views to the base binding, and keeps a dirty flag that executeBindings only clears. The
 * constructor maps views, clears the root LinearLayout's tag, attaches itself to the root and
 * invalidates, so a new binding starts with work pending.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

public final class CardItemBindingImpl extends NomineeItemBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362133, 1);
        sViewsWithIds.put(2131364353, 2);
        sViewsWithIds.put(2131365401, 3);
        sViewsWithIds.put(2131365500, 4);
        sViewsWithIds.put(2131365163, 5);
        sViewsWithIds.put(2131365236, 6);
        sViewsWithIds.put(2131363602, 7);
        sViewsWithIds.put(2131363687, 8);
        sViewsWithIds.put(2131363083, 9);
        sViewsWithIds.put(2131363077, 10);
        sViewsWithIds.put(2131365456, 11);
        sViewsWithIds.put(2131365188, 12);
    }
    /**
     * The declaration sets this to -1 after super(...) returns and before the constructor body
     * runs; invalidateAll then overwrites it with 1.
     */
    public long mDirtyFlags = -1L;

    public CardItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is one more than the highest slot in the table, 12. Null is passed for includes
        // because this layout has none.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private CardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, cast to LinearLayout below. The views passed up come from slots 1,
        // 10, 9, 5, 12, 6, 3, 11 and 4, in that order, matching the base constructor.
        super(bindingComponent, root, (MaterialCardView) bindings[1], (ImageView) bindings[10], (ImageView) bindings[9], (TextView) bindings[5], (TextView) bindings[12], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[11], (TextView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the pass that clears it.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change reaches this binding.
        return false;
    }
}
