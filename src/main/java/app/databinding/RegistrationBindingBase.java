/*
 * Exposes the child views of a large registration form as public final fields, and provides static
 * factories that inflate or bind its layout. The constructor forwards the component, the root, the
 * number 3 and three views (cancel, personalLayout, submit) to the superclass. It then assigns a
 * first group of fields from its arguments, and finally fills a second group by copying fields
 * that are already set, so many views can be reached under two names. Every field is set only in
 * the constructor, and no argument is checked for null.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.customView.CustomButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

/**
 * The superclass receives three of this class's views as well, so those objects are reachable from
 * both levels.
 */
public abstract class RegistrationBindingBase extends FragmentKraDetailsBinding {

    public static final int initialFlag = 0;

    /**
     * The same object is later copied into acAddressType.
     */
    public final AutoCompleteTextView stateDropdown;

    public final AutoCompleteTextView cityDropdown;

    public final AutoCompleteTextView countryDropdown;

    public final AutoCompleteTextView nomineeRelationDropdown;

    public final AutoCompleteTextView occupationDropdown;

    public final AutoCompleteTextView incomeDropdown;

    public final AutoCompleteTextView sourceDropdown;

    public final AutoCompleteTextView bankDropdown;

    public final AutoCompleteTextView accountTypeDropdown;

    public final AutoCompleteTextView branchDropdown;

    public final AutoCompleteTextView genderDropdown;

    public final AutoCompleteTextView maritalStatusDropdown;

    public final AutoCompleteTextView titleDropdown;

    /**
     * Also handed to the superclass constructor, as the last argument after cancel and
     * personalLayout.
     */
    public final CustomButton submit;

    public final CustomButton next;

    /**
     * Also handed to the superclass constructor, as the first view, right after the number 3.
     */
    public final CustomButton cancel;

    public final ItemCardBaseBinding date;

    public final CardLayoutBinding spin;

    public final ItemCardBinding2 personalToolBar;

    public final TextInputEditText nameEnter;

    public final TextInputEditText mobileEnter;

    public final TextInputEditText emailEnter;

    public final TextInputEditText panEnter;

    /**
     * Also handed to the superclass constructor, between cancel and submit.
     */
    public final LinearLayout personalLayout;

    public final LinearLayout addressLayout;

    public final LinearLayout bankLayout;

    public final ProgressBar personalLoader;

    public final ProgressBar addressLoader;

    public final ProgressBar bankLoader;

    public final RadioButton radioFemale;

    public final RadioButton radioMale;

    public final RadioButton radioNo;

    public final RadioButton radioOther;

    public final RadioButton radioRpep;

    public final RadioGroup genderGroup;

    public final RadioGroup usCitizenGroup;

    public final TextInputLayout tilIdDocType1;

    public final TextInputLayout tilTaxPayerId1;
    public final TextInputLayout tilAddressType;
    public final TextInputLayout tilCitizenship;

    public final TextInputLayout emailLayout;

    public final TextInputLayout panLayout;

    public final TextInputLayout dobLayout;

    public final TextInputLayout addressLineLayout;

    public final TextInputLayout cityLayout;

    public final TextInputLayout pincodeLayout;

    public final TextInputLayout stateLayout;

    public final TextInputLayout countryLayout;

    public final TextInputLayout bankNameLayout;

    public final TextInputLayout accountNoLayout;

    public final TextInputLayout ifscLayout;

    public final TextInputLayout branchLayout;

    public final TextInputLayout nomineeNameLayout;

    public final TextInputLayout occupationLayout;

    public final TextInputLayout incomeLayout;

    /**
     * Holds the same view as stateDropdown, because the constructor copies it after stateDropdown
     * is set; both fields are final, so they can never diverge.
     */
    public final AutoCompleteTextView acAddressType;

    /**
     * Same view as cityDropdown, copied in the constructor.
     */
    public final AutoCompleteTextView acCitizenship;

    /**
     * Same view as countryDropdown.
     */
    public final AutoCompleteTextView acCountry1;

