/*
 * Binds a layout with no variables whose slot 0 is a ConstraintLayout. The two-argument
 * constructor has mapBindings fill four slots using viewIdMap, passes slot 0 to the base class,
 * then tags root and requests a rebind. Dirty state is one long guarded by the instance lock:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings tests it for non-zero.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintBinding extends ContainerBindingBase {

    /**
     * Keys are matched as view ids by mapBindings. Each value is a slot index and must stay below
     * the slot count of 4.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(2131364749, 1);
        viewIdMap.put(2131364752, 2);
        viewIdMap.put(2131364458, 3);
    }

    public ConstraintBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private ConstraintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ConstraintLayout) bindings[0]);
        dirtyFlags = -1L;
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This constructor only hands the layout to the base class. Unlike the two-argument path, it
     * neither tags root nor requests a rebind.
     */
    public ConstraintBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout layout) {
        super(bindingComponent, root, layout);
    }

    // marks all bindings dirty
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // true while any dirty flag is set
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // clears the dirty flags
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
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
