/*
 * Holds the views of a nominee form as public final fields, handed in by position in the order
 * FormScreenBinding casts them out of its bindings array. Most fields are stored straight from
 * arguments. The rest are second names that point at views already stored here or inherited from
 * the superclass, and a few are looked up in the root view by id. Because several names share one
 * view object, text, errors or listeners set through one name show up under every other name for
 * that view.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomEditText;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

public abstract class AbstractFormBinding extends PopUpNomineeBinding {
  public final AutoCompleteTextView autoCompleteCity;

  public final AutoCompleteTextView autoCompleteState;

  public final AutoCompleteTextView autoTextView;

  public final CustomButton btnRegister;

  /**
   * Typed as CompoundButton so it can hold the CheckBox found by id; it ends up as the same object
   * as cbMinor.
   */
  public final android.widget.CompoundButton enabledSwitch;

  public final CustomEditText etAddNomineeName;

  public final TextInputEditText etAuthorizedSignatoryEmail;

  public final TextInputEditText etAuthorizedSignatoryMobile;

  public final TextInputEditText etBankAddress;

  public final TextInputEditText etBankPinCode;

  public final TextInputEditText etCorporatePan;

  public final TextInputEditText etDateOfBirthNominee;

  public final CustomEditText etFirstBankName;

  public final TextInputEditText etFirstBankNameAccount;

  public final TextInputEditText etFirstBankNameAccountIfsc;

  public final CustomEditText etNomineeName;

  /**
   * Typed as a plain EditText; it is filled from the inherited acNomineeRelation view, so that
   * view's type must be an EditText or a subclass for this to compile.
   */
  public final android.widget.EditText etNomineeRelation;

  public final TextInputEditText etNomineeShareDob;

  public final CustomEditText etSecondBankName;

  public final TextInputEditText etSecondBankNameAccount;

  public final ImageView imEkyc;

  public final LinearLayoutCompat contentLayout;

  public final ProgressBar progressBar;

  public final ScrollView scrollView;

  public final TextInputLayout tilGuardianName;

  public final TextInputLayout tilIdProof;

  public final TextInputLayout tilNomineeAadhaarProof;

  public final TextInputLayout tilNomineeAddressLine1;

  public final TextInputLayout tilNomineeCity;

  public final TextInputLayout tilNomineeCountry;

  public final TextInputLayout tilNomineeDLProof;

  public final TextInputLayout tilNomineeDob;

  public final TextInputLayout tilNomineeEmail;

  public final TextInputLayout tilNomineeMobile;

  public final TextInputLayout tilNomineeName;

  public final TextInputLayout tilNomineePanProof;

  public final TextInputLayout tilNomineePassportProof;

  public final TextInputLayout tilNomineePercent;

  public final TextInputLayout tilNomineePincode;

  public final TextInputLayout tilNomineeRelation;

  public final TextView title;

  public final AutoCompleteTextView stateField;

  public final CheckBox cbMinor;

  public final EditText bankNameField;

  public final TextInputEditText etGuardianName;

  public final android.widget.EditText etIdProof;

  public final TextInputEditText etNomineeAadhaar;

  public final TextInputEditText etNomineeAddressLine1;

  public final TextInputEditText etNomineeAddressLine2;

  public final TextInputEditText etNomineeAddressLine3;

  public final CustomEditText etNomineeCity;

  public final android.widget.EditText etNomineeCountry;

  public final TextInputEditText etNomineeDL;

  public final TextInputEditText etNomineeDob;

  public final CustomEditText etNomineeEmail;

  public final TextInputEditText etNomineeMobile;

  public final TextInputEditText etNomineePan;

  public final TextInputEditText etNomineePassport;

  public final EditText etNomineePercent;

  public final TextInputEditText etNomineePincode;

  public final LinearLayout minorSection;

  public final TextInputLayout emailInputLayout;

  public final View minorDetails;

  public final TextInputLayout addressLine1InputLayout;

  public final TextInputLayout mobileInputLayout;

  public final TextInputEditText dateField;

  /**
   * Arguments are matched by position only: FormScreenBinding passes bindings[31] as
   * autoCompleteCity and bindings[43] as textInputLayout1, which becomes tilGuardianName. Several
   * parameters are stored under other names, so linearBtn becomes contentLayout, svForm becomes
   * scrollView, and textInputLayout1 through tiUpdatedMoNo fill the til fields in the order
   * written below.
   */
  public AbstractFormBinding(final DataBindingComponent _bindingComponent, final View _root,
      final AutoCompleteTextView autoCompleteCity, final AutoCompleteTextView autoCompleteState,
      final AutoCompleteTextView autoTextView, final CustomButton btnRegister,
      final SwitchCompat enableNOA, final CustomEditText etAddNomineeName,
      final TextInputEditText etAuthorizedSignatoryEmail,
      final TextInputEditText etAuthorizedSignatoryMobile, final TextInputEditText etBankAddress,
      final TextInputEditText etBankPinCode, final TextInputEditText etCorporatePan,
      final TextInputEditText etDateOfBirthNominee, final CustomEditText etFirstBankName,
      final TextInputEditText etFirstBankNameAccount,
      final TextInputEditText etFirstBankNameAccountIfsc, final CustomEditText etNomineeName,
      final TextInputEditText etNomineeRelation, final TextInputEditText etNomineeShareDob,
      final CustomEditText etSecondBankName, final TextInputEditText etSecondBankNameAccount,
      final ImageView imEkyc, final LinearLayoutCompat linearBtn, final ProgressBar progressBar,
      final ScrollView svForm, final TextInputLayout textInputLayout1,
      final TextInputLayout textInputLayout10, final TextInputLayout textInputLayout11,
      final TextInputLayout textInputLayout12, final TextInputLayout textInputLayout2,
      final TextInputLayout textInputLayout3, final TextInputLayout textInputLayout4,
      final TextInputLayout textInputLayout5, final TextInputLayout textInputLayout6,
      final TextInputLayout textInputLayout7, final TextInputLayout textInputLayout8,
      final TextInputLayout textInputLayout9, final TextInputLayout tiCountry,
      final TextInputLayout tiDateOfBirth, final TextInputLayout tiPan,
      final TextInputLayout tiUpdatedMoNo, final TextView title) {
    // Everything below runs after the superclass constructor returns, and that is when the
    // inherited acNomineeRelation, acNomineeCountry and acIdProof fields are read.
    super(_bindingComponent, _root, 0);
    this.autoCompleteCity = autoCompleteCity;
    this.autoCompleteState = autoCompleteState;
    this.autoTextView = autoTextView;
    this.btnRegister = btnRegister;
    this.etAddNomineeName = etAddNomineeName;
    this.etAuthorizedSignatoryEmail = etAuthorizedSignatoryEmail;
    this.etAuthorizedSignatoryMobile = etAuthorizedSignatoryMobile;
    this.etBankAddress = etBankAddress;
    this.etBankPinCode = etBankPinCode;
    this.etCorporatePan = etCorporatePan;
    this.etDateOfBirthNominee = etDateOfBirthNominee;
    this.etFirstBankName = etFirstBankName;
    this.etFirstBankNameAccount = etFirstBankNameAccount;
    this.etFirstBankNameAccountIfsc = etFirstBankNameAccountIfsc;
    this.etNomineeName = etNomineeName;
    // the relation, country and identity proof are picked in the form's drop-downs
    this.etNomineeRelation = this.acNomineeRelation;
    this.etNomineeShareDob = etNomineeShareDob;
    this.etSecondBankName = etSecondBankName;
    this.etSecondBankNameAccount = etSecondBankNameAccount;
    this.imEkyc = imEkyc;
    this.contentLayout = linearBtn;
    this.progressBar = progressBar;
    this.scrollView = svForm;
    // Field and parameter numbers do not line up: tilIdProof takes textInputLayout10 and
    // tilNomineeCity takes textInputLayout2, so any change to the argument order must be matched
    // both here and in FormScreenBinding.
    this.tilGuardianName = textInputLayout1;
    this.tilIdProof = textInputLayout10;
    this.tilNomineeAadhaarProof = textInputLayout11;
    this.tilNomineeAddressLine1 = textInputLayout12;
    this.tilNomineeCity = textInputLayout2;
    this.tilNomineeCountry = textInputLayout3;
    this.tilNomineeDLProof = textInputLayout4;
    this.tilNomineeDob = textInputLayout5;
    this.tilNomineeEmail = textInputLayout6;
    this.tilNomineeMobile = textInputLayout7;
    this.tilNomineeName = textInputLayout8;
    this.tilNomineePanProof = textInputLayout9;
    // The last four til fields take the tiCountry, tiDateOfBirth, tiPan and tiUpdatedMoNo
    // arguments, so tilNomineePassportProof is the view FormScreenBinding sends from bindings[38].
    this.tilNomineePassportProof = tiCountry;
    this.tilNomineePercent = tiDateOfBirth;
    this.tilNomineePincode = tiPan;
    this.tilNomineeRelation = tiUpdatedMoNo;
    this.title = title;
        // The nominee's country, as the nominee screens read it.
        this.stateField = this.acNomineeCountry;
        // findViewById searches the whole hierarchy under _root and returns null when no view
        // carries that id, which would leave both cbMinor and enabledSwitch null.
        this.cbMinor = _root.findViewById(R.id.cbMinor);
        // The minor check, under the name the nominee screens read it by.
        this.enabledSwitch = this.cbMinor;
        // From here on most fields are second names for views stored above: etGuardianName is the
        // same view as etAuthorizedSignatoryEmail, and etNomineeAadhaar is the same as
        // etBankAddress. Each line must follow the assignment it reads, because Java will not
        // compile a read of a blank final field through this before that field is definitely
        // assigned.
        this.etGuardianName = this.etAuthorizedSignatoryEmail;
        this.etIdProof = this.acIdProof;
        this.etNomineeAadhaar = this.etBankAddress;
        this.etNomineeAddressLine1 = this.etBankPinCode;
        this.etNomineeAddressLine2 = this.etCorporatePan;
        this.etNomineeAddressLine3 = this.etDateOfBirthNominee;
        this.etNomineeCity = this.etFirstBankName;
        this.etNomineeCountry = this.acNomineeCountry;
        this.etNomineeDL = this.etFirstBankNameAccountIfsc;
        // etNomineeDob, bankNameField and dateField all end up as the one view passed in as
        // etNomineeShareDob, which is bindings[39] in FormScreenBinding.
        this.etNomineeDob = this.etNomineeShareDob;
        // The minor nominee's date of birth.
        this.bankNameField = this.etNomineeDob;
        this.etNomineeEmail = this.etSecondBankName;
        this.etNomineeMobile = this.etSecondBankNameAccount;
        // These four are not constructor arguments; each is found by id in the inflated layout and
        // is null if that id is absent.
        this.etNomineePan = _root.findViewById(R.id.etNomineePanProof);
        this.etNomineePassport = _root.findViewById(R.id.etNomineePassportProof);
        this.etNomineePercent = _root.findViewById(R.id.etNomineePercent);
        this.etNomineePincode = _root.findViewById(R.id.etNomineePincode);
        // a minor nominee's date of birth and guardian, which the minor check shows
        this.minorSection = this.tilNomineeDob;
        this.emailInputLayout = this.tilNomineeEmail;
        // minorDetails is the same LinearLayoutCompat as contentLayout, which came in as
        // linearBtn.
        this.minorDetails = this.contentLayout;
        // The watchers' names for this form's nominee layouts and date field.
        this.addressLine1InputLayout = this.tilNomineeAddressLine1;
        this.mobileInputLayout = this.tilNomineeMobile;
        this.dateField = this.etNomineeDob;
  }
}
