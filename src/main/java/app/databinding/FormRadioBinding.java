/*
 * Binds the do_kyc_form layout. The constructor keeps the eleven views it is given, then fills the
 * remaining fields by looking views up from the root with findViewById or by pointing them at
 * fields already set, so several names refer to the same view. inflate and bind tie the binding to
 * do_kyc_form through the default binding component.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

public abstract class FormRadioBinding extends ViewDataBinding {
  public final TextInputEditText inputName;

  public final TextInputEditText inputEmail;

  public final TextInputEditText inputPhone;

  public final TextInputEditText inputAddress;

  public final Button buttonSubmit;

  public final ImageView imageAvatar;

  public final RadioGroup radioGroup;

  public final RadioButton radioOne;

  public final RadioButton radioTwo;

  public final AutoCompleteTextView dropdownField;

  public final TextInputLayout layoutDropdown;

  public final Button btProceed;

  public final Button btnBack;

  public final Button btnSubmit;

  public final RadioButton newStatusButton;

  public final RadioButton otherStatusButton;

  public final TextInputEditText etEmail;

  public final TextInputEditText etMobile;

  public final TextInputEditText etPan;

  public final TextInputEditText etPhone;

  public final EditText etPrimaryInput;

  public final EditText userInput;

  public final AutoCompleteTextView spUser;

  public final TextView atName;

  public final View userLabel;

  public static final int sDefaultValue = 0;

  public FormRadioBinding(DataBindingComponent bindingComponent, View root,
      TextInputEditText inputName, TextInputEditText inputEmail, TextInputEditText inputPhone,
      TextInputEditText inputAddress, Button buttonSubmit, ImageView imageAvatar,
      RadioGroup radioGroup, RadioButton radioOne, RadioButton radioTwo,
      AutoCompleteTextView dropdownField, TextInputLayout layoutDropdown) {
    super(bindingComponent, root, 0);
    this.inputName = inputName;
    this.inputEmail = inputEmail;
    this.inputPhone = inputPhone;
    this.inputAddress = inputAddress;
    this.buttonSubmit = buttonSubmit;
    this.imageAvatar = imageAvatar;
    this.radioGroup = radioGroup;
    this.radioOne = radioOne;
    this.radioTwo = radioTwo;
    this.dropdownField = dropdownField;
    this.layoutDropdown = layoutDropdown;
      // btProceed and btnSubmit both look up R.id.btnSubmit, so they hold the same view, or both
      // are null when the root has no such id.
      this.btProceed = root.findViewById(R.id.btnSubmit);
        this.btnBack = root.findViewById(R.id.btnBack);
        this.btnSubmit = root.findViewById(R.id.btnSubmit);
        // the KYC status's new or modify: the radio buttons of the application type
        this.newStatusButton = this.radioTwo;
        this.otherStatusButton = this.radioOne;
        // etEmail is the inputName view, not inputEmail; writes through either name change the
        // same field.
        this.etEmail = this.inputName;
        // the one mobile field: the form's checks read it as etPrimaryInput and etMobile, the video-KYC request as etPhone;
        // the PAN field is inputAddress, as the client search (PanSuggestionClickListener) fills it
        this.etMobile = this.inputEmail;
        this.etPan = this.inputAddress;
        // None of these fields points at inputPhone.
        this.etPhone = this.inputEmail;
        this.etPrimaryInput = this.inputEmail;
        // the investor the broker picks: one field, typed into as spUser, checked as userInput, in its frame userLabel (shown for the broker)
        this.spUser = root.findViewById(R.id.spUser);
        // userInput is the same AutoCompleteTextView found as spUser; it fits an EditText field
        // because AutoCompleteTextView extends EditText.
        this.userInput = this.spUser;
        // atName and userLabel are looked up the same way and stay null when their ids are not
        // under root.
        this.atName = root.findViewById(R.id.atName);
        this.userLabel = root.findViewById(R.id.userLabel);
    }
    public static FormRadioBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates do_kyc_form and creates its binding with the default component; attachToParent
        // decides whether the view is added to parent.
        return inflateInternal(inflater, R.layout.do_kyc_form, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static FormRadioBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FormRadioBinding bind(View view) {
        // Returns the binding for a view already inflated from do_kyc_form, cast to this type.
        return (FormRadioBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.do_kyc_form);
    }
}
