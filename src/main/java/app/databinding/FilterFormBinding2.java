/*
 * Gives callers typed references to the views of a form. The constructor stores the 38 views it
 * receives, several under field names unlike their parameter names, then fills the remaining
 * fields. Each of those is either an extra name for an object already stored or a view looked up
 * by id under _root. Names chain: fundField is set from etSearchScheme, which was set from the
 * inputThird field, so all three reach one EditText, and a change through any of them shows
 * through the others. The class holds no binding logic and passes zero local fields to the base.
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
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.indicator.AVLoadingIndicatorView;
import android.widget.Button;
import android.widget.Spinner;

public abstract class FilterFormBinding2 extends ViewDataBinding {
    /**
     * Declared first but assigned last, at the end of the constructor, from fields that must
     * already be set.
     */
    public final android.widget.EditText fundField;
    public final android.widget.EditText schemeField;
    /**
     * The View-typed fields accept any widget, so their findViewById lookups can never fail a
     * cast; callers must cast before using layout-specific methods.
     */
    public final View schemeContainer;
    public final View schemeDetailsContainer;
    public final View folioContainer;
    public final View sipDetailsContainer;
    public final View paymentContainer;
    public final View investmentContainer;
    public final android.widget.RadioGroup optionGroup;
    public final AutoCompleteTextView dropdownFirst;
    public final AutoCompleteTextView dropdownSecond;
    /**
     * Receives the inputFirst parameter; no field is named inputFirst.
     */
    public final TextInputEditText etAmount;
    public final TextInputEditText inputSecond;
    public final TextInputEditText inputThird;
    public final LinearLayout detailsLayout;
    public final LinearLayout investmentTypeLayout;
    public final LinearLayout llDividendFreq;
    public final LinearLayout paymentModeLayout;
    public final LinearLayout rowFifth;
    public final LinearLayout rowSixth;
    /**
     * Receives the loader parameter; progressView later names the same object.
     */
    public final AVLoadingIndicatorView loadingView;
    public final ProgressBar progressBar;
    public final RadioButton radioFirst;
    public final RadioButton radioSecond;
    public final RadioButton radioThird;
    public final RadioButton radioFourth;
    public final RadioButton radioFifth;
    public final LinearLayout rowSeventh;
    /**
     * investmentTypeGroup and transactionTypeGroup receive radioGroupFirst and radioGroupSecond,
     * while radioGroupThird keeps its name.
     */
    public final RadioGroup investmentTypeGroup;
    public final RadioGroup transactionTypeGroup;
    public final RadioGroup radioGroupThird;
    public final AutoCompleteTextView dropdownThird;
    public final AutoCompleteTextView dropdownFourth;
    public final AutoCompleteTextView dropdownFifth;
    public final AutoCompleteTextView dropdownSixth;
    public final AutoCompleteTextView dropdownSeventh;
    public final AutoCompleteTextView dropdownEighth;
    public final AutoCompleteTextView dropdownNinth;
    public final AutoCompleteTextView dropdownTenth;
    public final TextInputLayout inputLayoutFirst;
    public final TextInputLayout inputLayoutSecond;
    public final TextInputLayout inputLayoutThird;
    public final TextInputLayout inputLayoutFourth;
    /**
     * The four text parameters go as follows: textFirst to messageText, textSecond to
     * paymentModeTitle, textThird to tvDividendFreq, and textFourth keeps its name.
     */
    public final TextView messageText;
    public final TextView paymentModeTitle;
    public final TextView tvDividendFreq;
    public final TextView textFourth;
    public final LinearLayout llInvestmentType;
    public final AutoCompleteTextView actvArn;
    public final AutoCompleteTextView actvDividendFreq;
    public final AutoCompleteTextView actvEndDay;
    public final AutoCompleteTextView actvEndMonth;
    public final AutoCompleteTextView actvEndYear;
    public final AutoCompleteTextView actvFolio;
    public final AutoCompleteTextView actvFrequency;
    public final AutoCompleteTextView actvStartDay;
    public final AutoCompleteTextView actvStartMonth;
    public final AutoCompleteTextView actvStartYear;
    /**
     * A TextView, not a Button: it aliases textFourth.
     */
    public final TextView btnCart;
    /**
     * The five Button fields are looked up by id, not passed in.
     */
    public final Button btnFolioToggle;
    public final Button btnPaymentToggle;
    public final Button btnSearchFund;
    public final Button btnSubmit;
    public final Button proceedButton;
    public final TextInputEditText etSchemeName;
    public final TextInputEditText etSearchScheme;
    public final LinearLayout llArn;
    public final LinearLayout llExtraDetails;
    public final LinearLayout llFooterInfo;
    public final LinearLayout llPaymentOptions;
    public final LinearLayout llSearchScheme;
    public final LinearLayout llSelectedScheme;
    public final LinearLayout llSipDetails;
    public final LinearLayout llSummary;
    public final ProgressBar folioProgress;
    public final RadioGroup radioGroup;
    public final RadioGroup rgOption;
    public final RadioGroup rgPaymentMode;
    public final RadioGroup rgTransactionType;
    public final TextView inputLayout14;
    public final TextView nrpOption;
    public final TextView sipOption;
    public final TextView tvArnError;
    public final View dividendPayoutOption;
    public final View dividendReinvestOption;
    public final View growthOption;
    public final AutoCompleteTextView startDayView;
    public final LinearLayout dividendOptionLayout;
    public final LinearLayout sipLayout;
    public final AVLoadingIndicatorView progressView;
    public final RadioGroup optionRadioGroup;
    /**
     * A Spinner found by id, separate from actvFrequency, which aliases dropdownSeventh.
     */
    public final Spinner frequencyView;
    public final AutoCompleteTextView dividendFrequencyView;
    public final TextView schemeMessageView;

    /**
     * No argument is checked for null; a null view leaves its field and every alias chained from
     * it null.
     */
    public FilterFormBinding2(DataBindingComponent _bindingComponent, View _root,
            AutoCompleteTextView dropdownFirst, AutoCompleteTextView dropdownSecond,
            TextInputEditText inputFirst, TextInputEditText inputSecond,
            TextInputEditText inputThird, LinearLayout rowFirst, LinearLayout rowSecond,
            LinearLayout rowThird, LinearLayout rowFourth, LinearLayout rowFifth,
            LinearLayout rowSixth, AVLoadingIndicatorView loader, ProgressBar progressBar,
            RadioButton radioFirst, RadioButton radioSecond, RadioButton radioThird,
            RadioButton radioFourth, RadioButton radioFifth, LinearLayout rowSeventh,
            RadioGroup radioGroupFirst, RadioGroup radioGroupSecond, RadioGroup radioGroupThird,
            AutoCompleteTextView dropdownThird, AutoCompleteTextView dropdownFourth,
            AutoCompleteTextView dropdownFifth, AutoCompleteTextView dropdownSixth,
            AutoCompleteTextView dropdownSeventh, AutoCompleteTextView dropdownEighth,
            AutoCompleteTextView dropdownNinth, AutoCompleteTextView dropdownTenth,
            TextInputLayout inputLayoutFirst, TextInputLayout inputLayoutSecond,
            TextInputLayout inputLayoutThird, TextInputLayout inputLayoutFourth,
            TextView textFirst, TextView textSecond, TextView textThird, TextView textFourth) {
        // Zero local fields: the base tracks no observable values for this binding.
        super(_bindingComponent, _root, 0);
        this.dropdownFirst = dropdownFirst;
        this.dropdownSecond = dropdownSecond;
        this.etAmount = inputFirst;
        this.inputSecond = inputSecond;
        this.inputThird = inputThird;
        // rowFirst to rowFourth go to detailsLayout, investmentTypeLayout, llDividendFreq and
        // paymentModeLayout, while rowFifth to rowSeventh keep their names.
        this.detailsLayout = rowFirst;
        this.investmentTypeLayout = rowSecond;
        this.llDividendFreq = rowThird;
        this.paymentModeLayout = rowFourth;
        this.rowFifth = rowFifth;
        this.rowSixth = rowSixth;
        this.loadingView = loader;
        this.progressBar = progressBar;
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.radioThird = radioThird;
        this.radioFourth = radioFourth;
        this.radioFifth = radioFifth;
        this.rowSeventh = rowSeventh;
        this.investmentTypeGroup = radioGroupFirst;
        this.transactionTypeGroup = radioGroupSecond;
        this.radioGroupThird = radioGroupThird;
        this.dropdownThird = dropdownThird;
        this.dropdownFourth = dropdownFourth;
        this.dropdownFifth = dropdownFifth;
        this.dropdownSixth = dropdownSixth;
        this.dropdownSeventh = dropdownSeventh;
        this.dropdownEighth = dropdownEighth;
        this.dropdownNinth = dropdownNinth;
        this.dropdownTenth = dropdownTenth;
        this.inputLayoutFirst = inputLayoutFirst;
        this.inputLayoutSecond = inputLayoutSecond;
        this.inputLayoutThird = inputLayoutThird;
        this.inputLayoutFourth = inputLayoutFourth;
        this.messageText = textFirst;
        this.paymentModeTitle = textSecond;
        this.tvDividendFreq = textThird;
        this.textFourth = textFourth;
        // Alias assignments read fields through this, so each must follow the line that sets its
        // source; Java rejects reading a blank final before it is assigned.
        this.llInvestmentType = this.investmentTypeLayout;
        // The ten dropdowns get actv names in a fixed order. dropdownFirst becomes actvArn and
        // dropdownSecond becomes actvDividendFreq. dropdownThird to dropdownTenth become the end
        // day, month and year fields, then the folio, the frequency, and the start day, month and
        // year fields.
        this.actvArn = this.dropdownFirst;
        this.actvDividendFreq = this.dropdownSecond;
        this.actvEndDay = this.dropdownThird;
        this.actvEndMonth = this.dropdownFourth;
        this.actvEndYear = this.dropdownFifth;
        this.actvFolio = this.dropdownSixth;
        this.actvFrequency = this.dropdownSeventh;
        this.actvStartDay = this.dropdownEighth;
        this.actvStartMonth = this.dropdownNinth;
        this.actvStartYear = this.dropdownTenth;
        this.btnCart = this.textFourth;
        // findViewById searches _root and its descendants and returns null when the id is absent;
        // for the Button, RadioGroup and TextView fields, a view of another type throws
        // ClassCastException at the assignment.
        this.btnFolioToggle = _root.findViewById(R.id.btnFolioToggle);
        this.btnPaymentToggle = _root.findViewById(R.id.btnPaymentToggle);
        this.btnSearchFund = _root.findViewById(R.id.btnSearchFund);
        this.btnSubmit = _root.findViewById(R.id.btnSubmit);
        this.proceedButton = _root.findViewById(R.id.proceedButton);
        this.etSchemeName = this.inputSecond;
        this.etSearchScheme = this.inputThird;
        this.llArn = this.rowFifth;
        this.llExtraDetails = this.rowSixth;
        this.llFooterInfo = this.rowSeventh;
        // The container fields at the end read these lookups, so these lines must stay above them.
        this.llPaymentOptions = _root.findViewById(R.id.llPaymentOptions);
        this.llSearchScheme = _root.findViewById(R.id.llSearchScheme);
        this.llSelectedScheme = _root.findViewById(R.id.llSelectedScheme);
        this.llSipDetails = _root.findViewById(R.id.llSipDetails);
        this.llSummary = _root.findViewById(R.id.llSummary);
        // folioProgress shares progressBar; progressView, set below, shares loadingView.
        this.folioProgress = this.progressBar;
        this.radioGroup = this.radioGroupThird;
        this.rgOption = _root.findViewById(R.id.rgOption);
        this.rgPaymentMode = _root.findViewById(R.id.rgPaymentMode);
        this.rgTransactionType = _root.findViewById(R.id.rgTransactionType);
        this.inputLayout14 = _root.findViewById(R.id.inputLayout14);
        this.nrpOption = _root.findViewById(R.id.nrpOption);
        this.sipOption = _root.findViewById(R.id.sipOption);
        this.tvArnError = _root.findViewById(R.id.tvArnError);
        // the option buttons of rgOption, whose ids MfuOptionListener reads
        this.dividendPayoutOption = _root.findViewById(R.id.DP);
        this.dividendReinvestOption = _root.findViewById(R.id.DR);
        this.growthOption = _root.findViewById(R.id.G);
        // startDayView is dropdownEighth, reached through actvStartDay.
        this.startDayView = this.actvStartDay;
        // dividendOptionLayout, llInvestmentType, investmentContainer and investmentTypeLayout are
        // all the rowSecond LinearLayout.
        this.dividendOptionLayout = this.investmentTypeLayout;
        this.sipLayout = this.llSipDetails;
        this.progressView = this.loadingView;
        // optionRadioGroup is radioGroupFirst, reached through investmentTypeGroup; it is not
        // rgOption, which optionGroup holds.
        this.optionRadioGroup = this.investmentTypeGroup;
        this.frequencyView = _root.findViewById(R.id.frequencyView);
        this.dividendFrequencyView = this.actvDividendFreq;
        // schemeMessageView is the textSecond view, reached through paymentModeTitle.
        this.schemeMessageView = this.paymentModeTitle;
        this.fundField = this.etSearchScheme;
        this.schemeField = this.etSchemeName;
        this.schemeContainer = this.llSearchScheme;
        this.schemeDetailsContainer = this.llSelectedScheme;
        // Like frequencyView, this is a fresh lookup; the other fields in this closing block alias
        // fields set above.
        this.folioContainer = _root.findViewById(R.id.folioContainer);
        this.sipDetailsContainer = this.llSipDetails;
        this.paymentContainer = this.llPaymentOptions;
        this.investmentContainer = this.llInvestmentType;
        // optionGroup is the last field set; it holds the rgOption lookup, or null if that id is
        // absent.
        this.optionGroup = this.rgOption;
    }
}
