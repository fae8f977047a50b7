/*
 * Binds a ConstraintLayout-rooted summary row whose four views are found by id and passed to
 * SummaryBindingBase, with no expressions to evaluate. The public constructor maps the root into
 * five slots and chains to the four-view constructor. It then clears the root's tag, records the
 * binding on the root and calls invalidateAll. After that, the flag stays 1 until executeBindings
 * clears it.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import lorvabex.utils.customView.CustomTextViewRegular;

/**
 * Views are resolved by id through sViewsWithIds and passed in through the constructor.
 */
public final class SummaryBinding2 extends SummaryBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.summaryTitle, 1);
        sViewsWithIds.put(R.id.summarySubTitle, 2);
        sViewsWithIds.put(R.id.summaryDate, 3);
        sViewsWithIds.put(R.id.summaryValue, 4);
    }

    public SummaryBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SummaryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters are filled out of slot order: slot 3 (summaryDate) goes to
        // hcreportSummaryNob, slot 2 to hcreportSummaryNoc, slot 1 (summaryTitle) to the parameter
        // named summaryDate, and slot 4 to summaryValue.
        this(bindingComponent, root, (TextView) bindings[3], (CustomTextViewRegular) bindings[2], (TextView) bindings[1], (CustomTextViewRegular) bindings[4]);
        // The -1 lasts only until invalidateAll below sets the flag to 1.
        dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so a later bind of that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    public SummaryBinding2(DataBindingComponent bindingComponent, View root, TextView hcreportSummaryNob, CustomTextViewRegular hcreportSummaryNoc, TextView summaryDate, CustomTextViewRegular summaryValue) {
        super(bindingComponent, root, hcreportSummaryNob, hcreportSummaryNoc, summaryDate, summaryValue);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending; only executeBindings sets it back to 0.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
