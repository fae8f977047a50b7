package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomEditText;
import lorvabex.utils.customView.CustomTextViewRegular;
import android.widget.EditText;

/**
 * Binding for layout/frag_step4_bank_broker_bse: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class BankDetailFormBinding extends ViewDataBinding {
    public final TextView textView;
    public final CustomButton btnAddBank;
    public final CustomButton btnEdit;
    public final ConstraintLayout formLayout;
    public final FooterLabelsBinding footerLabels;
    public final CustomEditText etAccountNumber;
    public final CustomEditText etBankName;
    public final CustomEditText etIfsc;
    public final Spinner accountTypeSpinner;
    public final ProgressBar progressBar;
    public final RecyclerView rvBankList;
    public final CustomTextViewRegular customTextViewRegular1;
    public final CustomTextViewRegular customTextViewRegular2;
    public final Spinner spAccountType;
    public final CustomEditText ifscEdit;
    public final CustomEditText bankNameEdit;
    public final TextView btnSave;
    public final EditText accountNoEdit;
    public final FooterLabelsBinding layoutBankInfo;
    /** The same views under the names the bank step's Java listeners read: the IFSC and account fields, their error texts
     * (the texts after each field), the IFSC loader, the bank list, the add button and the IFSC details section. */
    public final CustomEditText ifscField;
    public final CustomEditText accountNoField;
    public final CustomTextViewRegular ifscErrorText;
    public final CustomTextViewRegular accountErrorText;
    public final ProgressBar ifscLoader;
    public final RecyclerView bankListLayout;
    public final CustomButton addButton;
    public final IfscSection ifscSection;

    /** The bank details an IFSC look-up fills (layoutBankInfo's root), hidden while the code is incomplete. */
    public static final class IfscSection {
        public final View ifscDetails;

        public IfscSection(View ifscDetails) {
            this.ifscDetails = ifscDetails;
        }
    }

    protected BankDetailFormBinding(DataBindingComponent bindingComponent, View root, TextView textView, CustomButton btnAddBank, CustomButton btnEdit, ConstraintLayout formLayout, FooterLabelsBinding footerLabels, CustomEditText etAccountNumber, CustomEditText etBankName, CustomEditText etIfsc, Spinner accountTypeSpinner, ProgressBar progressBar, RecyclerView rvBankList, CustomTextViewRegular customTextViewRegular1, CustomTextViewRegular customTextViewRegular2) {
        super(bindingComponent, root, 1);
        this.textView = textView;
        this.btnAddBank = btnAddBank;
        this.btnEdit = btnEdit;
        this.formLayout = formLayout;
        this.footerLabels = footerLabels;
        this.etAccountNumber = etAccountNumber;
        this.etBankName = etBankName;
        this.etIfsc = etIfsc;
        this.accountTypeSpinner = accountTypeSpinner;
        this.progressBar = progressBar;
        this.rvBankList = rvBankList;
        this.customTextViewRegular1 = customTextViewRegular1;
        this.customTextViewRegular2 = customTextViewRegular2;
        this.spAccountType = this.accountTypeSpinner;
        this.ifscEdit = this.etIfsc;
        this.bankNameEdit = this.etBankName;
        this.btnSave = this.textView;
        this.accountNoEdit = etAccountNumber; // the same field: a bank row put back for editing (EditBankClickListener) is read from it when added again
        this.layoutBankInfo = this.footerLabels;
        this.ifscField = etIfsc;
        this.accountNoField = etAccountNumber;
        this.ifscErrorText = customTextViewRegular2;
        this.accountErrorText = customTextViewRegular1;
        this.ifscLoader = progressBar;
        this.bankListLayout = rvBankList;
        this.addButton = btnAddBank;
        this.ifscSection = new IfscSection(footerLabels == null ? null : footerLabels.getRoot());
    }
}
