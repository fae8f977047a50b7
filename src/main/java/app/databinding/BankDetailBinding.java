/*
 * Declares the typed view fields for the bank detail form and the static entry points that inflate
 * it or bind it. inflate and bind go through ViewDataBinding's own inflateInternal and bind, using
 * the default DataBindingComponent and one fixed layout. A concrete subclass such as
 * BankDetailFormBinding2 supplies the located views to the constructor. Four extra fields are
 * second names for views already held, so both names reach the same widget.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.customView.CustomButton;
import android.widget.EditText;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

public abstract class BankDetailBinding extends ViewDataBinding {
    public static final int VERSION;
    public final AutoCompleteTextView dropdownField;
    public final ConstraintLayout contentLayout;
    public final TextView titleText;
    public final CustomButton cancelButton;
    public final CustomButton submitButton;
    public final TextInputEditText accountNumberInput;
    public final TextInputEditText ifscInput;
    public final TextInputEditText nameInput;
    /**
     * Binding of the included child layout rather than a View; the subclass attaches it and
     * rebinds it.
     */
    public final FooterLabelsBinding includedContent;
    public final ProgressBar loadingBar;
    public final RecyclerView listView;
    public final ProgressBar progressBar;
    public final TextInputLayout accountLayout;
    public final Spinner accountTypeSpinner;
    public final TextInputLayout branchLayout;
    public final Spinner bankSpinner;
    public final TextInputLayout ifscLayout;
    public final TextInputLayout nameLayout;
    public final TextInputEditText etAccountNumber;
    public final AutoCompleteTextView acBankName;
    public final EditText etMicrCode;
    public final TextInputLayout tilIfscCode;

    /**
     * Parameters arrive in a different order from the field declarations, and each one is stored
     * once under its matching field. A caller must therefore pass views by position, as
     * BankDetailFormBinding2 does.
     */
    public BankDetailBinding(final DataBindingComponent bindingComponent, final View root, final AutoCompleteTextView dropdownField, final TextView titleText, final CustomButton submitButton, final CustomButton cancelButton, final ConstraintLayout contentLayout, final FooterLabelsBinding includedContent, final TextInputEditText accountNumberInput, final TextInputEditText ifscInput, final TextInputEditText nameInput, final ProgressBar loadingBar, final ProgressBar progressBar, final RecyclerView listView, final Spinner accountTypeSpinner, final Spinner bankSpinner, final TextInputLayout accountLayout, final TextInputLayout ifscLayout, final TextInputLayout nameLayout, final TextInputLayout branchLayout) {
        // Same 1 as MelroViaBinding, the other base with an included child binding.
        super(bindingComponent, root, 1);
        this.dropdownField = dropdownField;
        this.titleText = titleText;
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.contentLayout = contentLayout;
        this.includedContent = includedContent;
        this.accountNumberInput = accountNumberInput;
        this.ifscInput = ifscInput;
        this.nameInput = nameInput;
        this.loadingBar = loadingBar;
        this.progressBar = progressBar;
        this.listView = listView;
        this.accountTypeSpinner = accountTypeSpinner;
        this.bankSpinner = bankSpinner;
        this.accountLayout = accountLayout;
        this.ifscLayout = ifscLayout;
        this.nameLayout = nameLayout;
        this.branchLayout = branchLayout;
        // Each alias is the same object as its source field, not a copy: etAccountNumber is
        // accountNumberInput, so text set through one name shows through the other.
        this.etAccountNumber = this.accountNumberInput;
        // the same views under the fragment's names (the bank name, MICR and IFSC fields the form reads)
        this.acBankName = this.dropdownField;
        // etMicrCode and tilIfscCode take nameInput and nameLayout, so code using either pair of
        // names touches those same two widgets.
        this.etMicrCode = this.nameInput;
        this.tilIfscCode = this.nameLayout;
    }

    static {
        VERSION = 0;
    }
    /**
     * Inflates the layout resource frag_step4_bank_broker_mfu through inflateInternal. With
     * attachToParent true the root is added to parent; otherwise parent only supplies layout
     * parameters.
     */
    public static BankDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.frag_step4_bank_broker_mfu, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static BankDetailBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and no attaching, so the root gets no layout parameters from a
        // container until it is added somewhere.
        return inflate(inflater, null, false);
    }

    public static BankDetailBinding bind(View view) {
        // Binds an already inflated view; the cast assumes the view came from this same layout.
        return (BankDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_step4_bank_broker_mfu);
    }
}
