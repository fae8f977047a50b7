/*
 * Holds the views of a form layout as public final fields. Some views arrive through the
 * constructor and some are looked up by id on the root. Many fields are second names that point at
 * the same view object as another field, so a write through one name is seen through the other.
 * The class holds no binding logic of its own; concrete subclasses supply the binding pass.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.constraintlayout.widget.Group;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomEditText;
import lorvabex.utils.customView.CustomTextViewRegular;
import android.widget.TextView;

/**
 * Several pairs of fields refer to one view. For example, emailDropdown and etEmail are the same
 * AutoCompleteTextView, and amountInput and etClientName are the same CustomEditText.
 */
public abstract class FormBaseBinding2 extends ViewDataBinding {
  public final lorvabex.utils.customView.CustomButton noButton;

  public final lorvabex.utils.customView.CustomButton yesButton;

  /**
   * A nested binding for an included layout. locationInput refers to the same object.
   */
  public final FooterLabelsBinding contentBillingAddress;

  public final CreateMandateBinding dateInput;

  public final lorvabex.utils.customView.CustomEditText etClientName;

  public final lorvabex.utils.customView.CustomEditText etContactNumber;

  public final android.widget.AutoCompleteTextView etEmail;

  public final lorvabex.utils.customView.CustomEditText etPanNo;

  public final lorvabex.utils.customView.CustomEditText etTicket;

  public final android.widget.Spinner idSpinner;

  public final android.widget.Spinner idSpinner2;

  public final androidx.constraintlayout.widget.Group llAccountGroup;

  public final androidx.constraintlayout.widget.Group llAddressGroup;

  public final androidx.constraintlayout.widget.Group llFatcaGroup;

  public final androidx.constraintlayout.widget.Group llSecondaryGroup;

  public final ImageView loadingIcon;

  public final ProgressBar loadingBar;

  public final ProgressBar progress;

  public final android.widget.RadioButton rbIpad1;

  public final android.widget.RadioButton rbIpad2;

  public final android.widget.RadioGroup rgIpad;

  public final lorvabex.utils.customView.CustomTextViewRegular tvDoubt;

  public final lorvabex.utils.customView.CustomTextViewRegular tvIpad;

  public final AutoCompleteTextView emailDropdown;

  public final Group addressGroup;

  public final Group fatcaGroup;

  public final CustomTextViewRegular negativeButton;

  public final CustomTextViewRegular positiveButton;

  public final CustomEditText amountInput;

  public final CustomEditText nameEdit;

  public final CustomEditText panInput;

  public final CustomEditText phoneEdit;

  public final Group bankGroup;

  public final Group nomineeGroup;

  public final ProgressBar progressIcon;

  public final RadioGroup optionGroup;

  public final Spinner bankSpinner;

  public final Spinner modeSpinner;

  public final TextView subtitleText;

  public final TextView titleText;

  public final View submitBar;

  public final FooterLabelsBinding locationInput;

  public FormBaseBinding2(DataBindingComponent _bindingComponent, View _root, CustomButton bNegative,
      CustomButton bPositive, FooterLabelsBinding contentBillingAddress, CreateMandateBinding dateInput,
      CustomEditText etClientName, CustomEditText etContactNumber,
      AutoCompleteTextView etEmail, CustomEditText etPanNo, CustomEditText etTicket,
      Spinner idSpinner, Spinner idSpinner2, Group llAccountGroup,
      Group llAddressGroup, Group llFatcaGroup, Group llSecondaryGroup, ImageView loadingIcon,
      ProgressBar loadingView, ProgressBar progress, RadioButton rbIpad1, RadioButton rbIpad2,
      RadioGroup rgIpad, CustomTextViewRegular tvDoubt, CustomTextViewRegular tvIpad) {
    // The 2 reserves two observed-field slots in ViewDataBinding for subclasses that watch
    // observable data.
    super(_bindingComponent, _root, 2);
    // bNegative and bPositive are stored as noButton and yesButton. negativeButton and
    // positiveButton are separate views that point at tvDoubt and tvIpad.
    this.noButton = bNegative;
    this.yesButton = bPositive;
    this.contentBillingAddress = contentBillingAddress;
    this.dateInput = dateInput;
    this.etClientName = etClientName;
    this.etContactNumber = etContactNumber;
    this.etEmail = etEmail;
    this.etPanNo = etPanNo;
    this.etTicket = etTicket;
    this.idSpinner = idSpinner;
    this.idSpinner2 = idSpinner2;
    this.llAccountGroup = llAccountGroup;
    this.llAddressGroup = llAddressGroup;
    this.llFatcaGroup = llFatcaGroup;
    this.llSecondaryGroup = llSecondaryGroup;
    this.loadingIcon = loadingIcon;
    // The loadingView parameter is stored as loadingBar.
    this.loadingBar = loadingView;
    this.progress = progress;
    this.rbIpad1 = rbIpad1;
    this.rbIpad2 = rbIpad2;
    this.rgIpad = rgIpad;
    this.tvDoubt = tvDoubt;
    this.tvIpad = tvIpad;
      // These aliases come after the assignments they copy, so each one holds the same object.
      // Moving one above its source reads a final field before it is assigned, and the compiler
      // rejects that.
      this.emailDropdown = this.etEmail;
        this.addressGroup = this.llAddressGroup;
        this.fatcaGroup = this.llFatcaGroup;
        // negativeButton and positiveButton are the tvDoubt and tvIpad text views, not the
        // noButton and yesButton CustomButtons.
        this.negativeButton = this.tvDoubt;
        this.positiveButton = this.tvIpad;
        this.amountInput = this.etClientName;
        this.nameEdit = this.etContactNumber;
        this.panInput = this.etPanNo;
        this.phoneEdit = this.etTicket;
        this.bankGroup = this.llAccountGroup;
        this.nomineeGroup = this.llSecondaryGroup;
        // progressIcon, subtitleText, titleText and submitBar are not passed in. They are found
        // under the root by id, and findViewById returns null if the layout has no such view.
        this.progressIcon = _root.findViewById(R.id.progressIcon);
        this.optionGroup = this.rgIpad;
        this.bankSpinner = this.idSpinner;
        this.modeSpinner = this.idSpinner2;
        this.subtitleText = _root.findViewById(R.id.subtitleText);
        this.titleText = _root.findViewById(R.id.titleText);
        this.submitBar = _root.findViewById(R.id.submitBar);
        // locationInput is the same FooterLabelsBinding as contentBillingAddress.
        this.locationInput = this.contentBillingAddress;
  }
}
