/*
 * Holds typed references to the views of a large form so that other code can use them without
 * lookups. The constructor stores its view and included-binding parameters in fields. It then
 * fills a second set of fields in two ways: as aliases that share an object with a field already
 * set, or through root.findViewById, which leaves the field null when root has no view with that
 * id. No behaviour beyond construction lives in this class, so every field is fixed once the
 * constructor returns.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import android.widget.Button;
import android.widget.ImageView;

public abstract class FormBinding2 extends ActivityBseTransactionBinding {

    /**
     * The fields from checkBox through txtMandate are set straight from constructor parameters.
     * Parameter and field names often differ, so the assignment list in the constructor is the
     * only record of which argument lands where.
     */
    public final CheckBox checkBox;

    public final EditText etAmount;

    public final TextInputEditText etEndDate;

    public final TextInputEditText etInstallments;

    public final TextInputEditText etSchemeName;

    public final View dayContainer;

    public final View endDateLayout;

    public final LinearLayout installmentLayout;

    public final LinearLayout investmentTypeLayout;

    public final LinearLayout linearAmount;

    public final LinearLayout linearEvolving;

    /**
     * A RelativeLayout taken from relativeSection; arnLayout later aliases it.
     */
    public final RelativeLayout llArnView;

    public final LinearLayout mandateLayout;

    public final LinearLayout nrpLayout;

    public final LinearLayout periodOptionsLayout;

    public final LinearLayout relativeSearch;

    public final LinearLayout schemeDetailsLayout;

    public final LinearLayout schemeLayout;

    public final LinearLayout sipDateLayout;

    public final ProgressBar pbLoaderOnFolio;

    public final ProgressBar pbLoaderOnSchemeType;

    public final ProgressBar progressBar;

    /**
     * Set from the radioGroupOne parameter, which is also stored in the radioGroupOne field, so
     * both fields name one RadioGroup.
     */
    public final RadioGroup radioInstallmentType;

    public final RadioButton radioTwo;

    public final RelativeLayout sipLayout;

    public final RadioGroup radioGroupOne;

    public final RadioGroup radioGroupTwo;

    public final Spinner spinnerOne;

    public final Spinner spinnerTwo;

    public final Spinner spinnerThree;

    public final Spinner spinnerFour;

    public final TabLayout tabLayout;

    /**
     * Holds the inputLayout argument. The separate textInputLayout field further down is a lookup
     * by id and may be a different view.
     */
    public final TextInputLayout textInputLayout16;

    /**
     * An included binding rather than a view; the toolbar field below refers to the same object.
     */
    public final ToolbarBackAndTitleBinding cardItem;

    public final TextView errorText;

    public final TextView layoutSchemeName;

    public final TextView messageText;

    public final TextView tvDp;

    public final TextView tvDr;

    public final TextView tvG;

    public final TextView tvNseinstant;

    /**
     * Filled from editTextTwo, the second-to-last parameter; startDateText later aliases it.
     */
    public final EditText etStartDate;

    public final TextView txtMandate;

    /**
     * From here on, each field either aliases a field assigned earlier or is looked up by id, as
     * the constructor shows.
     */
    public final EditText startDateText;

    public final TextInputEditText endDateText;

    public final EditText amountInput;

    public final RelativeLayout arnLayout;

    public final EditText amountEditText;

    public final CheckBox checkboxTermandcondition;

    /**
     * Typed as plain View, so code that needs layout-specific methods must cast it.
     */
    public final View constraintLayout23;

    public final View frameFrequency;

    public final View linearOptionType;

    public final TabLayout tabFrequency;

    public final RadioGroup tabTxnType;

    public final ToolbarBackAndTitleBinding toolbar;

    public final Button paymentButton;

    public final CheckBox payNowCheck;

    public final CheckBox sipCheckBox;

    public final ImageView ivSearch11;

    public final LinearLayout amountLayout;

    public final LinearLayout dematAccountLayout;

    public final LinearLayout folioLayout;

    public final LinearLayout frameSystematicSection;

    public final LinearLayout optionsLayout;

    public final LinearLayout orderInfoLayout;

    public final LinearLayout paymentLayout;

    public final LinearLayout planLayout;

    public final LinearLayout resultLayout;

    public final ProgressBar arnLoader;

    public final ProgressBar progressLayout;

    /**
     * An alias of radioTwo, not a separate lookup.
     */
    public final RadioButton dailyRadio;

    public final RadioButton defaultPeriodOption;

    /**
     * arnSpinner, spinnerFolio, spinnerFrequency and spinnerSchemname alias spinnerOne through
     * spinnerFour, in that order.
     */
    public final Spinner arnSpinner;

    public final Spinner spinnerFolio;

    public final Spinner spinnerFrequency;

    public final Spinner spinnerSchemname;

    public final TextView amountInWordsText;

    public final TextView dateText;

    public final TextView frameAmount;

    public final TextView growthOptionText;

    public final TextView orderTypeText;

    public final TextView payoutOptionText;

    public final TextView reinvestOptionText;

    public final TextView textViewHelp2;

    public final TextView titleText;

    public final TextView warningText;

    public final View dividendPayoutOption;

    public final View dividendReinvestOption;

    public final View frameMandate;

    public final View growthOption;

    public final LinearLayout contentLayout;
    /**
     * gOption, dOption and dOptionExtra alias growthOption, dividendPayoutOption and
     * dividendReinvestOption, so they are null whenever those lookups are.
     */
    public final View gOption;
    public final View dOption;
    public final View dOptionExtra;
    public final TextView emptyText;
    public final View sipOption;
    public final LinearLayout errorLayout;
    /**
     * An alias of progressBar, which holds the progressThree parameter.
     */
    public final ProgressBar progressView;
    public final TextView fundNameText;
    public final LinearLayout mandateLlFund;
    public final TextView schemeNameTv;
    public final LinearLayout investmentTypeContainerLl;
    public final LinearLayout schemeMainLl;
    public final TextView amountText;
    public final TextView minMaxHintText;
    public final LinearLayout mandateLl;
    public final EditText dpEditText;
    public final TextInputLayout textInputLayout;
    public final SwitchCompat isBankTermsAbcsSwitch;
    public final TextView switchLabelText;
    public final LinearLayout linearLayout;
    public final LinearLayout aReadyLinkedBanner;
    public final LinearLayout banner;
    public final Spinner spinner;
    public final TextView firstTypeText;
    public final TextView secondTypeText;
    public final TextView thirdTypeText;
    public final ConstraintLayout constraintLayout;
    public final LinearLayout linearLayout2;
    /**
     * Many parameters share a type, such as the runs of LinearLayout and Spinner arguments.
     * Swapping two of them still compiles but binds the wrong view, so callers must keep the exact
     * order.
     */
    public FormBinding2(DataBindingComponent bindingComponent, View root, CheckBox checkBox, EditText editText, TextInputEditText inputOne, TextInputEditText inputTwo, TextInputEditText inputThree, View divider1, View divider2, LinearLayout sectionOne, LinearLayout sectionTwo, LinearLayout sectionThree, LinearLayout sectionFour, RelativeLayout relativeSection, LinearLayout sectionFive, LinearLayout sectionSix, LinearLayout sectionSeven, LinearLayout sectionEight, LinearLayout sectionNine, LinearLayout sectionTen, LinearLayout sectionEleven, ProgressBar progressOne, ProgressBar progressTwo, ProgressBar progressThree, RadioButton radioOne, RadioButton radioTwo, RelativeLayout relativeSectionTwo, RadioGroup radioGroupOne, RadioGroup radioGroupTwo, Spinner spinnerOne, Spinner spinnerTwo, Spinner spinnerThree, Spinner spinnerFour, TabLayout tabLayout, TextInputLayout inputLayout, ToolbarBackAndTitleBinding cardItem, TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive, TextView textSix, TextView textSeven, EditText editTextTwo, TextView textEight) {
        super(bindingComponent, root, 1);
        this.checkBox = checkBox;
        this.etAmount = editText;
        this.etEndDate = inputOne;
        this.etInstallments = inputTwo;
        this.etSchemeName = inputThree;
        this.dayContainer = divider1;
        this.endDateLayout = divider2;
        this.installmentLayout = sectionOne;
        this.investmentTypeLayout = sectionTwo;
        this.linearAmount = sectionThree;
        this.linearEvolving = sectionFour;
        this.llArnView = relativeSection;
        this.mandateLayout = sectionFive;
        this.nrpLayout = sectionSix;
        this.periodOptionsLayout = sectionSeven;
        this.relativeSearch = sectionEight;
        this.schemeDetailsLayout = sectionNine;
        this.schemeLayout = sectionTen;
        this.sipDateLayout = sectionEleven;
        this.pbLoaderOnFolio = progressOne;
        this.pbLoaderOnSchemeType = progressTwo;
        this.progressBar = progressThree;
        this.radioInstallmentType = radioGroupOne;
        this.radioTwo = radioTwo;
        this.sipLayout = relativeSectionTwo;
        this.radioGroupOne = radioGroupOne;
        this.radioGroupTwo = radioGroupTwo;
        this.spinnerOne = spinnerOne;
        this.spinnerTwo = spinnerTwo;
        this.spinnerThree = spinnerThree;
        this.spinnerFour = spinnerFour;
        this.tabLayout = tabLayout;
        this.textInputLayout16 = inputLayout;
        this.cardItem = cardItem;
        this.errorText = textOne;
        this.layoutSchemeName = textTwo;
        this.messageText = textThree;
        this.tvDp = textFour;
        this.tvDr = textFive;
        this.tvG = textSix;
        this.tvNseinstant = textSeven;
        this.etStartDate = editTextTwo;
        this.txtMandate = textEight;
        // These aliases read fields assigned above. Java rejects reading a blank final through
        // this before it is definitely assigned, so these lines must follow their sources.
        this.startDateText = this.etStartDate;
        this.endDateText = this.etEndDate;
        // amountInput and amountEditText both alias etAmount, so three fields name the EditText
        // passed as editText.
        this.amountInput = this.etAmount;
        this.arnLayout = this.llArnView;
        this.amountEditText = this.etAmount;
        // findViewById searches root and its descendants and returns null when no view has the id.
        // The generic result is cast to the field's type, so a view with that id but another class
        // throws ClassCastException here.
        this.checkboxTermandcondition = root.findViewById(R.id.checkboxTermandcondition);
        this.constraintLayout23 = root.findViewById(R.id.constraintLayout23);
        this.frameFrequency = root.findViewById(R.id.frameFrequency);
        this.linearOptionType = root.findViewById(R.id.linearOptionType);
        this.tabFrequency = root.findViewById(R.id.tabFrequency);
        this.tabTxnType = root.findViewById(R.id.tabTxnType);
        // toolbar and cardItem are the same included binding object.
        this.toolbar = this.cardItem;
        this.paymentButton = root.findViewById(R.id.paymentButton);
        this.payNowCheck = root.findViewById(R.id.payNowCheck);
        this.sipCheckBox = root.findViewById(R.id.sipCheckBox);
        this.ivSearch11 = root.findViewById(R.id.ivSearch11);
        this.amountLayout = root.findViewById(R.id.amountLayout);
        this.dematAccountLayout = root.findViewById(R.id.dematAccountLayout);
        this.folioLayout = root.findViewById(R.id.folioLayout);
        this.frameSystematicSection = root.findViewById(R.id.frameSystematicSection);
        this.optionsLayout = root.findViewById(R.id.optionsLayout);
        this.orderInfoLayout = root.findViewById(R.id.orderInfoLayout);
        this.paymentLayout = root.findViewById(R.id.paymentLayout);
        this.planLayout = root.findViewById(R.id.planLayout);
        this.resultLayout = root.findViewById(R.id.resultLayout);
        this.arnLoader = root.findViewById(R.id.arnLoader);
        this.progressLayout = root.findViewById(R.id.progressLayout);
        this.dailyRadio = this.radioTwo;
        this.defaultPeriodOption = root.findViewById(R.id.defaultPeriodOption);
        this.arnSpinner = this.spinnerOne;
        this.spinnerFolio = this.spinnerTwo;
        this.spinnerFrequency = this.spinnerThree;
        this.spinnerSchemname = this.spinnerFour;
        this.amountInWordsText = root.findViewById(R.id.amountInWordsText);
        this.dateText = root.findViewById(R.id.dateText);
        this.frameAmount = root.findViewById(R.id.frameAmount);
        this.growthOptionText = root.findViewById(R.id.growthOptionText);
        this.orderTypeText = root.findViewById(R.id.orderTypeText);
        this.payoutOptionText = root.findViewById(R.id.payoutOptionText);
        this.reinvestOptionText = root.findViewById(R.id.reinvestOptionText);
        this.textViewHelp2 = root.findViewById(R.id.textViewHelp2);
        this.titleText = root.findViewById(R.id.titleText);
        this.warningText = root.findViewById(R.id.warningText);
        this.dividendPayoutOption = root.findViewById(R.id.dividendPayoutOption);
        this.dividendReinvestOption = root.findViewById(R.id.dividendReinvestOption);
        this.frameMandate = root.findViewById(R.id.frameMandate);
        this.growthOption = root.findViewById(R.id.growthOption);
        // The option aliases that follow depend on growthOption and the two dividend option fields
        // looked up just above, so those lookups must stay ahead of them.
        this.contentLayout = root.findViewById(R.id.contentLayout);
        this.gOption = this.growthOption;
        this.dOption = this.dividendPayoutOption;
        this.dOptionExtra = this.dividendReinvestOption;
        this.emptyText = root.findViewById(R.id.emptyText);
        this.sipOption = root.findViewById(R.id.sipOption);
        this.errorLayout = root.findViewById(R.id.errorLayout);
        // progressView, investmentTypeContainerLl, schemeMainLl and mandateLl alias fields stored
        // from parameters, so none of them comes from a lookup by id.
        this.progressView = this.progressBar;
        this.fundNameText = root.findViewById(R.id.fundNameText);
        this.mandateLlFund = root.findViewById(R.id.mandateLlFund);
        this.schemeNameTv = root.findViewById(R.id.schemeNameTv);
        this.investmentTypeContainerLl = this.investmentTypeLayout;
        this.schemeMainLl = this.schemeLayout;
        this.amountText = root.findViewById(R.id.amountText);
        this.minMaxHintText = root.findViewById(R.id.minMaxHintText);
        this.mandateLl = this.mandateLayout;
        this.dpEditText = root.findViewById(R.id.dpEditText);
        this.textInputLayout = root.findViewById(R.id.textInputLayout);
        this.isBankTermsAbcsSwitch = root.findViewById(R.id.isBankTermsAbcsSwitch);
        this.switchLabelText = root.findViewById(R.id.switchLabelText);
        this.linearLayout = root.findViewById(R.id.linearLayout);
        this.aReadyLinkedBanner = root.findViewById(R.id.aReadyLinkedBanner);
        this.banner = root.findViewById(R.id.banner);
        this.spinner = root.findViewById(R.id.spinner);
        this.firstTypeText = root.findViewById(R.id.firstTypeText);
        this.secondTypeText = root.findViewById(R.id.secondTypeText);
        this.thirdTypeText = root.findViewById(R.id.thirdTypeText);
        this.constraintLayout = root.findViewById(R.id.constraintLayout);
        this.linearLayout2 = root.findViewById(R.id.linearLayout2);
    }
}
