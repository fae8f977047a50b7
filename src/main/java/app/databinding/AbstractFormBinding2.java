/*
 * Holds typed references to the views of one large form layout, so code using the binding can read
 * and write them without its own lookups. The constructor first stores the views the subclass
 * passes in. It then exposes many of them again under second and third names, and finds the rest
 * in the root by id. Aliases are chained, so a name such as etNomineePanProof reaches its view
 * through panInput and tenthTextInput. Every field is final, so each is set once and the whole set
 * is fixed when the constructor returns.
 */
package app.databinding;

import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomEditText;
import android.widget.CheckBox;
import android.widget.LinearLayout;

/**
 * Abstract: a subclass such as FormBinding5 finds the views, passes them in and supplies
 * executeBindings and the other lifecycle methods. This class adds nothing beyond storing
 * references.
 */
public abstract class AbstractFormBinding2 extends ViewDataBinding {

	/**
	 * The first five fields hold the dropdowns in the order the constructor receives them. Later
	 * fields reuse them; for example, acGuardianRelation and dropdownField4 refer to the same
	 * view.
	 */
	@NonNull
	public final AutoCompleteTextView dropdownField4;

	@NonNull
	public final AutoCompleteTextView dropdownField7;

	@NonNull
	public final AutoCompleteTextView dropdownField6;

	@NonNull
	public final AutoCompleteTextView dropdownField5;

	@NonNull
	public final AutoCompleteTextView dropdownField2;

	@NonNull
	public final CustomButton actionButton;

	/**
	 * Filled from the constructor parameter autofillMailBankAddress, not from a parameter of its
	 * own name; cbGuardian later points to this same switch.
	 */
	@NonNull
	public final SwitchCompat toggleSwitch;

	/**
	 * Set from the parameter cameraButton and later exposed as etGuardianPan.
	 */
	@NonNull
	public final CustomEditText firstCustomInput;

	/**
	 * Set from the parameter editIfsc and later exposed as etGuardianName.
	 */
	@NonNull
	public final TextInputEditText thirdCustomInput;

	@NonNull
	public final TextInputEditText editAccountTypeOther;

	@NonNull
	public final TextInputEditText editBankName;

	@NonNull
	public final TextInputEditText editBankOther;

	@NonNull
	public final TextInputEditText editAccountNo;

	@NonNull
	public final TextInputEditText editAccountType;

	@NonNull
	public final CustomEditText cameraImage;

	@NonNull
	public final TextInputEditText editNomName;

	@NonNull
	public final CustomEditText cameraAadhar;

	@NonNull
	public final TextInputEditText editNomAge;

	@NonNull
	public final TextInputEditText editNomPan;

	@NonNull
	public final TextInputEditText editNomMin;

	@NonNull
	public final TextInputEditText editNomMobile;

	@NonNull
	public final CustomEditText cameraSign;

	@NonNull
	public final TextInputEditText editNomRel;

	@NonNull
	public final ImageView addAccounts;

	/**
	 * Set from the parameter accImageContainer.
	 */
	@NonNull
	public final LinearLayoutCompat linearContainer;

	/**
	 * Set from the parameter profileImageProgress.
	 */
	@NonNull
	public final ProgressBar firstProgressBar;

	/**
	 * Also reachable as loadingLayout.
	 */
	@NonNull
	public final ProgressBar signatureProgress;

	/**
	 * Also reachable as aadhaarLayout and scrollView; all three names refer to one ScrollView.
	 */
	@NonNull
	public final ScrollView mainContainer;

	@NonNull
	public final TextInputLayout inputBankNameLayout;

	@NonNull
	public final TextInputLayout inputAccountTypeOtherLayout;

	@NonNull
	public final TextInputLayout inputAccounTypeLayout;

	@NonNull
	public final TextInputLayout inputBankOtherLayout;

	@NonNull
	public final TextInputLayout inputAccountNoLayout;

	@NonNull
	public final TextInputLayout inputIFSCLayout;

	@NonNull
	public final TextInputLayout inputNomineeAgeLayout;

	@NonNull
	public final TextInputLayout inputMinorLayout;

	@NonNull
	public final TextInputLayout inputRelationshipLayout;

	@NonNull
	public final TextInputLayout inputMobileLayout;

