/*
 * Holds typed references to the views of a bank-details form: two buttons, two progress bars, two
 * spinners, a list, an auto-complete field, a content layout, text inputs with their
 * TextInputLayout wrappers, and one nested binding, for a subclass that finds them in the inflated
 * layout. The constructor stores each argument in a final field, then sets five more fields to
 * objects it already holds, so those are second names for the same views, not extra views. The 1
 * passed to ViewDataBinding is its count of local observed fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.customView.CustomButton;
import android.widget.EditText;
import android.widget.TextView;

public abstract class AbstractBankDetailBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton primaryButton;

    @NonNull
    public final CustomButton secondaryButton;

    @NonNull
    public final ProgressBar loadingIndicator;

    @NonNull
    public final Spinner accountTypeSpinner;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Holds the binding of the included layout, not a view; BankDetailBindingImpl fills it from
     * slot 2, which sIncludes reserves for the include.
     */
    @NonNull
    public final FooterLabelsBinding contentBankDetail;

    @NonNull
    public final TextInputLayout accountNumberLayout;

    @NonNull
    public final TextInputEditText accountNumberInput;

    @NonNull
    public final TextInputLayout ifscLayout;

    @NonNull
    public final TextInputEditText ifscCodeInput;

    @NonNull
    public final TextInputLayout holderLayout;

    @NonNull
    public final TextInputEditText accountHolderInput;

    @NonNull
    public final Spinner branchSpinner;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AutoCompleteTextView bankAutoComplete;

    @NonNull
    public final TextInputLayout bankNameLayout;

    @NonNull
    public final TextInputEditText bankNameInput;

    @NonNull
    public final TextInputLayout branchLayout;
    /**
     * These five fields carry no annotation and get no argument of their own; each is assigned
     * from another field below, so etAccountNumber and accountNumberInput, for example, are one
     * view.
     */
    public final TextInputEditText etAccountNumber;
    public final EditText etBankAddress;
    public final EditText etBranch;
    public final LinearLayout llAccountRelation;
    public final AutoCompleteTextView spAutoCompleteBank;

    public AbstractBankDetailBinding(DataBindingComponent bindingComponent, View vie, CustomButton primary,
            CustomButton secondary, FooterLabelsBinding tooltip,
            TextInputEditText accountNumber, TextInputEditText accountInput,
            TextInputEditText bankNameInput, TextInputEditText branchInput, ProgressBar progressBar,
            LinearLayout contentLayout, ProgressBar progressBar2,
            RecyclerView recyclerView, Spinner accountSpinner, Spinner branchSpinner,
            AutoCompleteTextView autoCompleteTextView, TextInputLayout accountLayout,
            TextInputLayout ifscLayout, TextInputLayout holderLayout,
            TextInputLayout bankNameLayout, TextInputLayout branchLayout
    ) {

        super(bindingComponent, vie, 1);

        this.primaryButton = primary;
        this.secondaryButton = secondary;
        this.contentBankDetail = tooltip;
        this.accountNumberLayout = accountLayout;
        this.accountNumberInput = accountNumber;
        this.ifscLayout = ifscLayout;
        // Fields and parameters do not pair by name here: ifscCodeInput takes the parameter called
        // bankNameInput, accountHolderInput takes branchInput, and bankNameInput takes
        // accountInput, so callers must pass views in parameter order.
        this.ifscCodeInput = bankNameInput;
        this.holderLayout = holderLayout;
        this.accountHolderInput = branchInput;
        this.loadingIndicator = progressBar;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar2;
        this.recyclerView = recyclerView;
        this.accountTypeSpinner = accountSpinner;
        this.branchSpinner = branchSpinner;
        this.bankAutoComplete = autoCompleteTextView;
        this.bankNameLayout = bankNameLayout;
        this.bankNameInput = accountInput;
        this.branchLayout = branchLayout;
        // Each alias copies a field assigned above, so these lines must stay after those
        // assignments.
        this.etAccountNumber = this.accountNumberInput;
        // the step's names for the same fields, as its add and save read them (BankAccountClickListener: the branch
        // from accountHolderInput, the address from ifscCodeInput, the bank from bankAutoComplete)
        this.etBankAddress = this.ifscCodeInput;
        // Traced through BankDetailBindingImpl, etBranch and etBankAddress end up on objs[8] and
        // objs[7], by way of accountHolderInput and ifscCodeInput.
        this.etBranch = this.accountHolderInput;
        this.llAccountRelation = this.contentLayout;
        this.spAutoCompleteBank = this.bankAutoComplete;
    }
}
