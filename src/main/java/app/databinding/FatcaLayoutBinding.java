/*
 * Builds a FatcaBinding from an inflated tree by looking up each of its 46 views by id and passing
 * them, in the parent constructor's order, to FatcaBinding. It keeps one long of dirty flags under
 * the instance lock. invalidateAll sets the flags and asks for a rebind, executeBindings clears
 * them, and hasPendingBindings reports whether they are non-zero. No variables or observable
 * fields are bound, so a rebind pass only clears the flags.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/fatca_form: its views found by id and handed to FatcaBinding.
 */
public class FatcaLayoutBinding extends FatcaBinding {
    /**
     * Starts at -1, with every bit set, so hasPendingBindings is true even before the
     * constructor's invalidateAll changes it to 1. After executeBindings it is 0 and the answer
     * turns false.
     */
    public long mDirtyFlags = -1L;

    public FatcaLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // findViewById returns null for an id absent from root's tree, and the casts let that null
        // through. The three action layouts are passed as plain Views because FatcaBinding binds
        // them itself.
        super(bindingComponent, root,
            (EditText) root.findViewById(R.id.accountInput),
            (TextView) root.findViewById(R.id.amountLabel),
            (Button) root.findViewById(R.id.backButton),
            (Spinner) root.findViewById(R.id.bankSpinner),
            (EditText) root.findViewById(R.id.branchInput),
            (Button) root.findViewById(R.id.cancelButton),
            (Spinner) root.findViewById(R.id.citySpinner),
            (ConstraintLayout) root.findViewById(R.id.clToolbar),
            (Spinner) root.findViewById(R.id.countrySpinner),
            (TextView) root.findViewById(R.id.dateLabel),
            (EditText) root.findViewById(R.id.emailInput),
            (TextView) root.findViewById(R.id.errorLabel),
            (LinearLayout) root.findViewById(R.id.fatcaDetailsLayout),
            (LinearLayout) root.findViewById(R.id.fatcaFormLayout),
            (View) root.findViewById(R.id.femaleRadio),
            (TextView) root.findViewById(R.id.footerLabel),
            (TextView) root.findViewById(R.id.headerLabel),
            (ImageView) root.findViewById(R.id.helpIcon),
            (TextView) root.findViewById(R.id.hintLabel),
            (EditText) root.findViewById(R.id.ifscInput),
            (EditText) root.findViewById(R.id.incomeInput),
            (ImageView) root.findViewById(R.id.infoIcon),
            (TextView) root.findViewById(R.id.linkLabel),
            (LinearLayout) root.findViewById(R.id.llHolders),
            (View) root.findViewById(R.id.maleRadio),
            (EditText) root.findViewById(R.id.mobileInput),
            (EditText) root.findViewById(R.id.nameInput),
            (View) root.findViewById(R.id.noRadio),
            (TextView) root.findViewById(R.id.noteLabel),
            (EditText) root.findViewById(R.id.occupationInput),
            (View) root.findViewById(R.id.placeOfBirth),
            root.findViewById(R.id.primaryActionLayout),
            (RadioGroup) root.findViewById(R.id.primaryRadioGroup),
            (RadioButton) root.findViewById(R.id.rbRelative),
            (EditText) root.findViewById(R.id.relationInput),
            (Button) root.findViewById(R.id.saveButton),
            root.findViewById(R.id.secondaryActionLayout),
            (RadioGroup) root.findViewById(R.id.secondaryRadioGroup),
            (Spinner) root.findViewById(R.id.stateSpinner),
            (Button) root.findViewById(R.id.submitButton),
            (TextView) root.findViewById(R.id.subtitleLabel),
            root.findViewById(R.id.tertiaryActionLayout),
            (TextView) root.findViewById(R.id.titleLabel),
            (Spinner) root.findViewById(R.id.titleSpinner),
            (TextView) root.findViewById(R.id.valueLabel),
            (View) root.findViewById(R.id.yesRadio));
        // Tags root with this binding so later lookups through the binding library find this
        // instance instead of building another.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind, which ends in executeBindings.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Every read and write of mDirtyFlags in this class takes the same lock, so a clear here
        // cannot interleave with the set in invalidateAll.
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
        // Stores no variable: every id and value is ignored and true is returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for any field, so observable data never triggers a rebind here.
        return false;
    }
}
