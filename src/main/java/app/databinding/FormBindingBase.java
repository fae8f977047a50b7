/*
 * Keeps the view references of a long form screen for subclasses. Two constructors fill the same
 * final fields. The first stores views a subclass has already mapped and looks up by id the seven
 * it is not given. The second finds every view by id on the root and makes the three section
 * bindings with DataBindingUtil.bind. In both, several fields are second names for another field,
 * and any field looked up by an id the inflated layout lacks is left null.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;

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

public abstract class FormBindingBase extends ViewDataBinding {
    /**
     * displayLayout, editLayout and valueText are never passed in; both constructors find them by
     * id, so each is null when the layout lacks that id.
     */
    public final View displayLayout;
    public final View editLayout;
    public final TextView valueText;
    /**
     * Set to 0 in the static block. Because it is assigned there rather than in its declaration,
     * it is not a compile-time constant and is not inlined into other classes.
     */
    public static final int DEFAULT_INDEX;
    /**
     * Groups and radio buttons are taken as arguments in the first constructor and found by id in
     * the second.
     */
    public final Group nomineeGroup;
    public final RadioButton yesRadio;
    public final RadioButton maleRadio;
    public final Group jointGroup;
    public final RadioButton femaleRadio;
    public final RadioButton otherRadio;
    public final ImageView infoIcon;
    /**
     * saveButton, cancelButton and submitButton come first among the first constructor's view
     * arguments, in that order.
     */
    public final CustomButton saveButton;
    public final ShimmerFrameLayout shimmerView;
    public final CustomEditText panInput;
    public final CardView summaryCard;
    public final ImageView helpIcon;
    /**
     * typeRadioGroup and statusRadioGroup are each either passed in or found by id, and neither is
     * aliased.
     */
    public final RadioGroup typeRadioGroup;
    public final CustomButton cancelButton;
    /**
     * bankSection, nomineeSection and addressSection are included section bindings: the subclass
     * supplies them in the first constructor, and the second creates them from each include's root
     * view.
     */
    public final CardLayoutBinding bankSection;
    public final ProgressBar progressBar;
    public final Group genderGroup;
    public final LinearLayout progressContainer;
    public final RadioGroup statusRadioGroup;
    public final RadioButton noRadio;
    public final ItemCardBinding2 nomineeSection;
    public final CustomButton submitButton;
    public final ItemCardBaseBinding addressSection;
    /**
     * Filled from the formLayout argument in the first constructor and from R.id.snackbarLayout in
     * the second.
     */
    public final ConstraintLayout snackbarLayout;

    /**
     * Five spinners declared together; each gets its own assignment in both constructors.
     */
    public final Spinner stateSpinner, countrySpinner, citySpinner, titleSpinner, bankSpinner;
    /**
     * Ten regular labels. The first constructor takes them in this order right after bankSpinner;
     * the second finds each by its own id.
     */
    public final CustomTextViewRegular titleLabel, subtitleLabel, hintLabel, errorLabel, dateLabel, amountLabel, footerLabel, noteLabel, linkLabel, valueLabel;
    /**
     * Takes the headerLabel argument in the first constructor; no field is named headerLabel.
     */
    public final CustomTextViewBold selectedText;
    /**
     * The same object as selectedText in both constructors, so a change made through either name
     * shows on one view.
     */
    public final CustomTextViewBold selectedLayout;
    /**
     * primaryInput, secondaryInput and tertiaryInput are never passed in; both constructors find
     * them by id.
     */
    public final EditText primaryInput;
    public final EditText secondaryInput;
    public final EditText tertiaryInput;
    /**
     * The same Group as jointGroup, as is otherRadioContainer, so changing visibility through any
     * of the three names changes one view.
     */
    public final Group optionsLayout;
    public final TextView investorEmail;
    /**
     * Typed AutoCompleteTextView. findViewById's result is cast to that type on assignment, so a
     * view of another type under this id throws ClassCastException.
     */
    public final AutoCompleteTextView wealthSpinner;
    /**
     * Found by id in both constructors, like investorEmail and wealthSpinner.
     */
    public final EditText thirdTaxIdInput;
    public final Group otherRadioContainer;
    /**
     * Found by id only, in both constructors.
     */
    public final AVLoadingIndicatorView loadingView;
    /**
     * The same binding object as bankSection; jointHolderTwoLayout is likewise the same object as
     * nomineeSection.
     */
    public final CardLayoutBinding jointHolderOneLayout;
    public final ItemCardBinding2 jointHolderTwoLayout;
    // EditTexts
    public final AutoCompleteTextView nameInput, emailInput, mobileInput, relationInput,
            occupationInput, incomeInput;
    /**
     * Passed in by the first constructor, found by id in the second.
     */
    public final CustomEditText accountInput, ifscInput, branchInput;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * For a subclass that has already located its views: it stores the arguments, derives the
     * alias fields from them, and looks up the seven views it is not given. Many parameters share
     * a type, so arguments in the wrong order compile and land in the wrong fields.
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
        // Reserves three observed local fields for the subclass; the second constructor instead
        // forwards whatever count it is given.
        super(bindingComponent, rootComponent, 3);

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
        // Reads selectedText, so it must come after that assignment; the same holds for the alias
        // fields set from jointGroup, bankSection and nomineeSection below.
        this.selectedLayout = this.selectedText;
        // findViewById returns null when the id isn't in this layout, which leaves these final
        // fields null for good.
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
        this.displayLayout = rootComponent.findViewById(R.id.displayLayout);
        this.editLayout = rootComponent.findViewById(R.id.editLayout);
        this.valueText = rootComponent.findViewById(R.id.valueText);
    }

    /**
     * For a screen whose layout holds these views under the fields' own names (the NSE FATCA
     * screen's fatca_form, FatcaBinding): each view found by its id, each holder section bound from
     * its include.
     */
    protected FormBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        // The count is forwarded unchanged, and every field below is then filled from the root.
        super(bindingComponent, root, localFieldCount);
        this.nomineeGroup = root.findViewById(R.id.nomineeGroup);
        this.yesRadio = root.findViewById(R.id.yesRadio);
        this.maleRadio = root.findViewById(R.id.maleRadio);
        this.jointGroup = root.findViewById(R.id.jointGroup);
        this.femaleRadio = root.findViewById(R.id.femaleRadio);
        this.otherRadio = root.findViewById(R.id.otherRadio);
        this.infoIcon = root.findViewById(R.id.infoIcon);
        this.saveButton = root.findViewById(R.id.saveButton);
        this.shimmerView = root.findViewById(R.id.shimmerView);
        this.panInput = root.findViewById(R.id.panInput);
        this.summaryCard = root.findViewById(R.id.summaryCard);
        this.helpIcon = root.findViewById(R.id.helpIcon);
        this.typeRadioGroup = root.findViewById(R.id.typeRadioGroup);
        this.cancelButton = root.findViewById(R.id.cancelButton);
        // The result is cast to the field's type, so the include must carry a binding of that
        // class; the same applies to nomineeSection and addressSection.
        this.bankSection = DataBindingUtil.bind(root.findViewById(R.id.bankSection));
        this.progressBar = root.findViewById(R.id.progressBar);
        this.genderGroup = root.findViewById(R.id.genderGroup);
        this.progressContainer = root.findViewById(R.id.progressContainer);
        this.statusRadioGroup = root.findViewById(R.id.statusRadioGroup);
        this.noRadio = root.findViewById(R.id.noRadio);
        this.nomineeSection = DataBindingUtil.bind(root.findViewById(R.id.nomineeSection));
        this.submitButton = root.findViewById(R.id.submitButton);
        this.addressSection = DataBindingUtil.bind(root.findViewById(R.id.addressSection));
        this.snackbarLayout = root.findViewById(R.id.snackbarLayout);
        this.stateSpinner = root.findViewById(R.id.stateSpinner);
        this.countrySpinner = root.findViewById(R.id.countrySpinner);
        this.citySpinner = root.findViewById(R.id.citySpinner);
        this.titleSpinner = root.findViewById(R.id.titleSpinner);
        this.bankSpinner = root.findViewById(R.id.bankSpinner);
        this.titleLabel = root.findViewById(R.id.titleLabel);
        this.subtitleLabel = root.findViewById(R.id.subtitleLabel);
        this.hintLabel = root.findViewById(R.id.hintLabel);
        this.errorLabel = root.findViewById(R.id.errorLabel);
        this.dateLabel = root.findViewById(R.id.dateLabel);
        this.amountLabel = root.findViewById(R.id.amountLabel);
        this.footerLabel = root.findViewById(R.id.footerLabel);
        this.noteLabel = root.findViewById(R.id.noteLabel);
        this.linkLabel = root.findViewById(R.id.linkLabel);
        this.valueLabel = root.findViewById(R.id.valueLabel);
        this.selectedText = root.findViewById(R.id.selectedText);
        this.primaryInput = root.findViewById(R.id.primaryInput);
        this.secondaryInput = root.findViewById(R.id.secondaryInput);
        this.tertiaryInput = root.findViewById(R.id.tertiaryInput);
        this.investorEmail = root.findViewById(R.id.investorEmail);
        this.wealthSpinner = root.findViewById(R.id.wealthSpinner);
        this.thirdTaxIdInput = root.findViewById(R.id.thirdTaxIdInput);
        this.loadingView = root.findViewById(R.id.loadingView);
        this.nameInput = root.findViewById(R.id.nameInput);
        this.emailInput = root.findViewById(R.id.emailInput);
        this.mobileInput = root.findViewById(R.id.mobileInput);
        this.relationInput = root.findViewById(R.id.relationInput);
        this.occupationInput = root.findViewById(R.id.occupationInput);
        this.incomeInput = root.findViewById(R.id.incomeInput);
        this.accountInput = root.findViewById(R.id.accountInput);
        this.ifscInput = root.findViewById(R.id.ifscInput);
        this.branchInput = root.findViewById(R.id.branchInput);
        // Aliases are set after their source fields, as in the first constructor, and point to the
        // same objects.
        this.selectedLayout = this.selectedText;
        this.optionsLayout = this.jointGroup;
        this.otherRadioContainer = this.jointGroup;
        this.jointHolderOneLayout = this.bankSection;
        this.jointHolderTwoLayout = this.nomineeSection;
        // Looked up last, by the same ids the first constructor uses.
        this.displayLayout = root.findViewById(R.id.displayLayout);
        this.editLayout = root.findViewById(R.id.editLayout);
        this.valueText = root.findViewById(R.id.valueText);
    }
}
