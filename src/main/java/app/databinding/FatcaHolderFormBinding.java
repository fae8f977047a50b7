/*
 * Holds the views and included bindings of a holder form as public final fields for the code that
 * drives it, with no id table or rebind logic of its own. The constructor stores each argument
 * once. It then points a second set of fields at the same objects, so birthCountryField and
 * spCountry, holderOne and holderOneBinding, and many other pairs are one object reached under two
 * names. A change made through either name is seen through the other. Which argument a field
 * finally holds is fixed only by the assignment chain, not by the field or parameter name.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.cardview.widget.CardView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomEditText;
import lorvabex.utils.customView.CustomTextViewRegular;

public abstract class FatcaHolderFormBinding extends ViewDataBinding {
    /**
     * Assigned last in the constructor, from dobTvLayout, so incomeLayout, errorLayout and
     * dobTvLayout all reach one TextInputLayout.
     */
    public final com.google.android.material.textfield.TextInputLayout incomeLayout;
    public final CustomButton primaryButton;
    public final CustomButton secondaryButton;
    /**
     * The three holder bindings are the included bindings passed in; holderOne, holderTwo and
     * holderThree below refer to the same three objects.
     */
    public final ItemCardBaseBinding holderOneBinding;
    public final CardLayoutBinding holderTwoBinding;
    public final ItemCardBinding2 holderThreeBinding;
    public final CardView cardContainer;
    public final Spinner countrySpinner;
    public final AutoCompleteTextView spCountry;
    public final AutoCompleteTextView spCity;
    public final AutoCompleteTextView spState;
    public final Spinner stateSpinner;
    /**
     * Receives the dobTv argument, and etTin2 later refers to this same TextInputEditText.
     */
    public final TextInputEditText address2Input;
    public final AutoCompleteTextView spOccupation;
    public final AutoCompleteTextView spInComePeriod;
    public final AutoCompleteTextView tinReasonDropdown;
    /**
     * address3Input, addressInput and taxIdInput take the addressIV, address2IV and address3IV
     * arguments in that order; etTin3, etPlaceOfBirth and etTin1 then alias them.
     */
    public final CustomEditText address3Input;
    public final CustomEditText addressInput;
    public final CustomEditText taxIdInput;
    public final Spinner genderSpinner;
    public final LinearLayout optionsLayout;
    public final LinearLayout sourceLayout;
    public final LinearLayout tinReasonLayout;
    public final ProgressBar loadingBar;
    /**
     * radioNo, radioOther, radioUnknown and radioYes hold the radioUsCitizen, radioUsPr,
     * radioUsTinYes and radioUsTinNo arguments in that order.
     */
    public final RadioButton radioNo;
    public final RadioButton radioOther;
    public final RadioButton radioUnknown;
    public final RadioButton radioYes;
    public final RadioGroup pepRadioGroup;
    public final RadioGroup taxResidencyRadioGroup;
    public final ShimmerFrameLayout shimmerLayout;
    public final Spinner maritalStatusSpinner;
    public final Spinner postalSpinner;
    public final TextInputLayout dobTvLayout;
    /**
     * Holds the view passed in as dobLabel.
     */
    public final CustomTextViewRegular tinError3;
    public final CustomTextViewRegular labelCountryResidency;
    public final CustomTextViewRegular labelHolderRole;
    public final CustomTextViewRegular labelTaxReference;
    public final CustomTextViewRegular labelTin;
    public final CustomTextViewRegular labelTinReason;
    public final CustomTextViewRegular labelTinType;
    public final CustomTextViewRegular labelUsRelation;
    public final CustomTextViewRegular labelUsResidency;
    /**
     * From here to holderThree, every field is an alias assigned from a field set earlier, so none
     * of them adds a view. For example, countryError1 through tinError2 are the eight label views,
     * and occupationSpinner and statusSpinner are maritalStatusSpinner and postalSpinner.
     */
    public final AutoCompleteTextView birthCountryField;
    public final AutoCompleteTextView cityField;
    public final AutoCompleteTextView taxCountryField;
    public final AutoCompleteTextView placeField;
    public final AutoCompleteTextView nationalityField;
    public final AutoCompleteTextView postalField;
    public final CustomEditText etTin1;
    public final TextInputEditText etTin2;
    public final CustomEditText etTin3;
    public final CustomEditText etPlaceOfBirth;
    public final CustomTextViewRegular countryError1;
    public final CustomTextViewRegular countryError2;
    public final CustomTextViewRegular countryError3;
    public final CustomTextViewRegular idTypeError1;
    public final CustomTextViewRegular idTypeError2;
    public final CustomTextViewRegular idTypeError3;
    public final CustomTextViewRegular tinError1;
    public final CustomTextViewRegular tinError2;
    public final Spinner occupationSpinner;
    public final Spinner statusSpinner;
    public final RadioGroup radioGroupPrimary;
    public final RadioGroup radioGroupSecondary;
    public final TextInputLayout errorLayout;
    public final LinearLayout detailsLayout;
    public final ItemCardBaseBinding holderOne;
    public final CardLayoutBinding holderTwo;
    public final ItemCardBinding2 holderThree;

    public FatcaHolderFormBinding(DataBindingComponent bindingComponent, View root, CustomButton primaryButton, CustomButton secondaryButton, ItemCardBaseBinding holderOneBinding, CardLayoutBinding holderTwoBinding, ItemCardBinding2 holderThreeBinding, CardView card, Spinner countrySpinner, AutoCompleteTextView spCountry, AutoCompleteTextView spCity, AutoCompleteTextView spState, Spinner stateSpinner, TextInputEditText dobTv, AutoCompleteTextView spOccupation, AutoCompleteTextView spInComePeriod, AutoCompleteTextView tinReasonDropdown, CustomEditText addressIV, CustomEditText address2IV, CustomEditText address3IV, Spinner genderSpinner, LinearLayout fatcaContainer, LinearLayout residencyLayout, LinearLayout tinReasonLayout, ProgressBar pinProgressBar, RadioButton radioUsCitizen, RadioButton radioUsPr, RadioButton radioUsTinYes, RadioButton radioUsTinNo, RadioGroup usStatusGroup, RadioGroup usTinGroup, ShimmerFrameLayout shimmerLayout, Spinner maritalStatusSpinner, Spinner postalSpinner, TextInputLayout dobTvLayout, CustomTextViewRegular dobLabel, CustomTextViewRegular labelCountryResidency, CustomTextViewRegular labelHolderRole, CustomTextViewRegular labelTaxReference, CustomTextViewRegular labelTin, CustomTextViewRegular labelTinReason, CustomTextViewRegular labelTinType, CustomTextViewRegular labelUsRelation, CustomTextViewRegular labelUsResidency) {
        // 3 is the number of observable local fields the base ViewDataBinding reserves for this
        // binding.
        super(bindingComponent, root, 3);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.holderOneBinding = holderOneBinding;
        this.holderTwoBinding = holderTwoBinding;
        this.holderThreeBinding = holderThreeBinding;
        this.cardContainer = card;
        this.countrySpinner = countrySpinner;
        this.spCountry = spCountry;
        this.spCity = spCity;
        this.spState = spState;
        this.stateSpinner = stateSpinner;
        this.address2Input = dobTv;
        this.spOccupation = spOccupation;
        this.spInComePeriod = spInComePeriod;
        this.tinReasonDropdown = tinReasonDropdown;
        this.address3Input = addressIV;
        this.addressInput = address2IV;
        this.taxIdInput = address3IV;
        this.genderSpinner = genderSpinner;
        this.optionsLayout = fatcaContainer;
        this.sourceLayout = residencyLayout;
        this.tinReasonLayout = tinReasonLayout;
        this.loadingBar = pinProgressBar;
        this.radioNo = radioUsCitizen;
        this.radioOther = radioUsPr;
        this.radioUnknown = radioUsTinYes;
        this.radioYes = radioUsTinNo;
        this.pepRadioGroup = usStatusGroup;
        this.taxResidencyRadioGroup = usTinGroup;
        this.shimmerLayout = shimmerLayout;
        this.maritalStatusSpinner = maritalStatusSpinner;
        this.postalSpinner = postalSpinner;
        this.dobTvLayout = dobTvLayout;
        this.tinError3 = dobLabel;
        this.labelCountryResidency = labelCountryResidency;
        this.labelHolderRole = labelHolderRole;
        this.labelTaxReference = labelTaxReference;
        this.labelTin = labelTin;
        this.labelTinReason = labelTinReason;
        this.labelTinType = labelTinType;
        this.labelUsRelation = labelUsRelation;
        this.labelUsResidency = labelUsResidency;
        // Each alias reads a final field already assigned above; moving one of these lines above
        // its source would not compile, since Java rejects reading this.field before it is
        // definitely assigned.
        this.birthCountryField = this.spCountry;
        this.cityField = this.spCity;
        this.taxCountryField = this.spState;
        this.placeField = this.spOccupation;
        this.nationalityField = this.spInComePeriod;
        this.postalField = this.tinReasonDropdown;
        // etTin1 follows taxIdInput, which came from address3IV, so the first TIN field and the
        // third address argument are one CustomEditText.
        this.etTin1 = this.taxIdInput;
        this.etTin2 = this.address2Input;
        this.etTin3 = this.address3Input;
        this.etPlaceOfBirth = this.addressInput;
        this.countryError1 = this.labelCountryResidency;
        this.countryError2 = this.labelHolderRole;
        this.countryError3 = this.labelTaxReference;
        this.idTypeError1 = this.labelTin;
        this.idTypeError2 = this.labelTinReason;
        this.idTypeError3 = this.labelTinType;
        this.tinError1 = this.labelUsRelation;
        this.tinError2 = this.labelUsResidency;
        this.occupationSpinner = this.maritalStatusSpinner;
        this.statusSpinner = this.postalSpinner;
        // each group under the name its listener is attached by: the primary takes the PEP answer (ChoiceRadioListener
        // reads pepRadioGroup), the secondary the tax residency (AnimatedChoiceRadioListener reads taxResidencyRadioGroup)
        this.radioGroupPrimary = this.pepRadioGroup;
        this.radioGroupSecondary = this.taxResidencyRadioGroup;
        // errorLayout here and incomeLayout below both resolve to dobTvLayout.
        this.errorLayout = this.dobTvLayout;
        this.detailsLayout = this.tinReasonLayout;
        // holderOne to holderThree repeat the three included bindings, so reading or invalidating
        // through either name acts on the same child binding.
        this.holderOne = this.holderOneBinding;
        this.holderTwo = this.holderTwoBinding;
        this.holderThree = this.holderThreeBinding;
        // the place of birth's field, whose error its watcher (IncomeErrorResetWatcher) clears
        this.incomeLayout = this.dobTvLayout;
    }
}
