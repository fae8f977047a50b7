package app.databinding;

import lorvabex.utils.indicator.AVLoadingIndicatorView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.facebook.shimmer.ShimmerFrameLayout;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomEditText;
import lorvabex.utils.customView.CustomTextViewBold;
import lorvabex.utils.customView.CustomTextViewRegular;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Fields are declared in a different order from the constructor parameters. Only the parameter
 * order matters to callers.
 */
public abstract class FormBindingBase extends ViewDataBinding {
    public static final int DEFAULT_INDEX;
    public final Group nomineeGroup;
    public final RadioButton yesRadio;
    public final RadioButton maleRadio;
    public final Group jointGroup;
    public final RadioButton femaleRadio;
    public final RadioButton otherRadio;
    public final ImageView infoIcon;
    public final CustomButton saveButton;
    public final ShimmerFrameLayout shimmerView;
    public final CustomEditText panInput;
    public final CardView summaryCard;
    public final ImageView helpIcon;
    public final RadioGroup typeRadioGroup;
    public final CustomButton cancelButton;
    public final CardLayoutBinding bankSection;
    public final ProgressBar progressBar;
    public final Group genderGroup;
    public final LinearLayout progressContainer;
    public final RadioGroup statusRadioGroup;
    public final RadioButton noRadio;
    public final ItemCardBinding2 nomineeSection;
    public final CustomButton submitButton;
    public final ItemCardBaseBinding addressSection;
    public final ConstraintLayout snackbarLayout;

    /**
     * There are five Spinners, six AutoCompleteTextViews, four CustomEditTexts and ten regular
     * labels. Any two of the same type can be swapped at a call site without a compile error.
     */
    public final Spinner stateSpinner, countrySpinner, citySpinner, titleSpinner, bankSpinner;
    public final CustomTextViewRegular titleLabel, subtitleLabel, hintLabel, errorLabel, dateLabel, amountLabel, footerLabel, noteLabel, linkLabel, valueLabel;
    public final CustomTextViewBold selectedText;
    public final CustomTextViewBold selectedLayout;
    public final EditText primaryInput;
    public final EditText secondaryInput;
    public final EditText tertiaryInput;
    public final Group optionsLayout;
    public final TextView investorEmail;
    public final AutoCompleteTextView wealthSpinner;
    public final EditText thirdTaxIdInput;
    public final Group otherRadioContainer;
    public final AVLoadingIndicatorView loadingView;
    public final CardLayoutBinding jointHolderOneLayout;
    public final ItemCardBinding2 jointHolderTwoLayout;
    // EditTexts
    public final AutoCompleteTextView nameInput, emailInput, mobileInput, relationInput,
            occupationInput, incomeInput;
    public final CustomEditText accountInput, ifscInput, branchInput;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Parameters are not grouped by type. The Spinners come 11th, 15th, 16th, 24th and 40th, and
     * panInput sits among the AutoCompleteTextViews, apart from the other CustomEditTexts. Callers
     * must follow this exact order.
     */
    public FormBindingBase(DataBindingComponent bindingComponent, View rootComponent,
                           CustomButton saveButton, CustomButton cancelButton, CustomButton submitButton,
                           ConstraintLayout formLayout, ItemCardBaseBinding addressSection,
                           CardLayoutBinding bankSection, ItemCardBinding2 nomineeSection,
                           CardView summaryCard, Spinner stateSpinner, AutoCompleteTextView nameInput,
                           AutoCompleteTextView emailInput, AutoCompleteTextView mobileInput,
                           Spinner countrySpinner, Spinner citySpinner, CustomEditText panInput,
                           AutoCompleteTextView relationInput, AutoCompleteTextView occupationInput,
                           AutoCompleteTextView incomeInput, CustomEditText accountInput,
                           CustomEditText ifscInput, CustomEditText branchInput, Spinner titleSpinner,
                           Group genderGroup, Group nomineeGroup, Group jointGroup, ImageView infoIcon,
                           ImageView helpIcon, LinearLayout progressContainer, ProgressBar progressBar,
                           RadioButton maleRadio, RadioButton femaleRadio, RadioButton otherRadio,
                           RadioButton yesRadio, RadioButton noRadio, RadioGroup typeRadioGroup,
                           RadioGroup statusRadioGroup, ShimmerFrameLayout shimmerView,
                           Spinner bankSpinner, CustomTextViewRegular titleLabel,
                           CustomTextViewRegular subtitleLabel, CustomTextViewRegular hintLabel,
                           CustomTextViewRegular errorLabel, CustomTextViewRegular dateLabel,
                           CustomTextViewRegular amountLabel, CustomTextViewRegular footerLabel,
                           CustomTextViewRegular noteLabel, CustomTextViewRegular linkLabel,
                           CustomTextViewRegular valueLabel, CustomTextViewBold headerLabel) {
        // It passes 3 to its parent where the other bases pass 0 or 1, the same as the number of
        // nested section bindings it holds (address, bank, nominee).
        super(bindingComponent, rootComponent, 3);

        // Every field is final and set once here. The views are kept as given, with no null check.
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.submitButton = submitButton;
        this.snackbarLayout = formLayout;
        this.addressSection = addressSection;
        this.bankSection = bankSection;
        this.nomineeSection = nomineeSection;
        this.summaryCard = summaryCard;
        this.stateSpinner = stateSpinner;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.mobileInput = mobileInput;
        this.countrySpinner = countrySpinner;
        this.citySpinner = citySpinner;
        this.panInput = panInput;
        this.relationInput = relationInput;
        this.occupationInput = occupationInput;
        this.incomeInput = incomeInput;
        this.accountInput = accountInput;
        this.ifscInput = ifscInput;
        this.branchInput = branchInput;
        this.titleSpinner = titleSpinner;
        this.genderGroup = genderGroup;
        this.nomineeGroup = nomineeGroup;
        this.jointGroup = jointGroup;
        this.infoIcon = infoIcon;
        this.helpIcon = helpIcon;
        this.progressContainer = progressContainer;
        this.progressBar = progressBar;
        this.maleRadio = maleRadio;
        this.femaleRadio = femaleRadio;
        this.otherRadio = otherRadio;
        this.yesRadio = yesRadio;
        this.noRadio = noRadio;
        this.typeRadioGroup = typeRadioGroup;
        this.statusRadioGroup = statusRadioGroup;
        this.shimmerView = shimmerView;
        this.bankSpinner = bankSpinner;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.hintLabel = hintLabel;
        this.errorLabel = errorLabel;
        this.dateLabel = dateLabel;
        this.amountLabel = amountLabel;
        this.footerLabel = footerLabel;
        this.noteLabel = noteLabel;
        this.linkLabel = linkLabel;
        this.valueLabel = valueLabel;
        this.selectedText = headerLabel;
        this.selectedLayout = this.selectedText;
        this.primaryInput = rootComponent.findViewById(R.id.primaryInput);
        this.secondaryInput = rootComponent.findViewById(R.id.secondaryInput);
        this.tertiaryInput = rootComponent.findViewById(R.id.tertiaryInput);
        this.optionsLayout = this.jointGroup;
        this.investorEmail = rootComponent.findViewById(R.id.investorEmail);
        this.wealthSpinner = rootComponent.findViewById(R.id.wealthSpinner);
        this.thirdTaxIdInput = rootComponent.findViewById(R.id.thirdTaxIdInput);
        this.otherRadioContainer = this.jointGroup;
        this.loadingView = rootComponent.findViewById(R.id.loadingView);
        this.jointHolderOneLayout = this.bankSection;
        this.jointHolderTwoLayout = this.nomineeSection;
    }
}
