/*
 * Concrete binding for the card summary layout: the constructor looks up each view by id under the
 * root, hands the views to CardSummaryBaseBinding, tags the root and marks everything dirty.
 * mDirtyFlags is the only state. invalidateAll sets it to 1 and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero. There are no
 * variables or observed fields to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/card_summary_base: its views found by id and handed to CardSummaryBaseBinding.
 */
public class CardSummaryBaseLayoutBinding extends CardSummaryBaseBinding {
    /**
     * Starts at -1 (all bits set), so the binding counts as pending even before the constructor's
     * invalidateAll runs. Every read and write happens under this instance's lock.
     */
    public long mDirtyFlags = -1L;

    public CardSummaryBaseLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
            (LinearLayout) root.findViewById(R.id.jointHolder1Layout),
            (LinearLayout) root.findViewById(R.id.jointHolder2Layout),
            (TextView) root.findViewById(R.id.createdAtText),
            (TextView) root.findViewById(R.id.holdingNatureText),
            (TextView) root.findViewById(R.id.jointHolder1Text),
            (TextView) root.findViewById(R.id.jointHolder2Text),
            (TextView) root.findViewById(R.id.nameText),
            (TextView) root.findViewById(R.id.panText),
            (TextView) root.findViewById(R.id.taxStatusText),
            (TextView) root.findViewById(R.id.textView1));
        // Stores this binding as the root's tag, so a later lookup of the binding from the view
        // finds it.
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
        // Reports any variable id as accepted and ignores the value, so callers never see a
        // rejection and nothing on screen changes.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
