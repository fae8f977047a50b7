/*
 * Binds layout bank. It finds 76 views on the root by id, casts each to the type BankBinding's
 * constructor expects, and passes them all in one super call, so every BankBinding field is set
 * before this constructor continues. It then stores itself on the root and keeps the same
 * dirty-flag cycle as the other bindings here: every bit set at first, 1 after invalidateAll, 0
 * after executeBindings. No variables or observed fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ListView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for layout/bank: its views found by id and handed to BankBinding.
 */
public class BankLayoutBinding extends BankBinding {
    public long mDirtyFlags = -1L;

    public BankLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Arguments reach BankBinding by position only; adding or removing a view means changing
        // the same position here and in BankBinding's constructor.
        super(bindingComponent, root,
            (LinearLayout) root.findViewById(R.id.alreadyPaidLayout),
            (LinearLayout) root.findViewById(R.id.arnLayout),
            (Spinner) root.findViewById(R.id.arnSpinner),
            (EditText) root.findViewById(R.id.bankDetailsEdit),
            (LinearLayout) root.findViewById(R.id.bankDetailsLayout),
            (LinearLayout) root.findViewById(R.id.bankListLayout),
            (RecyclerView) root.findViewById(R.id.bankListRv),
            (TextView) root.findViewById(R.id.checkboxLabel),
            (View) root.findViewById(R.id.chequeDate),
            (LinearLayout) root.findViewById(R.id.chequeDepositLayout),
            (LinearLayout) root.findViewById(R.id.chequeLayout),
            (View) root.findViewById(R.id.chequeModeRg),
            (EditText) root.findViewById(R.id.chequeNumberEt),
            (View) root.findViewById(R.id.cheque_select),
            (LinearLayout) root.findViewById(R.id.chequeSelectLayout),
            (TextView) root.findViewById(R.id.close_tv),
            (TextView) root.findViewById(R.id.copyView),
            (TextView) root.findViewById(R.id.countText),
            (View) root.findViewById(R.id.currentFiddit),
            (ListView) root.findViewById(R.id.datesList),
            (LinearLayout) root.findViewById(R.id.endDateLayout),
            (TextView) root.findViewById(R.id.endDateText),
            (TextView) root.findViewById(R.id.endDateView),
            (CheckBox) root.findViewById(R.id.firstInstallmentCb),
            (Spinner) root.findViewById(R.id.frequencySpinner),
            (LinearLayout) root.findViewById(R.id.hiddenView),
            (View) root.findViewById(R.id.installmentAmountET),
            (LinearLayout) root.findViewById(R.id.investmentTypeLl),
            (View) root.findViewById(R.id.investmentTypeRg),
            (TextView) root.findViewById(R.id.investorNameTv),
            (LinearLayout) root.findViewById(R.id.llStepUp),
            (LinearLayout) root.findViewById(R.id.mandateListLayout),
            (View) root.findViewById(R.id.mandate_select),
            (LinearLayout) root.findViewById(R.id.mandateSelectLayout),
            (RecyclerView) root.findViewById(R.id.mandatesListRv),
            (View) root.findViewById(R.id.micrEdit),
            (LinearLayout) root.findViewById(R.id.micrLayout),
            (CheckBox) root.findViewById(R.id.monthlyOptionCheck),
            (LinearLayout) root.findViewById(R.id.monthlyOptionLayout),
            (TextView) root.findViewById(R.id.monthlyOptionText),
            (TextView) root.findViewById(R.id.multipleDatesText),
            (View) root.findViewById(R.id.netbank_select),
            (LinearLayout) root.findViewById(R.id.netbankSelectLayout),
            (TextView) root.findViewById(R.id.footer_next_tv),
            (LinearLayout) root.findViewById(R.id.orderLayout),
            (RadioButton) root.findViewById(R.id.payLaterImsRb),
            (RadioButton) root.findViewById(R.id.payNowImsRb),
            (View) root.findViewById(R.id.payVia),
            (LinearLayout) root.findViewById(R.id.paymentActionLayout),
            (View) root.findViewById(R.id.paymentActionRg),
            (Button) root.findViewById(R.id.payment_mode_button),
            (LinearLayout) root.findViewById(R.id.paymentOptionsLayout),
            (Spinner) root.findViewById(R.id.paymentTypeSpinner),
            (EditText) root.findViewById(R.id.phoneInputView),
            (EditText) root.findViewById(R.id.phoneView),
            (ProgressBar) root.findViewById(R.id.progressBg),
            (TextView) root.findViewById(R.id.purcFolioNoTv),
            (TextView) root.findViewById(R.id.purcIinNoTv),
            (TextView) root.findViewById(R.id.purcSchemeName),
            (RelativeLayout) root.findViewById(R.id.rlSpecificDate),
            (LinearLayout) root.findViewById(R.id.rtgsLayout),
            (View) root.findViewById(R.id.rtgs_select),
            (LinearLayout) root.findViewById(R.id.rtgsSelectLayout),
            (TextView) root.findViewById(R.id.selectCmsTv),
            (LinearLayout) root.findViewById(R.id.sip_active_layout),
            (LinearLayout) root.findViewById(R.id.sip_inactive_layout),
            (LinearLayout) root.findViewById(R.id.specificDatesLayout),
            (TextView) root.findViewById(R.id.startDateText),
            (TextView) root.findViewById(R.id.startDateView),
            (CheckBox) root.findViewById(R.id.stepUpSipCb),
            (View) root.findViewById(R.id.transferDate),
            (TextView) root.findViewById(R.id.trimmedView),
            (View) root.findViewById(R.id.upi_select),
            (LinearLayout) root.findViewById(R.id.upiSelectLayout),
            (View) root.findViewById(R.id.utrLlRtgsET),
            (View) root.findViewById(R.id.withdrawSipOptionsRg));
        // Runs after BankBinding's constructor, so the root is tagged with a binding whose view
        // fields are all set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is updated during a rebind; it only clears the pending state.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock; -1 before the first rebind counts as pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The scheduled executeBindings resets the flags to 0.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as set, but no value is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change ever asks for a rebind.
        return false;
    }
}
