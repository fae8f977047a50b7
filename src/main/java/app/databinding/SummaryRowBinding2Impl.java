/*
 * Gives the alert dialog's content layout and its title and value texts as typed fields, found by
 * id on the root and handed to the parent; construction tags the root and asks for a rebind, which
 * only clears the dirty flag.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/dialog_alert: its views found by id and handed to SummaryRowBinding2.
 */
public class SummaryRowBinding2Impl extends SummaryRowBinding2 {
    public long mDirtyFlags = -1L;

    public SummaryRowBinding2Impl(DataBindingComponent bindingComponent, View root) {
        // SummaryRowBinding2 takes the root first and the binding component last, so the argument
        // order here differs from the other bindings.
        super(root,
            (LinearLayout) root.findViewById(R.id.contentLayout),
            (TextView) root.findViewById(R.id.titleText),
            (TextView) root.findViewById(R.id.valueText),
            bindingComponent);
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
