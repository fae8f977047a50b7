/*
 * Binding for a layout whose root is a ConstraintLayout. The public two-argument constructor asks
 * mapBindings for two slots and passes slot 0 to RootContainerBinding through the three-argument
 * constructor. It then tags the root and marks everything dirty. Its binding state is a single
 * flag word, set by invalidateAll and cleared by executeBindings; no variables or observed fields
 * feed it.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintContainerBinding extends RootContainerBinding {

    public static final SparseIntArray viewIdIndex;
    /**
     * No initializer, so it starts at 0 until the constructor's invalidateAll sets it to 1.
     */
    public long pendingFlags;

    static {
        viewIdIndex = new SparseIntArray();
        // Places the view with this id in slot 1 of the mapped array; only slot 0 is handed on
        // afterwards.
        viewIdIndex.put(2131364733, 1);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        requestRebind();
    }

    public ConstraintContainerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdIndex));
    }

    private ConstraintContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ConstraintLayout) bindings[0]);
        setRootTag(root);
        invalidateAll();
    }

    public ConstraintContainerBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout rootView) {
        super(bindingComponent, view, rootView);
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