    /**
     * Same view as nomineeRelationDropdown.
     */
    public final AutoCompleteTextView acCountry2;

    /**
     * Same view as occupationDropdown.
     */
    public final AutoCompleteTextView acCountry3;

    /**
     * Same view as incomeDropdown.
     */
    public final AutoCompleteTextView acCountryOfBirth;

    /**
     * Same view as sourceDropdown.
     */
    public final AutoCompleteTextView acIdDocType1;

    /**
     * Same view as bankDropdown.
     */
    public final AutoCompleteTextView acIdDocType2;

    /**
     * Same view as accountTypeDropdown.
     */
    public final AutoCompleteTextView acIdDocType3;

    /**
     * Same view as branchDropdown.
     */
    public final AutoCompleteTextView acIncomeSlabs;

    /**
     * Same view as genderDropdown.
     */
    public final AutoCompleteTextView acNationality;

    /**
     * Same view as maritalStatusDropdown.
     */
    public final AutoCompleteTextView acOccupation;

    /**
     * Same view as titleDropdown.
     */
    public final AutoCompleteTextView acWealthSource;

    public final CustomButton cancelButton;

    /**
     * Same button as next.
     */
    public final CustomButton nextButton;

    public final CustomButton submitButton;

    /**
     * Same object as date; no new binding is created.
     */
    public final ItemCardBaseBinding dateBinding;

    /**
     * Same object as spin.
     */
    public final CardLayoutBinding spinnerBinding;

    /**
     * Same object as personalToolBar.
     */
    public final ItemCardBinding2 toolbarBinding;

    /**
     * Same view as nameEnter.
     */
    public final TextInputEditText etPlaceOfBirth;

    /**
     * Same view as mobileEnter.
     */
    public final TextInputEditText etTaxPayerId1;

    /**
     * Same view as emailEnter.
     */
    public final TextInputEditText etTaxPayerId2;

    /**
     * Same view as panEnter.
     */
    public final TextInputEditText etTaxPayerId3;

    public final LinearLayout bankSection;

    public final ProgressBar loaderBank;

    public final ProgressBar loaderCountry;

    public final ProgressBar loaderAddress;

    public final ProgressBar loaderPersonal;

    public final RadioButton radioPepOther;

    public final RadioGroup pepFlagGroup;

    public final RadioGroup taxFlagGroup;

    public final RadioGroup residencyGroup;

    /**
     * Same view as emailLayout.
     */
    public final TextInputLayout tilCountry1;

    /**
     * Same view as panLayout.
     */
    public final TextInputLayout tilCountry2;

    /**
     * Same view as dobLayout.
     */
    public final TextInputLayout tilCountry3;

    /**
     * Same view as addressLineLayout.
     */
    public final TextInputLayout tilCountryOfBirth;

    /**
     * Same view as pincodeLayout.
     */
    public final TextInputLayout tilIdDocType2;

    /**
     * Same view as stateLayout.
     */
    public final TextInputLayout tilIdDocType3;

    /**
     * Same view as countryLayout.
     */
    public final TextInputLayout tilIncomeSlabs;

    /**
     * Same view as bankNameLayout.
     */
    public final TextInputLayout tilNationality;

    /**
     * Same view as accountNoLayout.
     */
    public final TextInputLayout tilOccupation;

    /**
     * Same view as ifscLayout.
     */
    public final TextInputLayout tilPlaceOfBirth;

    /**
     * Same view as nomineeNameLayout.
     */
    public final TextInputLayout tilTaxPayerId2;

    /**
     * Same view as occupationLayout.
     */
    public final TextInputLayout tilTaxPayerId3;

    /**
     * Same view as incomeLayout.
     */
    public final TextInputLayout tilWealthSource;

