/*
 * Concrete binding for a card of five text rows. mapBindings fills six slots, slots 1 to 5 go in
 * order to SummaryRowsBinding's five labels, and the card's marker tag is cleared. The root is
 * then tagged and marked dirty.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

public final class QuoteCardBinding extends SummaryRowsBinding {

    /**
     * Five consecutive view ids map to slots 1 to 5: put(2131365518, 1) makes that view firstLabel
     * and put(2131365522, 5) makes it fifthLabel.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365518, 1);
        sViewsWithIds.put(2131365519, 2);
        sViewsWithIds.put(2131365520, 3);
        sViewsWithIds.put(2131365521, 4);
        sViewsWithIds.put(2131365522, 5);
    }
    /**
     * Holds -1 only after super returns and before invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public QuoteCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private QuoteCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        ((MaterialCardView) bindings[0]).setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 1;
        }
        // Schedules executeBindings through ViewDataBinding instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
