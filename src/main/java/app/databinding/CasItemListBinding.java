/*
 * Binds one row of layout/cas_item_list by finding its six views by id and passing them to
 * AbstractSixTextBinding; the row holds no variables, so a bind pass only clears the dirty flags
 * that invalidateAll sets.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/cas_item_list, a row of the CAS imports (StepAdapter): the views of AbstractSixTextBinding.
 */
public class CasItemListBinding extends AbstractSixTextBinding {

    /**
     * Starts nonzero, so the row reports pending bindings until the first executeBindings sets it
     * to zero.
     */
    public long mDirtyFlags = -1L;

    public CasItemListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.menuIcon), root.findViewById(R.id.tvCasClient), root.findViewById(R.id.tvCasDate),
                root.findViewById(R.id.tvCasBy), root.findViewById(R.id.tvCasSource), root.findViewById(R.id.tvCasStatus));
        // The root's tag is cleared before setRootTag stores this binding on the view.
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
        // Any variable id is reported as handled, though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
