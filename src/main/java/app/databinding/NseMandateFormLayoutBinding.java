/*
 * Builds the concrete binding for the mandate form. It looks up each view under the root and
 * passes the typed results to the superclass constructor. A single dirty flag then drives the
 * data-binding rebind cycle, but no view is ever updated by it: invalidateAll marks the binding
 * dirty and schedules a pass, executeBindings only clears the mark, and hasPendingBindings reports
 * whether a clear is still due.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding for layout/nse_mandate_form: its views found by id and handed to NseMandateFormBinding.
 */
public class NseMandateFormLayoutBinding extends NseMandateFormBinding {
    /**
     * Starts with every bit set. The constructor's invalidateAll overwrites it with 1 right after
     * the superclass constructor returns, and it is 0 only after executeBindings.
     */
    public long mDirtyFlags = -1L;

    public NseMandateFormLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Each lookup searches only the root's subtree and is cast to the parameter's type. A
        // widget of another class under that id throws ClassCastException here, while an id absent
        // from the tree passes null through.
        super(bindingComponent, root,
            (EditText) root.findViewById(R.id.amountInput),
            (View) root.findViewById(R.id.bankDropdown),
            (Button) root.findViewById(R.id.cancelButton),
            (LinearLayout) root.findViewById(R.id.contentLayout),
            (Button) root.findViewById(R.id.fromDateButton),
            (EditText) root.findViewById(R.id.fromDateInput),
            (TextView) root.findViewById(R.id.fromDateText),
            (EditText) root.findViewById(R.id.holderNameInput),
            (TextView) root.findViewById(R.id.iinText),
            (TextView) root.findViewById(R.id.investorNameText),
            (ShimmerFrameLayout) root.findViewById(R.id.loadingShimmer),
            (RadioGroup) root.findViewById(R.id.mandateModeGroup),
            (LinearLayout) root.findViewById(R.id.nachLayout),
            (TextView) root.findViewById(R.id.panText),
            (RadioGroup) root.findViewById(R.id.paymentTypeGroup),
            (EditText) root.findViewById(R.id.secondHolderNameInput),
            (ShimmerFrameLayout) root.findViewById(R.id.shimmerLayout),
            (Button) root.findViewById(R.id.submitButton),
            (TextView) root.findViewById(R.id.taxStatusText),
            (EditText) root.findViewById(R.id.thirdHolderNameInput),
            (Button) root.findViewById(R.id.toDateButton),
            (EditText) root.findViewById(R.id.toDateInput),
            (TextView) root.findViewById(R.id.toDateText),
            (Toolbar) root.findViewById(R.id.toolbar));
        // Links this binding to the root view so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The lock pairs with invalidateAll and hasPendingBindings, because a 64-bit long write is
        // not guaranteed atomic across threads without it.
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
