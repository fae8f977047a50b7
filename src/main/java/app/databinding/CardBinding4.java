/*
 * Binding for a layout whose root is a CardView, with no variables and no observed fields. The
 * public constructor maps the view tree into three slots. The private one then clears the root's
 * tag, registers the binding on the root and calls invalidateAll, which sets one dirty bit and
 * schedules a rebind. executeBindings only clears that bit, so hasPendingBindings reports true
 * from invalidateAll until the next executeBindings.
 */
package app.databinding;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

public final class CardBinding4 extends CardBindingBase2 {



    /**
     * Maps the card's two id views to slots 1 and 2 of a binding array; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.link_card, 1);
        sViewsWithIds.put(R.id.font_chooser, 2);
    }

    public CardBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    /**
     * Expects bindings[0] to be the root CardView as mapBindings returned it.
     */
    private CardBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, 0);
        // Set before invalidateAll replaces it with 1, so a newly built binding holds 1.
        dirtyFlags = -1L;
        ((CardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Builds the binding without mapping, tagging or invalidating; dirtyFlags stays 0, so
     * hasPendingBindings is false until invalidateAll.
     */
    public CardBinding4(Object component, View rootView, int localFieldCount) {
        super(component, rootView, localFieldCount);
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
        // Accepts any variable id and ignores the value, so every call reports success.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, so no change triggers a rebind.
        return false;
    }
}
