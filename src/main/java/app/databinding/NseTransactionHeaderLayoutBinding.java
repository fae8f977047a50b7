/*
 * Wires the transaction header layout into its base binding. The constructor looks up every id
 * under the root, narrowing each to LinearLayout, RadioGroup, EditText, TextView, ProgressBar,
 * Button or the indicator class where the parameter needs it and leaving the rest as plain View.
 * It then registers itself on the root and schedules a first rebind. That rebind writes nothing to
 * the views: one dirty flag, guarded by the instance lock, only records whether executeBindings
 * has run since the last invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/nse_transaction_header: its views found by id and handed to NseTransactionHeaderBinding.
 */
public class NseTransactionHeaderLayoutBinding extends NseTransactionHeaderBinding {
    /**
     * -1 sets every bit, but the value never survives construction: invalidateAll in the
     * constructor sets it to 1, and executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1L;

    public NseTransactionHeaderLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Arguments reach the base constructor by position only, so two of the same type swapped
        // here would bind the wrong views without any error. Those passed as plain View are not
        // type-checked at this point.
        super(bindingComponent, root,
            (View) root.findViewById(R.id.accountNoField),
            (TextView) root.findViewById(R.id.amountInWordsText),
            (EditText) root.findViewById(R.id.amountInput),
            (LinearLayout) root.findViewById(R.id.animatedLayout),
            (RadioGroup) root.findViewById(R.id.bankRadioGroup),
            (View) root.findViewById(R.id.chequeBankField),
            (View) root.findViewById(R.id.chequeDateField),
            (View) root.findViewById(R.id.chequeDetails),
            (LinearLayout) root.findViewById(R.id.chequeDetailsLayout),
            (View) root.findViewById(R.id.chequeHint),
            (LinearLayout) root.findViewById(R.id.chequeLayout),
            (View) root.findViewById(R.id.chequeNumberField),
            (View) root.findViewById(R.id.chequeOption),
            (View) root.findViewById(R.id.chequeRadio),
            (LinearLayout) root.findViewById(R.id.contentLayout),
            (View) root.findViewById(R.id.dedicated_rb),
            (View) root.findViewById(R.id.dOptionDetails),
            (LinearLayout) root.findViewById(R.id.detailsLayout),
            (LinearLayout) root.findViewById(R.id.dividendLayout),
            (TextView) root.findViewById(R.id.emptyText),
            (LinearLayout) root.findViewById(R.id.endDateLayout),
            (TextView) root.findViewById(R.id.endDateText),
            (TextView) root.findViewById(R.id.errorText),
            (TextView) root.findViewById(R.id.fundNameText),
            (View) root.findViewById(R.id.growth_rb),
            (EditText) root.findViewById(R.id.instalmentsInput),
            (lorvabex.utils.indicator.AVLoadingIndicatorView) root.findViewById(R.id.loader),
            (ProgressBar) root.findViewById(R.id.loaderView),
            (LinearLayout) root.findViewById(R.id.mandateDetailsLayout),
            (LinearLayout) root.findViewById(R.id.mandateLayout),
            (View) root.findViewById(R.id.mandateOption),
            (LinearLayout) root.findViewById(R.id.mandateSection),
            (View) root.findViewById(R.id.micrField),
            (EditText) root.findViewById(R.id.mobileInput),
            (View) root.findViewById(R.id.nachOption),
            (View) root.findViewById(R.id.nachRadio),
            (LinearLayout) root.findViewById(R.id.neftDetailsLayout),
            (LinearLayout) root.findViewById(R.id.neftLayout),
            (View) root.findViewById(R.id.neftOption),
            (View) root.findViewById(R.id.neftRadio),
            (LinearLayout) root.findViewById(R.id.netBankingDetailsLayout),
            (LinearLayout) root.findViewById(R.id.netBankingLayout),
            (View) root.findViewById(R.id.netBankingOption),
            (LinearLayout) root.findViewById(R.id.noDataView),
            (TextView) root.findViewById(R.id.nrpLabel),
            (LinearLayout) root.findViewById(R.id.onlineSection),
            (LinearLayout) root.findViewById(R.id.overlayLayout),
            (TextView) root.findViewById(R.id.paymentDescriptionText),
            (LinearLayout) root.findViewById(R.id.paymentLayout),
            (RadioGroup) root.findViewById(R.id.paymentModeGroup),
            (TextView) root.findViewById(R.id.paymentNoteText),
            (TextView) root.findViewById(R.id.paymentTitleText),
            (RadioGroup) root.findViewById(R.id.periodTypeGroup),
            (ProgressBar) root.findViewById(R.id.progressView),
            (RadioGroup) root.findViewById(R.id.radioGroup),
            (View) root.findViewById(R.id.rtgsOption),
            (View) root.findViewById(R.id.rtgsRadio),
            (LinearLayout) root.findViewById(R.id.rtgsSection),
            (LinearLayout) root.findViewById(R.id.schemeDetailsLayout),
            (EditText) root.findViewById(R.id.schemeNameInput),
            (LinearLayout) root.findViewById(R.id.schemeOptionsLayout),
            (LinearLayout) root.findViewById(R.id.schemeSearchLayout),
            (TextView) root.findViewById(R.id.selectedCountText),
            (TextView) root.findViewById(R.id.sipLabel),
            (LinearLayout) root.findViewById(R.id.sipLayout),
            (LinearLayout) root.findViewById(R.id.sipSection),
            (LinearLayout) root.findViewById(R.id.slidePanel),
            (TextView) root.findViewById(R.id.startDateText),
            (TextView) root.findViewById(R.id.statusText),
            (Button) root.findViewById(R.id.submitButton),
            (LinearLayout) root.findViewById(R.id.upiDetailsLayout),
            (LinearLayout) root.findViewById(R.id.upiLayout),
            (LinearLayout) root.findViewById(R.id.upiNoteLayout),
            (View) root.findViewById(R.id.upiOption),
            (View) root.findViewById(R.id.upiRadio));
        // Stores this binding as the root's tag so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind. Since executeBindings only clears the
        // flag, the one visible effect is that hasPendingBindings turns false once the scheduled
        // pass runs.
        invalidateAll();
    }

    /**
     * Runs on the rebind pass. With no variables or expressions there is nothing to write, so it
     * only resets the flag to 0.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * True from construction until the first executeBindings, and again after each invalidateAll
     * until the next pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * The flag is set under the lock before requestRebind, so a pass that runs straight away sees
     * 1 and clears it, rather than being overwritten afterwards.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns true for every id and keeps nothing; there are no variable fields to assign.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * No observable fields are registered, so no field change can mark the binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
