/*
 * Builds an ImageTextBinding2 from four view slots. An ImageView and two TextViews go to the
 * parent, the top ConstraintLayout is untagged and the root is linked to this binding. One
 * dirtyFlags value marks a pending rebind, and running the rebind clears it while binding nothing.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
public final class HeaderBindingImpl extends ImageTextBinding2 {
    
    /**
     * Three view ids mapped to slots 1 to 3.
     */
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    
    public long dirtyFlags = -1L;

    static {
        viewIds.put(2131363186, 1);
        viewIds.put(2131366143, 2);
        viewIds.put(2131366137, 3);
    }
    
    public HeaderBindingImpl(DataBindingComponent bindingComponent, android.view.View root) {
        // Four slots including slot 0, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
    }
    
    private HeaderBindingImpl(DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // Slot 3 is passed before slot 2, so the view keyed to 3 becomes the parent's first
        // TextView argument.
        super(bindingComponent, root, ((android.widget.ImageView) bindings[1]), ((android.widget.TextView) bindings[3]), ((android.widget.TextView) bindings[2]));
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
        // Any variable id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