    /**
     * Takes 53 view and binding arguments after the component and root. Many of them share a type,
     * so a subclass that passes them in the wrong order still compiles, and the wrong view simply
     * lands in a field; the order has to be kept by hand.
     */
    public RegistrationBindingBase(DataBindingComponent _bindingComponent,
                                   View _root, AutoCompleteTextView stateDropdown,
                                   AutoCompleteTextView cityDropdown,
                                   AutoCompleteTextView countryDropdown,
                                   AutoCompleteTextView nomineeRelationDropdown,
                                   AutoCompleteTextView occupationDropdown,
                                   AutoCompleteTextView incomeDropdown,
                                   AutoCompleteTextView sourceDropdown,
                                   AutoCompleteTextView bankDropdown,
                                   AutoCompleteTextView accountTypeDropdown,
                                   AutoCompleteTextView branchDropdown,
                                   AutoCompleteTextView genderDropdown,
                                   AutoCompleteTextView maritalStatusDropdown,
                                   AutoCompleteTextView titleDropdown, CustomButton submit,
                                   CustomButton next, CustomButton cancel, ItemCardBaseBinding date,
                                   CardLayoutBinding spin, ItemCardBinding2 personalToolBar,
                                   TextInputEditText nameEnter, TextInputEditText mobileEnter,
                                   TextInputEditText emailEnter, TextInputEditText panEnter,
                                   LinearLayout personalLayout, LinearLayout addressLayout,
                                   LinearLayout bankLayout, ProgressBar personalLoader,
                                   ProgressBar addressLoader, ProgressBar bankLoader,
                                   RadioButton maleRadio, RadioButton femaleRadio,
                                   RadioButton otherRadio, RadioButton usCitizen,
                                   RadioButton usCitizenNo, RadioGroup genderGroup,
                                   RadioGroup usCitizenGroup, TextInputLayout nameLayout,
                                   TextInputLayout mobileLayout, TextInputLayout emailLayout,
                                   TextInputLayout panLayout, TextInputLayout dobLayout,
                                   TextInputLayout addressLineLayout,
                                   TextInputLayout cityLayout, TextInputLayout pincodeLayout,
                                   TextInputLayout stateLayout,
                                   TextInputLayout countryLayout,
                                   TextInputLayout bankNameLayout,
                                   TextInputLayout accountNoLayout,
                                   TextInputLayout ifscLayout,
                                   TextInputLayout branchLayout,
                                   TextInputLayout nomineeNameLayout,
                                   TextInputLayout occupationLayout,
                                   TextInputLayout incomeLayout) {
        // The ViewDataBinding constructor runs before any field below is assigned, so during its own
        // construction it sees every one of these fields as null.
        super(_bindingComponent, _root, 3, cancel, personalLayout, submit);
        // None of these assignments reads a field, so their order among themselves does not
        // matter; only the copies further down depend on order.
        this.stateDropdown = stateDropdown;
        this.cityDropdown = cityDropdown;
        this.countryDropdown = countryDropdown;
        this.nomineeRelationDropdown = nomineeRelationDropdown;
        this.occupationDropdown = occupationDropdown;
        this.incomeDropdown = incomeDropdown;
        this.sourceDropdown = sourceDropdown;
        this.bankDropdown = bankDropdown;
        this.accountTypeDropdown = accountTypeDropdown;
        this.branchDropdown = branchDropdown;
        this.genderDropdown = genderDropdown;
        this.maritalStatusDropdown = maritalStatusDropdown;
        this.titleDropdown = titleDropdown;
        this.submit = submit;
        this.next = next;
        this.cancel = cancel;
        this.date = date;
        this.spin = spin;
        this.personalToolBar = personalToolBar;
        this.nameEnter = nameEnter;
        this.mobileEnter = mobileEnter;
        this.emailEnter = emailEnter;
        this.panEnter = panEnter;
        this.personalLayout = personalLayout;
        this.addressLayout = addressLayout;
        this.bankLayout = bankLayout;
        this.personalLoader = personalLoader;
        this.addressLoader = addressLoader;
        this.bankLoader = bankLoader;
        this.radioFemale = maleRadio;
        this.radioMale = femaleRadio;
        this.radioNo = otherRadio;
        this.radioOther = usCitizen;
        this.radioRpep = usCitizenNo;
        this.genderGroup = genderGroup;
        this.usCitizenGroup = usCitizenGroup;
        this.tilIdDocType1 = cityLayout;
        this.tilTaxPayerId1 = branchLayout;
        this.tilAddressType = nameLayout;
        this.tilCitizenship = mobileLayout;
        this.emailLayout = emailLayout;
        this.panLayout = panLayout;
        this.dobLayout = dobLayout;
        this.addressLineLayout = addressLineLayout;
        this.cityLayout = cityLayout;
        this.pincodeLayout = pincodeLayout;
        this.stateLayout = stateLayout;
        this.countryLayout = countryLayout;
        this.bankNameLayout = bankNameLayout;
        this.accountNoLayout = accountNoLayout;
        this.ifscLayout = ifscLayout;
        this.branchLayout = branchLayout;
        this.nomineeNameLayout = nomineeNameLayout;
        this.occupationLayout = occupationLayout;
        this.incomeLayout = incomeLayout;
        // From here on, each field copies one that was assigned above, read through this. Java's
        // definite-assignment rule rejects reading a blank final field before it is set, so moving
        // a copy above its source would not compile.
        this.acAddressType = this.stateDropdown;
        this.acCitizenship = this.cityDropdown;
        this.acCountry1 = this.countryDropdown;
        this.acCountry2 = this.nomineeRelationDropdown;
        this.acCountry3 = this.occupationDropdown;
        this.acCountryOfBirth = this.incomeDropdown;
        this.acIdDocType1 = this.sourceDropdown;
        this.acIdDocType2 = this.bankDropdown;
        this.acIdDocType3 = this.accountTypeDropdown;
        this.acIncomeSlabs = this.branchDropdown;
        this.acNationality = this.genderDropdown;
        this.acOccupation = this.maritalStatusDropdown;
        this.acWealthSource = this.titleDropdown;
        this.cancelButton = this.submit;
        this.nextButton = this.next;
        this.submitButton = this.cancel;
        this.dateBinding = this.date;
        this.spinnerBinding = this.spin;
        this.toolbarBinding = this.personalToolBar;
        this.etPlaceOfBirth = this.nameEnter;
        this.etTaxPayerId1 = this.mobileEnter;
        this.etTaxPayerId2 = this.emailEnter;
        this.etTaxPayerId3 = this.panEnter;
        this.bankSection = this.personalLayout;
        this.loaderBank = this.personalLoader;
        this.loaderCountry = this.addressLoader;
        this.loaderAddress = this.addressLoader;
        this.loaderPersonal = this.bankLoader;
        this.radioPepOther = this.radioRpep;
        this.pepFlagGroup = this.genderGroup;
        this.taxFlagGroup = this.usCitizenGroup;
        this.residencyGroup = this.usCitizenGroup;
        this.tilCountry1 = this.emailLayout;
        this.tilCountry2 = this.panLayout;
        this.tilCountry3 = this.dobLayout;
        this.tilCountryOfBirth = this.addressLineLayout;
        this.tilIdDocType2 = this.pincodeLayout;
        this.tilIdDocType3 = this.stateLayout;
        this.tilIncomeSlabs = this.countryLayout;
        this.tilNationality = this.bankNameLayout;
        this.tilOccupation = this.accountNoLayout;
        this.tilPlaceOfBirth = this.ifscLayout;
        this.tilTaxPayerId2 = this.nomineeNameLayout;
        this.tilTaxPayerId3 = this.occupationLayout;
        this.tilWealthSource = this.incomeLayout;
    }
    public static RegistrationBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates the form layout with the default DataBindingComponent, which may be null if
        // none has been set. When attachToParent is true the root is added to parent.
        return inflateInternal(inflater, R.layout.frag_step5_facta_broker_mfu, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static RegistrationBindingBase inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the root comes back unattached.
        return inflate(inflater, null, false);
    }

    public static RegistrationBindingBase bind(View view) {
        // Wraps a view that is already inflated; the result is cast, so this throws
        // ClassCastException if the binding for this layout is not a RegistrationBindingBase.
        return (RegistrationBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_step5_facta_broker_mfu);
    }
}
