/*
 * Concrete binding for a card item layout with no bound variables. The card view goes to the base
 * class, and a dirty flag set by invalidateAll and cleared by executeBindings is the only state.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;

public final class CardItemBinding extends CardBindingBase {
    /**
     * Maps six view ids to binding slots 1 to 6, in the form mapBindings reads.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_INDEXES.put(2131364277, 1);
        VIEW_INDEXES.put(2131363053, 2);
        VIEW_INDEXES.put(2131365614, 3);
        VIEW_INDEXES.put(2131363690, 4);
        VIEW_INDEXES.put(2131363171, 5);
        VIEW_INDEXES.put(2131363150, 6);
    }

    /**
     * Leaves dirtyFlags at zero, so no bindings are pending until invalidateAll runs.
     */
    public CardItemBinding(DataBindingComponent bindingComponent, View root, CardView cardItem) {
        super(bindingComponent, root, cardItem);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a field change never asks for a rebind.
        return false;
    }
}
