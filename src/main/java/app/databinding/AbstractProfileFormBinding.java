/*
 * Holds a profile form's views as final fields and gives second names to views inherited from
 * GoalFormBaseBinding. The constructor first stores each argument. It then points further fields
 * at objects already held here or in the superclass, and looks one view up by id. As a result
 * several names can refer to a single widget, and a change through any of them reaches that
 * widget.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import android.widget.EditText;

public abstract class AbstractProfileFormBinding extends GoalFormBaseBinding {
  public static final int FORM_VIEW_FLAG = 0;

  public final TextView textViewArn;

  public final TextInputEditText editTextArn;

  public final TextInputLayout inputLayoutArn;

  public final TextInputEditText editTextDob;

  public final TextInputLayout inputLayoutDob;

  public final TextInputEditText editTextEmail;

  public final TextInputLayout textInputLayoutVerfyCode;

  public final TextInputEditText editTextMobileNo;

  public final TextInputLayout textInputLayoutVerifyCodeCountry;

  public final TextInputEditText editTextName;

  public final TextInputLayout inputLayoutOccupation;

  public final TextInputEditText editTextPan;

  public final TextInputLayout inputLayoutPan;

  public final ImageView imageViewUser;

  /**
   * Holds the view passed in as linearErrorMessage.
   */
  public final LinearLayout noteView;

  public final LinearLayout linearLayoutBtn;

  public final TextView textViewErrorMessage;

  public final TextView textViewInstruction;

  public final TextView textViewSubheading;

  /**
   * include is a nested NewGoalFormTwoBinding rather than a View.
   */
  public final NewGoalFormTwoBinding include;
  public final TextInputEditText dobField;
  public final TextInputEditText emailField;
  /** The goal form's fields under the names its submit check reads them by (MultiActionClickListener). */
  public final EditText etAge;
  public final EditText etDate;
  public final EditText etDesiredCorpus;
  public final EditText etMedicalExpense;
  public final EditText etRate;
  public final EditText etValue;
  public final EditText panField;
  public final NewGoalFormTwoBinding includedSection;

  /**
   * Arguments are matched by position; the NewGoalFormTwoBinding argument is the included layout's
   * own binding, and it ends up stored both as include and as includedSection.
   */
  public AbstractProfileFormBinding(final DataBindingComponent _bindingComponent, final View _root,
      final TextView textViewArn, final TextInputEditText editTextArn,
      final TextInputLayout inputLayoutArn, final TextInputEditText editTextDob,
      final TextInputLayout inputLayoutDob, final TextInputEditText editTextEmail,
      final TextInputLayout textInputLayoutVerfyCode, final TextInputEditText editTextMobileNo,
      final TextInputLayout textInputLayoutVerifyCodeCountry, final TextInputEditText editTextName,
      final TextInputLayout inputLayoutOccupation, final TextInputEditText editTextPan,
      final TextInputLayout inputLayoutPan, final ImageView imageViewUser,
      final LinearLayout linearErrorMessage, final LinearLayout linearLayoutBtn,
      final TextView textViewErrorMessage, final TextView textViewInstruction,
      final TextView textViewSubheading, final NewGoalFormTwoBinding include) {
    // The inherited etGoalName, etRequirementDate, etExpectedReturn, etStartDate, etInflationRate
    // and etTargetAmount fields are read below, after this call returns.
    super(_bindingComponent, _root, 1);
    this.textViewArn = textViewArn;
    this.editTextArn = editTextArn;
    this.inputLayoutArn = inputLayoutArn;
    this.editTextDob = editTextDob;
    this.inputLayoutDob = inputLayoutDob;
    this.editTextEmail = editTextEmail;
    this.textInputLayoutVerfyCode = textInputLayoutVerfyCode;
    this.editTextMobileNo = editTextMobileNo;
    this.textInputLayoutVerifyCodeCountry = textInputLayoutVerifyCodeCountry;
    this.editTextName = editTextName;
    this.inputLayoutOccupation = inputLayoutOccupation;
    this.editTextPan = editTextPan;
    this.inputLayoutPan = inputLayoutPan;
    this.imageViewUser = imageViewUser;
    this.noteView = linearErrorMessage;
    this.linearLayoutBtn = linearLayoutBtn;
    this.textViewErrorMessage = textViewErrorMessage;
    this.textViewInstruction = textViewInstruction;
    this.textViewSubheading = textViewSubheading;
    this.include = include;
      // dobField and emailField are the same TextInputEditText objects as editTextDob and
      // editTextEmail.
      this.dobField = this.editTextDob;
        this.emailField = this.editTextEmail;
        // The pairs run line by line: etAge is etGoalName, etDate is etRequirementDate,
        // etDesiredCorpus is etExpectedReturn, etMedicalExpense is etStartDate, etRate is
        // etInflationRate and etValue is etTargetAmount. Text set through either name of a pair
        // lands in the same widget.
        this.etAge = this.etGoalName;
        this.etDate = this.etRequirementDate;
        this.etDesiredCorpus = this.etExpectedReturn;
        this.etMedicalExpense = this.etStartDate;
        this.etRate = this.etInflationRate;
        this.etValue = this.etTargetAmount;
        // Found by id; null if the inflated layout has no view with the panField id.
        this.panField = _root.findViewById(R.id.panField);
        this.includedSection = this.include;
  }
}
