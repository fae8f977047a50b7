/*
 * Builds a ChipCardBinding from a nine-slot view array. mapBindings fills the slots by view id,
 * eight of them are cast and handed to the parent, and the top ConstraintLayout has its tag
 * cleared before the binding is attached to the root. A single dirtyFlags value tracks whether a
 * rebind is pending; executeBindings only resets it, as no variables or observed fields are held.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
public final class ChipFilterBindingImpl extends ChipCardBinding {
    
    /**
     * Keys are view ids and values are the slots 1 to 8 they fill.
     */
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    
    public long dirtyFlags = -1L;

    static {
        viewIds.put(2131362142, 1);
        viewIds.put(2131365750, 2);
        viewIds.put(2131366117, 3);
        viewIds.put(2131362940, 4);
        viewIds.put(2131365777, 5);
        viewIds.put(2131363684, 6);
        viewIds.put(2131365760, 7);
        viewIds.put(2131362215, 8);
    }
    
    public ChipFilterBindingImpl(DataBindingComponent bindingComponent, android.view.View root) {
        // Nine slots with no included layouts; a view missing from the layout leaves its slot null
        // and the matching parent field null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIds));
    }
    
    private ChipFilterBindingImpl(DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // The view keyed to 8 is cast to ChipGroup and becomes the parent's second argument, while
        // slot 1 becomes the first, a MaterialCardView.
        super(bindingComponent, root, ((com.google.android.material.card.MaterialCardView) bindings[1]), ((com.google.android.material.chip.ChipGroup) bindings[8]), ((android.widget.ImageButton) bindings[4]), ((android.widget.LinearLayout) bindings[6]), ((android.widget.TextView) bindings[2]), ((android.widget.TextView) bindings[7]), ((android.widget.TextView) bindings[5]), ((android.widget.TextView) bindings[3]));
        androidx.constraintlayout.widget.ConstraintLayout mboundView0 = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    // marks everything dirty and requests a rebind
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    // true while a rebind is pending
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // clears the pending flags
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable is accepted and none is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes never mark this binding dirty.
        return false;
    }
}
