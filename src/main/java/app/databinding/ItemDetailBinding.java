/*
 * Concrete binding for an item detail layout. mapBindings gathers its views into ten slots using
 * the id table, and the chosen slots go to the base class as typed views. No variables are bound;
 * a dirty flag, set at construction and by invalidateAll and cleared by executeBindings, is the
 * only state.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ItemDetailBinding extends ItemDetailBindingBase {
    public static final SparseIntArray VIEW_INDEXES;
    public long dirtyFlags;

    static {
        // Nine ids mapped to slots 1 to 9; slot 0 is not in the table and is cast below as the
        // root LinearLayout.
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(2131363446, 1);
        VIEW_INDEXES.put(2131363076, 2);
        VIEW_INDEXES.put(2131365081, 3);
        VIEW_INDEXES.put(2131363469, 4);
        VIEW_INDEXES.put(2131365028, 5);
        VIEW_INDEXES.put(2131363591, 6);
        VIEW_INDEXES.put(2131365235, 7);
        VIEW_INDEXES.put(2131365030, 8);
        VIEW_INDEXES.put(2131363083, 9);
    }

    public ItemDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, VIEW_INDEXES));
    }

    private ItemDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type of the view at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, (ImageView) bindings[2], (ImageView) bindings[9], (LinearLayout) bindings[1], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[3]);
        // Every bit is set before invalidateAll, which then narrows the flags to 1 and requests a
        // rebind.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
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
        return false;
    }
}
