/*
 * Gathers typed references to the views of a form made of text inputs, gender radio buttons in a
 * radio group, five spinners, eleven labels, a progress bar, a banner image and an action button.
 * Thirty-two views come in through the constructor and two more labels are found by id under the
 * root. Every other field is a second name copied from a field set earlier. Every field is final,
 * so two names for one view can never drift apart after construction.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.constraintlayout.widget.Group;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomEditText;
import lorvabex.utils.customView.CustomTextInputEditText;
import lorvabex.utils.customView.CustomTextViewRegular;

public abstract class BaseDetailFormBinding extends ViewDataBinding {
    
    
    
    
    
    
    
    
    
    
    
    public final CustomButton btnAction;
    
    public final EditText category;
    
    public final CustomEditText clientName;
    
    public final EditText clientNo;
    
    public final CustomEditText contactNo;
    
    public final CustomEditText dob;
    
    public final CustomEditText emailId;
    
    public final CustomTextInputEditText etAddress;
    
    public final Group genderGroup;
    
    public final ImageView imgBanner;
    
    public final LinearLayout layoutDetails;
    
    public final LinearLayout detailsContainer;
    
    public final ProgressBar progressBar;
    
    public final RadioButton rbMale;
    
    public final RadioButton rbfemale;
    
    public final RadioGroup rgGender;
    
    public final Spinner spinnerState;
    
    public final Spinner spinnerTCity;
    
    public final Spinner spinnerTWBank;
    
    public final Spinner spinnerTWBankType;
    
    public final Spinner spinnerTWTransactionMode;
    
    public final CustomTextViewRegular tvAmountLabel;
    
    public final CustomTextViewRegular tvDobLabel;
    
    public final CustomTextViewRegular tvEmailLabel;
    
    public final CustomTextViewRegular tvGenderLabel;
    
    public final CustomTextViewRegular tvInstrumentDateLabel;
    
    public final CustomTextViewRegular tvInstrumentLabel;
    
    public final CustomTextViewRegular tvModeLabel;
    
    public final CustomTextViewRegular tvPanLabel;
    
    public final CustomTextViewRegular tvTCityLabel;
    
    public final CustomTextViewRegular tvTypeLabel;
    
    public final CustomTextViewRegular tvWBankLabel;
    
    public final CustomButton actionButton;
    
    public final CustomButton submitButton;
    
    public final CustomTextInputEditText addressEdit;
    
    public final CustomEditText amountEdit;
    
    public final CustomEditText emailEdit;
    
    public final CustomEditText nameEdit;
    
    public final EditText noteEdit;
    
    public final EditText appNameInput;
    
    public final EditText panEdit;
    
    public final CustomEditText phoneEdit;
    
    public final ImageView headerImage;
    
    public final Group optionalGroup;
    
    public final LinearLayout detailsLayout;
    
    public final LinearLayout buttonContainer;
    
    public final RadioButton femaleRadio;
    
    public final RadioButton maleRadio;
    
    public final Spinner stateSpinner;
    
    public final Spinner citySpinner;
    
    public final Spinner bankSpinner;
    
    public final Spinner typeSpinner;
    
    public final Spinner modeSpinner;
    
    public final CustomTextViewRegular fieldLabel1;
    
    public final CustomTextViewRegular fieldLabel2;
    
    public final CustomTextViewRegular fieldLabel3;
    
    public final CustomTextViewRegular fieldLabel4;
    
    public final CustomTextViewRegular fieldLabel5;
    
    public final CustomTextViewRegular fieldLabel6;
    
    public final CustomTextViewRegular fieldLabel7;
    
    public final CustomTextViewRegular fieldLabel8;
    
    public final CustomTextViewRegular fieldLabel9;
    
    public final CustomTextViewRegular fieldLabel10;
    
    public final CustomTextViewRegular fieldLabel11;
    
    public final CustomTextViewRegular kycMessageText;
    
    public final CustomTextViewRegular tvErrorPan;
    
    public BaseDetailFormBinding(DataBindingComponent _bindingComponent, View _root,
                                                  CustomButton btnAction
                                                  , EditText category
                                                  , CustomEditText clientName
                                                  , EditText clientNo
                                                  , CustomEditText contactNo
                                                  , CustomEditText dob
                                                  , CustomEditText emailId
                                                  , CustomTextInputEditText etAddress
                                                  , Group groupOptionalFields
                                                  , ImageView imgBanner
                                                  , LinearLayout layoutDetails
                                                  , LinearLayout lytBottomButton
                                                  , ProgressBar progress
                                                  , RadioButton rbMale
                                                  , RadioButton rbfemale
                                                  , RadioGroup rgGender
                                                  , Spinner spinnerState
                                                  , Spinner spinnerTCity
                                                  , Spinner spinnerTWBank
                                                  , Spinner spinnerTWBankType
                                                  , Spinner spinnerTWTransactionMode
                                                  , CustomTextViewRegular tvAmountLabel
                                                  , CustomTextViewRegular tvDobLabel
                                                  , CustomTextViewRegular tvEmailLabel
                                                  , CustomTextViewRegular tvGenderLabel
                                                  , CustomTextViewRegular tvInstrumentDateLabel
                                                  , CustomTextViewRegular tvInstrumentLabel
                                                  , CustomTextViewRegular tvModeLabel
                                                  , CustomTextViewRegular tvPanLabel
                                                  , CustomTextViewRegular tvTCityLabel
                                                  , CustomTextViewRegular tvTypeLabel
                                                  , CustomTextViewRegular tvWBankLabel
                                                ) {
        // Zero observable local fields are declared to the base class, so no observable property
        // change will trigger a rebind through this binding.
        super(_bindingComponent, _root, 0);
        this.btnAction = btnAction;
        this.category = category;
        this.clientName = clientName;
        this.clientNo = clientNo;
        this.contactNo = contactNo;
        this.dob = dob;
        this.emailId = emailId;
        this.etAddress = etAddress;
        // The argument groupOptionalFields is stored as genderGroup, and optionalGroup below
        // points at the same Group, so hiding it through either name changes the same views.
        this.genderGroup = groupOptionalFields;
        this.imgBanner = imgBanner;
        this.layoutDetails = layoutDetails;
        // detailsContainer holds the lytBottomButton argument, not a details view; buttonContainer
        // later aliases it, so both names reach that one LinearLayout.
        this.detailsContainer = lytBottomButton;
        // The progress argument is kept under the name progressBar.
        this.progressBar = progress;
        this.rbMale = rbMale;
        this.rbfemale = rbfemale;
        this.rgGender = rgGender;
        this.spinnerState = spinnerState;
        this.spinnerTCity = spinnerTCity;
        this.spinnerTWBank = spinnerTWBank;
        this.spinnerTWBankType = spinnerTWBankType;
        this.spinnerTWTransactionMode = spinnerTWTransactionMode;
        this.tvAmountLabel = tvAmountLabel;
        this.tvDobLabel = tvDobLabel;
        this.tvEmailLabel = tvEmailLabel;
        this.tvGenderLabel = tvGenderLabel;
        this.tvInstrumentDateLabel = tvInstrumentDateLabel;
        this.tvInstrumentLabel = tvInstrumentLabel;
        this.tvModeLabel = tvModeLabel;
        this.tvPanLabel = tvPanLabel;
        this.tvTCityLabel = tvTCityLabel;
        this.tvTypeLabel = tvTypeLabel;
        this.tvWBankLabel = tvWBankLabel;
        // From here on, each assignment copies a field set above, so every alias is the same view
        // object as its source. These reads depend on the source being assigned first. Moving one
        // above its source would fail Java's definite-assignment check for final fields and not
        // compile.
        this.actionButton = this.btnAction;
        // actionButton and submitButton are both btnAction, so a click listener set through one
        // replaces any listener set through the other.
        this.submitButton = this.btnAction;
        // addressEdit keeps the CustomTextInputEditText type of etAddress, the view it aliases.
        this.addressEdit = this.etAddress;
        // amountEdit is the dob view, so reading an amount through it returns whatever was typed
        // into that same CustomEditText.
        this.amountEdit = this.dob;
        this.emailEdit = this.emailId;
        this.nameEdit = this.clientName;
        // noteEdit shares the category EditText.
        this.noteEdit = this.category;
        // appNameInput and panEdit on the next line both resolve to clientNo, so text set through
        // one is seen through the other.
        this.appNameInput = this.clientNo;
        this.panEdit = this.clientNo;
        // phoneEdit is the contactNo view.
        this.phoneEdit = this.contactNo;
        // headerImage is the imgBanner ImageView.
        this.headerImage = this.imgBanner;
        // optionalGroup is reached through genderGroup, so the chain ends at the
        // groupOptionalFields argument.
        this.optionalGroup = this.genderGroup;
        this.detailsLayout = this.layoutDetails;
        this.buttonContainer = this.detailsContainer;
        // femaleRadio and maleRadio are the rbfemale and rbMale objects, so the checked state read
        // through either name is identical.
        this.femaleRadio = this.rbfemale;
        this.maleRadio = this.rbMale;
        // The five spinner aliases map in argument order: stateSpinner to spinnerState,
        // citySpinner to spinnerTCity, bankSpinner to spinnerTWBank, typeSpinner to
        // spinnerTWBankType and modeSpinner to spinnerTWTransactionMode.
        this.stateSpinner = this.spinnerState;
        this.citySpinner = this.spinnerTCity;
        this.bankSpinner = this.spinnerTWBank;
        this.typeSpinner = this.spinnerTWBankType;
        this.modeSpinner = this.spinnerTWTransactionMode;
        // The eleven fieldLabelN names follow the label arguments in their declared order:
        // fieldLabel1 is tvAmountLabel, fieldLabel8 is tvPanLabel and fieldLabel11 is
        // tvWBankLabel.
        this.fieldLabel1 = this.tvAmountLabel;
        this.fieldLabel2 = this.tvDobLabel;
        this.fieldLabel3 = this.tvEmailLabel;
        this.fieldLabel4 = this.tvGenderLabel;
        this.fieldLabel5 = this.tvInstrumentDateLabel;
        this.fieldLabel6 = this.tvInstrumentLabel;
        this.fieldLabel7 = this.tvModeLabel;
        this.fieldLabel8 = this.tvPanLabel;
        this.fieldLabel9 = this.tvTCityLabel;
        this.fieldLabel10 = this.tvTypeLabel;
        this.fieldLabel11 = this.tvWBankLabel;
        // These two labels are not arguments. findViewById on the root returns null when the
        // inflated layout lacks the id, so both may be null and callers should check before use.
        this.kycMessageText = _root.findViewById(R.id.kycMessageText);
        this.tvErrorPan = _root.findViewById(R.id.tvErrorPan);
    }
    
}
