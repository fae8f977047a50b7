/*
 * Binds the password input layout by finding five labels on the root by id and passing them, in
 * order, to SummaryRowsBinding, then keeps one dirty flag for the base class's rebind cycle.
 * Construction links the root to this binding and invalidates it, so a binding pass is scheduled.
 * When that pass runs, executeBindings only clears the flag, because no variable or observed field
 * feeds any view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/password_text_input_layout: its views handed to SummaryRowsBinding, the type the layouts that include it declare.
 */
public class PasswordTextInputLayoutBinding extends SummaryRowsBinding {
    public long mDirtyFlags = -1L;

    public PasswordTextInputLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private PasswordTextInputLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // findViewById returns null for an id the layout lacks, and casting null does not throw,
        // so a missing label reaches the base type as null.
        super(bindingComponent, root,
            (TextView) root.findViewById(R.id.firstLabel),
            (TextView) root.findViewById(R.id.secondLabel),
            (TextView) root.findViewById(R.id.thirdLabel),
            (TextView) root.findViewById(R.id.fourthLabel),
            (TextView) root.findViewById(R.id.fifthLabel));
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
