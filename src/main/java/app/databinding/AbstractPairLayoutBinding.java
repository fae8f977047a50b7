/*
 * Concrete binding that binds the two included layouts with DataBindingUtil and hands them to
 * AbstractPairBinding. With no variables or observed fields, its flag methods only mark a rebind
 * as pending or done.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

/**
 * Binding for layout/activity_mfu_all_transactions: its views found by id and handed to AbstractPairBinding.
 */
public class AbstractPairLayoutBinding extends AbstractPairBinding {
    /**
     * Starts at -1 and becomes 1 in the constructor through invalidateAll. executeBindings sets it
     * to 0.
     */
    public long mDirtyFlags = -1L;

    public AbstractPairLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // DataBindingUtil.bind returns the binding of each included root, and each cast must match
        // the layout found at that id.
        super(bindingComponent, root,
            (FilterFormBinding2) DataBindingUtil.bind(root.findViewById(R.id.primaryAction)),
            (IconTitleBinding) DataBindingUtil.bind(root.findViewById(R.id.secondaryAction)));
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
        // Every variable id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