	@NonNull
	public final TextInputLayout inputNameLayout;

	@NonNull
	public final TextInputLayout inputPanLayout;

	@NonNull
	public final TextInputLayout inputSignatureLayout;

	@NonNull
	public final TextInputLayout inputProfilePicLayout;

	@NonNull
	public final TextInputLayout inputAadharLayout;

	@NonNull
	public final TextInputLayout cameraSignLayout;

	@NonNull
	public final TextInputLayout nomRelLayout;

	@NonNull
	public final TextInputLayout dropdownField5Layout;

	@NonNull
	public final TextInputLayout dropdownField2Layout;

	/**
	 * Also reachable as headerText.
	 */
	@NonNull
	public final TextView cloneTitle;
	public final TextInputLayout inputLayout2;
	public final TextInputLayout inputLayout4;
	public final TextInputLayout inputLayout8;
	public final TextInputLayout inputLayout19;
	/**
	 * Aliases of fields the constructor set from its parameters; they add no views, so a change
	 * made through one name shows through every other name for the same view.
	 */
	public final AutoCompleteTextView acGuardianRelation;
	public final AutoCompleteTextView fifthDropdown;
	public final AutoCompleteTextView firstDropdown;
	public final AutoCompleteTextView fourthDropdown;
	public final AutoCompleteTextView secondDropdown;
	public final AutoCompleteTextView thirdDropdown;
	public final CheckBox cbIsMinor;
	public final TextInputEditText eighthTextInput;
	public final TextInputEditText eleventhTextInput;
	public final TextInputEditText fifthTextInput;
	public final TextInputEditText firstTextInput;
	public final TextInputEditText fourthCustomInput;
	public final CustomEditText fourthTextInput;
	public final TextInputEditText ninthTextInput;
	public final CustomEditText secondCustomInput;
	public final TextInputEditText secondTextInput;
	public final TextInputEditText seventhTextInput;
	public final TextInputEditText sixthTextInput;
	public final TextInputEditText tenthTextInput;
	public final CustomEditText thirdTextInput;
	public final TextInputEditText twelfthTextInput;
	public final ImageView iconImage;
	public final ScrollView aadhaarLayout;
	public final TextInputLayout aadhaarProofLayout;
	public final LinearLayout guardianLayout;
	public final ProgressBar loadingLayout;
	public final TextView headerText;
	public final TextInputLayout tilNomineeAadhaarProof;
	public final TextInputLayout tilNomineeDLProof;
	public final TextInputLayout tilNomineePanProof;
	public final TextInputLayout tilNomineePassportProof;
	public final TextInputLayout inputLayout9;
	public final TextInputLayout inputLayout14;
	public final TextInputLayout inputLayout15;

