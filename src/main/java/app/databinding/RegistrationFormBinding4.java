/*
 * Binds a step-one registration form, with client details, a gender choice, state, city and bank
 * spinners and their labels, by finding thirty-two views by id and handing them to
 * BaseDetailFormBinding in its parameter order. It holds no variables and observes no fields, so
 * its binding cycle only flips the dirty flag between 1 and 0.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomEditText;
import lorvabex.utils.customView.CustomTextInputEditText;
import lorvabex.utils.customView.CustomTextViewRegular;

/**
 * Binding for layout/frag_step1_pankyc_broker_bse: its views found by id and handed to BaseDetailFormBinding.
 */
public class RegistrationFormBinding4 extends BaseDetailFormBinding {
    /**
     * Starts at -1 before the constructor's invalidateAll sets it to 1; executeBindings sets 0,
     * the only other value used.
     */
    public long mDirtyFlags = -1L;

    public RegistrationFormBinding4(DataBindingComponent bindingComponent, View root) {
        // Arguments reach BaseDetailFormBinding purely by position, and many share a type (five
        // Spinners, eleven CustomTextViewRegular labels, four CustomEditTexts), so two swapped
        // lines would compile and bind the wrong view. A view of another class throws
        // ClassCastException here, while a missing id yields null, which casts without error.
        // genderGroup is a ConstraintLayout Group, which shows or hides the views it references
        // together.
        super(bindingComponent, root,
            (CustomButton) root.findViewById(R.id.btnAction),
            (EditText) root.findViewById(R.id.category),
            (CustomEditText) root.findViewById(R.id.clientName),
            (EditText) root.findViewById(R.id.clientNo),
            (CustomEditText) root.findViewById(R.id.contactNo),
            (CustomEditText) root.findViewById(R.id.dob),
            (CustomEditText) root.findViewById(R.id.emailId),
            (CustomTextInputEditText) root.findViewById(R.id.etAddress),
            (Group) root.findViewById(R.id.genderGroup),
            (ImageView) root.findViewById(R.id.imgBanner),
            (LinearLayout) root.findViewById(R.id.layoutDetails),
            (LinearLayout) root.findViewById(R.id.detailsContainer),
            (ProgressBar) root.findViewById(R.id.progressBar),
            (RadioButton) root.findViewById(R.id.rbMale),
            (RadioButton) root.findViewById(R.id.rbfemale),
            (RadioGroup) root.findViewById(R.id.rgGender),
            (Spinner) root.findViewById(R.id.spinnerState),
            (Spinner) root.findViewById(R.id.spinnerTCity),
            (Spinner) root.findViewById(R.id.spinnerTWBank),
            (Spinner) root.findViewById(R.id.spinnerTWBankType),
            (Spinner) root.findViewById(R.id.spinnerTWTransactionMode),
            (CustomTextViewRegular) root.findViewById(R.id.tvAmountLabel),
            (CustomTextViewRegular) root.findViewById(R.id.tvDobLabel),
            (CustomTextViewRegular) root.findViewById(R.id.tvEmailLabel),
            (CustomTextViewRegular) root.findViewById(R.id.tvGenderLabel),
            (CustomTextViewRegular) root.findViewById(R.id.tvInstrumentDateLabel),
            (CustomTextViewRegular) root.findViewById(R.id.tvInstrumentLabel),
            (CustomTextViewRegular) root.findViewById(R.id.tvModeLabel),
            (CustomTextViewRegular) root.findViewById(R.id.tvPanLabel),
            (CustomTextViewRegular) root.findViewById(R.id.tvTCityLabel),
            (CustomTextViewRegular) root.findViewById(R.id.tvTypeLabel),
            (CustomTextViewRegular) root.findViewById(R.id.tvWBankLabel));
        // Stores this binding as the root's tag so data-binding lookups on that view return it.
        setRootTag(root);
        // Sets the dirty flag to 1 and requests a rebind, which leaves hasPendingBindings true
        // until executeBindings runs.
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
