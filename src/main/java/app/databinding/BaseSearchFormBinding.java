/*
 * Holds typed references to the views of a form screen: a card, a nested action-bar binding, four
 * EditTexts, five spinners passed in, two radio buttons, eleven text labels, a button and a title
 * TextView. Most fields store constructor arguments under different names, others alias those
 * fields, and six views are found by id under the root. The stored names often differ from the
 * argument names, so trace each field back through the constructor before relying on what it
 * shows.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import lorvabex.utils.customView.CustomTextViewRegular;
import android.widget.AutoCompleteTextView;

public abstract class BaseSearchFormBinding extends ViewDataBinding {
    
    
    
    
    
    
    
    public final CustomTextViewRegular statusText;
    
    public final CustomTextViewRegular subtitleLabel;
    
    public final CardView cardMain;
    
    public final ActionBarBinding includeToolbar;
    
    public final EditText etFirstNomineeEmail;
    
    public final EditText etFirstNomineeMobile;
    
    public final EditText etSecondNomineeEmail;
    
    public final EditText etSecondNomineeMobile;
    
    public final Spinner spinnerAct;
    
    public final Spinner spinnerBank;
    
    public final Spinner spinnerCaDistributer;
    
    public final Spinner spinnerCategory;
    
    public final LinearLayout formCard;
    
    public final LinearLayout toolbarView;
    
    public final RadioButton yesRadioButton;
    
    public final RadioButton yesRadioButton2;
    
    public final Spinner citySpinner;
    
    public final CustomTextViewRegular tvAddressText;
    
    public final CustomTextViewRegular tvCategoryText;
    
    public final CustomTextViewRegular tvContactText;
    
    public final CustomTextViewRegular tvDistributerText;
    
    public final CustomTextViewRegular tvFullNameText;
    
    public final CustomTextViewRegular tvIncomeText;
    
    public final CustomTextViewRegular tvPanText;
    
    public final CustomTextViewRegular tvPostalCodeText;
    
    public final CustomTextViewRegular tvTitleText;
    
    public final Button submitButton;
    
    public final TextView titleLabel;
    
    public final RadioButton yesRadio;
    
    public final Spinner bankSpinner;
    
    public final AutoCompleteTextView modeSpinner;
    
    public final Spinner stateSpinner;
    
    public final Spinner typeSpinner;
    
    public final EditText addressEdit;
    
    public final EditText emailEdit;
    
    public final EditText nameEdit;
    
    public final EditText phoneEdit;
    
    public final RadioButton noRadio;
    
    public final CustomTextViewRegular fieldLabel1;
    
    public final CustomTextViewRegular fieldLabel2;
    
    public final CustomTextViewRegular fieldLabel3;
    
    public final CustomTextViewRegular fieldLabel4;
    
    public final CustomTextViewRegular fieldLabel5;
    
    public final CustomTextViewRegular fieldLabel6;
    
    public final CustomTextViewRegular fieldLabel7;
    
    public final CustomTextViewRegular fieldLabel8;
    
    public final CustomTextViewRegular fieldLabel9;
    
    public final View leftColumn;
    
    public final View rightColumn;
    
    public BaseSearchFormBinding(DataBindingComponent _bindingComponent, View _root,
                                                  CustomTextViewRegular addressText
                                                  , CustomTextViewRegular bankText
                                                  , CardView cardview
                                                  , ActionBarBinding includeToolbar
                                                  , EditText inputFullName
                                                  , EditText inputPanNumber
                                                  , EditText inputPostalCode
                                                  , EditText inputTitle
                                                  , Spinner spinnerAct
                                                  , Spinner spinnerBank
                                                  , Spinner spinnerCaDistributer
                                                  , Spinner spinnerCategory
                                                  , LinearLayout subLayLeftForm
                                                  , LinearLayout subLayRightForm
                                                  , RadioButton yesRadioButton
                                                  , RadioButton yesRadioButton2
                                                  , Spinner zoneSpinner
                                                  , CustomTextViewRegular tvAddressText
                                                  , CustomTextViewRegular tvCategoryText
                                                  , CustomTextViewRegular tvContactText
                                                  , CustomTextViewRegular tvDistributerText
                                                  , CustomTextViewRegular tvFullNameText
                                                  , CustomTextViewRegular tvIncomeText
                                                  , CustomTextViewRegular tvPanText
                                                  , CustomTextViewRegular tvPostalCodeText
                                                  , CustomTextViewRegular tvTitleText
                                                  , Button updateButton
                                                  , TextView welcomeText
                                                ) {
        // One observable local field slot is reserved in the base class.
        super(_bindingComponent, _root, 1);
        // statusText and subtitleLabel hold the addressText and bankText arguments.
        this.statusText = addressText;
        this.subtitleLabel = bankText;
        this.cardMain = cardview;
        this.includeToolbar = includeToolbar;
        // The four EditText arguments are stored under other names in order: inputFullName as
        // etFirstNomineeEmail, inputPanNumber as etFirstNomineeMobile, inputPostalCode as
        // etSecondNomineeEmail and inputTitle as etSecondNomineeMobile.
        this.etFirstNomineeEmail = inputFullName;
        this.etFirstNomineeMobile = inputPanNumber;
        this.etSecondNomineeEmail = inputPostalCode;
        this.etSecondNomineeMobile = inputTitle;
        this.spinnerAct = spinnerAct;
        this.spinnerBank = spinnerBank;
        this.spinnerCaDistributer = spinnerCaDistributer;
        this.spinnerCategory = spinnerCategory;
        // formCard holds subLayLeftForm and toolbarView holds subLayRightForm; both are
        // LinearLayouts, and toolbarView is not the includeToolbar binding.
        this.formCard = subLayLeftForm;
        this.toolbarView = subLayRightForm;
        this.yesRadioButton = yesRadioButton;
        this.yesRadioButton2 = yesRadioButton2;
        // citySpinner is the zoneSpinner argument.
        this.citySpinner = zoneSpinner;
        this.tvAddressText = tvAddressText;
        this.tvCategoryText = tvCategoryText;
        this.tvContactText = tvContactText;
        this.tvDistributerText = tvDistributerText;
        this.tvFullNameText = tvFullNameText;
        this.tvIncomeText = tvIncomeText;
        this.tvPanText = tvPanText;
        this.tvPostalCodeText = tvPostalCodeText;
        this.tvTitleText = tvTitleText;
        // submitButton is the updateButton argument and titleLabel is the welcomeText one.
        this.submitButton = updateButton;
        this.titleLabel = welcomeText;
        // yesRadio is yesRadioButton, and noRadio further down is yesRadioButton2.
        this.yesRadio = this.yesRadioButton;
        // These four are looked up by id rather than taken from the spinner arguments, so
        // bankSpinner is a separate field from spinnerBank and is null if the layout lacks the id.
        this.bankSpinner = _root.findViewById(R.id.bankSpinner);
        // modeSpinner is typed AutoCompleteTextView; findViewById casts to the field type, so a
        // view of another class under that id throws ClassCastException here.
        this.modeSpinner = _root.findViewById(R.id.modeSpinner);
        this.stateSpinner = _root.findViewById(R.id.stateSpinner);
        this.typeSpinner = _root.findViewById(R.id.typeSpinner);
        // The edit aliases follow the renamed fields, so addressEdit ends at inputFullName,
        // emailEdit at inputPanNumber, nameEdit at inputPostalCode and phoneEdit at inputTitle.
        this.addressEdit = this.etFirstNomineeEmail;
        this.emailEdit = this.etFirstNomineeMobile;
        this.nameEdit = this.etSecondNomineeEmail;
        this.phoneEdit = this.etSecondNomineeMobile;
        this.noRadio = this.yesRadioButton2;
        // fieldLabel1 to fieldLabel9 follow the tv*Text arguments in declared order, from
        // tvAddressText to tvTitleText.
        this.fieldLabel1 = this.tvAddressText;
        this.fieldLabel2 = this.tvCategoryText;
        this.fieldLabel3 = this.tvContactText;
        this.fieldLabel4 = this.tvDistributerText;
        this.fieldLabel5 = this.tvFullNameText;
        this.fieldLabel6 = this.tvIncomeText;
        this.fieldLabel7 = this.tvPanText;
        this.fieldLabel8 = this.tvPostalCodeText;
        this.fieldLabel9 = this.tvTitleText;
        // leftColumn and rightColumn are plain Views found by id, separate from formCard and
        // toolbarView, and null when missing.
        this.leftColumn = _root.findViewById(R.id.leftColumn);
        this.rightColumn = _root.findViewById(R.id.rightColumn);
    }
    
}