    /**
     * A further layer of names built on the aliases above; for example, proofDropdown is
     * secondDropdown, which is dropdownField2.
     */
    public final AutoCompleteTextView proofDropdown;
    public final TextInputEditText panInput;
    public final TextInputEditText aadhaarInput;
    public final TextInputEditText dlInput;
    public final TextInputEditText passportInput;
    public final AutoCompleteTextView acNomineeState;
    public final TextInputLayout aadhaarProof;
    public final ScrollView scrollView;
    /**
     * Typed as CompoundButton, a supertype of SwitchCompat, so it can hold the switch stored in
     * toggleSwitch.
     */
    public final CompoundButton cbGuardian;
    /**
     * AutoCompleteTextView extends EditText, so dropdowns as well as text inputs fit these
     * EditText-typed names.
     */
    public final EditText etNomineeName;
    public final EditText etNomineeRelation;
    public final EditText etNomineePercent;
    public final EditText etNomineeEmail;
    public final EditText etNomineeMobile;
    public final EditText etNomineeCountry;
    public final EditText etNomineeAddressLine1;
    public final EditText etNomineeAddressLine2;
    public final EditText etNomineeAddressLine3;
    public final EditText etNomineeCity;
    public final EditText etNomineePincode;
    public final EditText etNomineeState;
    public final EditText etIdProof;
    public final EditText etNomineePanProof;
    public final EditText etNomineeAadhaarProof;
    public final EditText etNomineeDLProof;
    public final EditText etNomineePassportProof;
    public final EditText etGuardianName;
    public final EditText etGuardianPan;
    public final EditText etGuardianRelation;
    /**
     * Layouts found by id in the root, each null if the layout has no view with that id.
     */
    public final TextInputLayout tilNomineeName;
    public final TextInputLayout tilNomineeRelation;
    public final TextInputLayout tilNomineeDob;
    public final TextInputLayout tilNomineePercent;
    public final TextInputLayout tilNomineeEmail;
    public final TextInputLayout tilNomineeMobile;
    public final TextInputLayout tilNomineeAddressLine1;
    public final TextInputLayout tilNomineeCity;
    public final TextInputLayout tilNomineePincode;
    public final TextInputLayout tilNomineeCountry;
    public final TextInputLayout tilNomineeState;
    public final TextInputLayout tilIdProof;
    public final TextInputLayout tilGuardianName;
    public final TextInputLayout tilGuardianPan;
    public final TextInputLayout tilGuardianRelation;
  /**
   * Takes the views in the order FormBinding5 passes them. Parameter names differ from field names
   * in five places (autofillMailBankAddress, cameraButton, editIfsc, accImageContainer,
   * profileImageProgress), so match arguments by position, not by name.
   */
  public AbstractFormBinding2(DataBindingComponent _bindingComponent, View _root,
      AutoCompleteTextView dropdownField4, AutoCompleteTextView dropdownField7,
      AutoCompleteTextView dropdownField6, AutoCompleteTextView dropdownField5,
      AutoCompleteTextView dropdownField2, CustomButton actionButton, SwitchCompat autofillMailBankAddress,
      CustomEditText cameraButton, TextInputEditText editIfsc, TextInputEditText editAccountTypeOther,
      TextInputEditText editBankName, TextInputEditText editBankOther, TextInputEditText editAccountNo,
      TextInputEditText editAccountType, CustomEditText cameraImage, TextInputEditText editNomName,
      CustomEditText cameraAadhar, TextInputEditText editNomAge, TextInputEditText editNomPan,
      TextInputEditText editNomMin, TextInputEditText editNomMobile, CustomEditText cameraSign,
      TextInputEditText editNomRel, ImageView addAccounts, LinearLayoutCompat accImageContainer,
      ProgressBar profileImageProgress, ProgressBar signatureProgress, ScrollView mainContainer,
      TextInputLayout inputBankNameLayout, TextInputLayout inputAccountTypeOtherLayout,
      TextInputLayout inputAccounTypeLayout, TextInputLayout inputBankOtherLayout,
      TextInputLayout inputAccountNoLayout, TextInputLayout inputIFSCLayout,
      TextInputLayout inputNomineeAgeLayout, TextInputLayout inputMinorLayout,
      TextInputLayout inputRelationshipLayout, TextInputLayout inputMobileLayout,
      TextInputLayout inputNameLayout, TextInputLayout inputPanLayout,
      TextInputLayout inputSignatureLayout, TextInputLayout inputProfilePicLayout,
      TextInputLayout inputAadharLayout, TextInputLayout cameraSignLayout,
      TextInputLayout nomRelLayout, TextInputLayout dropdownField5Layout,
      TextInputLayout dropdownField2Layout, TextView cloneTitle) {
    // This runs before any field below is assigned, so an overridden method called from the ViewDataBinding
    // constructor would see every field as null. It passes 0 as the first argument, where
    // ShimmerListBinding6, AppBarListBinding2 and TabPagerBinding2 pass 1.
    super(_bindingComponent, _root, 0);
    // Direct parameter copies come first because every alias below reads one of these fields. Java
    // rejects reading a blank final field through this before it is assigned, so moving an alias
    // above its source does not compile.
    this.dropdownField4 = dropdownField4;
    this.dropdownField7 = dropdownField7;
    this.dropdownField6 = dropdownField6;
    this.dropdownField5 = dropdownField5;
    this.dropdownField2 = dropdownField2;
    this.actionButton = actionButton;
    this.toggleSwitch = autofillMailBankAddress;
    this.firstCustomInput = cameraButton;
    this.thirdCustomInput = editIfsc;
    this.editAccountTypeOther = editAccountTypeOther;
    this.editBankName = editBankName;
    this.editBankOther = editBankOther;
    this.editAccountNo = editAccountNo;
    this.editAccountType = editAccountType;
    this.cameraImage = cameraImage;
    this.editNomName = editNomName;
    this.cameraAadhar = cameraAadhar;
    this.editNomAge = editNomAge;
    this.editNomPan = editNomPan;
    this.editNomMin = editNomMin;
    this.editNomMobile = editNomMobile;
    this.cameraSign = cameraSign;
    this.editNomRel = editNomRel;
    this.addAccounts = addAccounts;
    this.linearContainer = accImageContainer;
    this.firstProgressBar = profileImageProgress;
    this.signatureProgress = signatureProgress;
    this.mainContainer = mainContainer;
    this.inputBankNameLayout = inputBankNameLayout;
    this.inputAccountTypeOtherLayout = inputAccountTypeOtherLayout;
    this.inputAccounTypeLayout = inputAccounTypeLayout;
    this.inputBankOtherLayout = inputBankOtherLayout;
    this.inputAccountNoLayout = inputAccountNoLayout;
    this.inputIFSCLayout = inputIFSCLayout;
    this.inputNomineeAgeLayout = inputNomineeAgeLayout;
    this.inputMinorLayout = inputMinorLayout;
    this.inputRelationshipLayout = inputRelationshipLayout;
    this.inputMobileLayout = inputMobileLayout;
    this.inputNameLayout = inputNameLayout;
    this.inputPanLayout = inputPanLayout;
    this.inputSignatureLayout = inputSignatureLayout;
    this.inputProfilePicLayout = inputProfilePicLayout;
    this.inputAadharLayout = inputAadharLayout;
    this.cameraSignLayout = cameraSignLayout;
    this.nomRelLayout = nomRelLayout;
    this.dropdownField5Layout = dropdownField5Layout;
    this.dropdownField2Layout = dropdownField2Layout;
    this.cloneTitle = cloneTitle;
      // Looked up once, in _root's tree at construction; the fields are final, so views added to
      // the tree later are never picked up here.
      this.inputLayout2 = _root.findViewById(R.id.inputLayout2);
        this.inputLayout4 = _root.findViewById(R.id.inputLayout4);
        this.inputLayout8 = _root.findViewById(R.id.inputLayout8);
        this.inputLayout19 = _root.findViewById(R.id.inputLayout19);
        this.acGuardianRelation = this.dropdownField4;
        this.fifthDropdown = this.dropdownField7;
        this.firstDropdown = this.dropdownField6;
        this.fourthDropdown = this.dropdownField5;
        this.secondDropdown = this.dropdownField2;
        // thirdDropdown is the one dropdown not passed in; it comes from findViewById and is later
        // exposed as etNomineeCountry.
        this.thirdDropdown = _root.findViewById(R.id.thirdDropdown);
        this.cbIsMinor = _root.findViewById(R.id.cbIsMinor);
        // Worked chain: eighthTextInput is editAccountTypeOther here, and etNomineeMobile later
        // takes eighthTextInput, so all three names refer to the view the subclass passed as
        // editAccountTypeOther.
        this.eighthTextInput = this.editAccountTypeOther;
        this.eleventhTextInput = this.editBankName;
        this.fifthTextInput = this.editBankOther;
        this.firstTextInput = this.editAccountNo;
        this.fourthCustomInput = this.editAccountType;
        this.fourthTextInput = this.cameraImage;
        this.ninthTextInput = this.editNomName;
        this.secondCustomInput = this.cameraAadhar;
        this.secondTextInput = this.editNomAge;
        this.seventhTextInput = this.editNomPan;
        this.sixthTextInput = this.editNomMin;
        this.tenthTextInput = this.editNomMobile;
        this.thirdTextInput = this.cameraSign;
        this.twelfthTextInput = this.editNomRel;
        this.iconImage = this.addAccounts;
        this.aadhaarLayout = this.mainContainer;
        // Found by id and reused below as both tilNomineeAadhaarProof and aadhaarProof.
        this.aadhaarProofLayout = _root.findViewById(R.id.aadhaarProofLayout);
        this.guardianLayout = _root.findViewById(R.id.guardianLayout);
        this.loadingLayout = this.signatureProgress;
        this.headerText = this.cloneTitle;
        this.inputLayout9 = _root.findViewById(R.id.inputLayout9);
        this.inputLayout14 = _root.findViewById(R.id.inputLayout14);
        this.inputLayout15 = _root.findViewById(R.id.inputLayout15);
        // Each line in this block reads an alias set just above, so the block must stay after the
        // one that fills those aliases.
        this.proofDropdown = this.secondDropdown;
        // panInput resolves to tenthTextInput and so to editNomMobile; etNomineePanProof then
        // takes panInput.
        this.panInput = this.tenthTextInput;
        this.aadhaarInput = this.firstTextInput;
        this.dlInput = this.sixthTextInput;
        this.passportInput = this.eleventhTextInput;
        this.acNomineeState = this.fifthDropdown;
        // The proof layouts are the ones the dialog shows for each proof type (inputLayout14, 9, 15).
        this.tilNomineeAadhaarProof = this.aadhaarProofLayout;
        this.tilNomineeDLProof = this.inputLayout9;
        this.tilNomineePanProof = this.inputLayout14;
        this.tilNomineePassportProof = this.inputLayout15;
        this.aadhaarProof = this.aadhaarProofLayout;
        // The nominee's fields under the names the submit check reads, the same views the dialog fills.
        this.scrollView = this.mainContainer;
        this.cbGuardian = this.toggleSwitch;
        this.etNomineeName = this.ninthTextInput;
        // fourthDropdown is dropdownField5, an AutoCompleteTextView, so etNomineeRelation holds a
        // dropdown under an EditText type and reads the text that dropdown shows.
        this.etNomineeRelation = this.fourthDropdown;
        this.etNomineePercent = this.fourthCustomInput;
        this.etNomineeEmail = this.seventhTextInput;
        this.etNomineeMobile = this.eighthTextInput;
        this.etNomineeCountry = this.thirdDropdown;
        this.etNomineeAddressLine1 = this.secondTextInput;
        // thirdTextInput and fourthTextInput are the CustomEditText views passed as cameraSign and
        // cameraImage, assigned here to EditText fields.
        this.etNomineeAddressLine2 = this.thirdTextInput;
        this.etNomineeAddressLine3 = this.fourthTextInput;
        this.etNomineeCity = this.fifthTextInput;
        this.etNomineePincode = this.twelfthTextInput;
        this.etNomineeState = this.acNomineeState;
        this.etIdProof = this.proofDropdown;
        this.etNomineePanProof = this.panInput;
        this.etNomineeAadhaarProof = this.aadhaarInput;
        this.etNomineeDLProof = this.dlInput;
        this.etNomineePassportProof = this.passportInput;
        // The guardian names map to the views passed as editIfsc, cameraButton and dropdownField6,
        // through thirdCustomInput, firstCustomInput and firstDropdown.
        this.etGuardianName = this.thirdCustomInput;
        this.etGuardianPan = this.firstCustomInput;
        this.etGuardianRelation = this.firstDropdown;
        // These fifteen layouts are filled only by id lookup; none has a counterpart passed into
        // the constructor.
        this.tilNomineeName = _root.findViewById(R.id.tilNomineeName);
        this.tilNomineeRelation = _root.findViewById(R.id.tilNomineeRelation);
        this.tilNomineeDob = _root.findViewById(R.id.tilNomineeDob);
        this.tilNomineePercent = _root.findViewById(R.id.tilNomineePercent);
        this.tilNomineeEmail = _root.findViewById(R.id.tilNomineeEmail);
        this.tilNomineeMobile = _root.findViewById(R.id.tilNomineeMobile);
        this.tilNomineeAddressLine1 = _root.findViewById(R.id.tilNomineeAddressLine1);
        this.tilNomineeCity = _root.findViewById(R.id.tilNomineeCity);
        this.tilNomineePincode = _root.findViewById(R.id.tilNomineePincode);
        this.tilNomineeCountry = _root.findViewById(R.id.tilNomineeCountry);
        this.tilNomineeState = _root.findViewById(R.id.tilNomineeState);
        this.tilIdProof = _root.findViewById(R.id.tilIdProof);
        this.tilGuardianName = _root.findViewById(R.id.tilGuardianName);
        this.tilGuardianPan = _root.findViewById(R.id.tilGuardianPan);
        this.tilGuardianRelation = _root.findViewById(R.id.tilGuardianRelation);
  }
}
