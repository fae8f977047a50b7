/*
 * Completes FdListBinding, whose constructor finds the views. This class tags root with the
 * binding and keeps one dirty flag: it starts at -1, invalidateAll sets it to 1 and
 * executeBindings clears it to 0.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/fd_list: its views found by id and handed to FdListBinding.
 */
public class FdListLayoutBinding extends FdListBinding {
    public long mDirtyFlags = -1L;

    public FdListLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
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
            return mDirtyFlags != 0;
        }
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
        // Ignores every variable and returns true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // FdListBinding passes 0 observed fields to ViewDataBinding, so there is nothing to react
        // to and false is returned.
        return false;
    }
}
