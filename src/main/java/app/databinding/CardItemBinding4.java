/*
 * Builds a binding for a card item layout. The public constructor maps the inflated view tree into
 * eight slots using the static ID table, and the private constructor casts slots 1 to 7 into the
 * base class's image and text fields. executeBindings, hasPendingBindings and invalidateAll share
 * one dirty flag, read and written under the instance lock. No variables or observable fields are
 * bound.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

public final class CardItemBinding4 extends CardItemBaseBinding  {

    /**
     * Keys are the view IDs that mapBindings searches for, and each value is the slot where the
     * found view is stored in the bindings array.
     */
    public static final SparseIntArray viewsWithIds;

    /**
     * Starts at -1 so it is nonzero, then the constructor's invalidateAll sets it to 1; the
     * methods shown only test it against zero.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131365292, 1);
        viewsWithIds.put(2131363309, 2);
        viewsWithIds.put(2131365531, 3);
        viewsWithIds.put(2131365057, 4);
        viewsWithIds.put(2131365458, 5);
        viewsWithIds.put(2131365050, 6);
        viewsWithIds.put(2131365376, 7);
    }

    public CardItemBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewsWithIds));
    }

    // Bindings are mapped once and handed over, so every slot comes from the same array
    private CardItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((ImageView) bindings[2]), ((TextView) bindings[6]), ((TextView) bindings[4]), ((TextView) bindings[1]), ((TextView) bindings[7]), ((TextView) bindings[5]), ((TextView) bindings[3]));
        ((MaterialCardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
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
