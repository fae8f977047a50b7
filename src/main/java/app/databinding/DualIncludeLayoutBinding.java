/*
 * Binds activity_new_purchase by turning its topPanel and bottomPanel views into a
 * transaction-header binding and an icon-title binding, and handing both to DualIncludeBinding.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

/**
 * Binding for layout/activity_new_purchase: its views found by id and handed to DualIncludeBinding.
 */
public class DualIncludeLayoutBinding extends DualIncludeBinding {
    /**
     * A nonzero value means a rebind is pending. After construction, only invalidateAll (to 1) and
     * executeBindings (to 0) change it.
     */
    public long mDirtyFlags = -1L;

    public DualIncludeLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Each cast assumes the view at that id was inflated from a layout whose binding has that
        // type; a binding of another type throws ClassCastException here.
        super(bindingComponent, root,
            (NseTransactionHeaderBinding) DataBindingUtil.bind(root.findViewById(R.id.topPanel)),
            (IconTitleBinding) DataBindingUtil.bind(root.findViewById(R.id.bottomPanel)));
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
