/*
 * Gathers the views of one large form, and three nested binding objects, into public final fields
 * that screens read directly. The only code is the constructor. It first copies each positional
 * argument into its field. It then sets three fields as second names for fields already filled,
 * and looks up the remaining ten views by id in the root view. No data is bound here, and once
 * construction ends each field keeps the same reference for the life of the object.
 */
package app.databinding;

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
import androidx.constraintlayout.widget.Group;

import com.facebook.shimmer.ShimmerFrameLayout;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomEditText;
import lorvabex.utils.customView.CustomTextViewRegular;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Holds the views and three nested bindings of one form layout. Every field is final and is set
 * exactly once by the constructor.
 */
public abstract class InvestmentFormBinding2 extends BaseBinding {

    /**
     * primaryButton is also exposed as saveButton; both fields hold the same object.
     */
    public final CustomButton primaryButton;
    public final CustomButton secondaryButton;
    public final Spinner categorySpinner;
    public final AutoCompleteTextView firstAutoComplete;
    public final AutoCompleteTextView secondAutoComplete;
    /**
     * stepBinding, footerBinding and pageBinding are the only fields that hold binding objects;
     * every other field holds a view.
     */
    public final ItemCardBaseBinding stepBinding;
    public final ItemCardBinding2 footerBinding;
    public final CardView cardContainer;
    public final Spinner periodSpinner;
    public final Spinner frequencySpinner;
    public final CustomEditText amountField;
    public final CustomButton tertiaryButton;
    /**
     * cancelButton is also exposed as submitButton, so code using either name changes the same
     * view; tertiaryButton has no second name.
     */
    public final CustomButton cancelButton;
    public final Spinner typeSpinner;
    /**
     * groupOne is also exposed as bseIdLayout. A ConstraintLayout Group controls the visibility of
     * the views it references, so hiding it under either name hides the same set.
     */
    public final Group groupOne;
    public final Group groupTwo;
    public final Group groupThree;
    public final CustomEditText firstEditField;
    public final CustomEditText secondEditField;
    public final CustomEditText thirdEditField;
    public final ImageView logoImage;
    public final LinearLayout contentLayout;
    public final ProgressBar progressBar;
    public final RadioButton radioOne;
    public final RadioButton radioTwo;
    public final RadioButton radioThree;
    public final RadioButton radioFour;
    public final RadioButton radioFive;

    /**
     * radioGroupOne and radioGroupTwo are passed in separately from the five radio buttons, and
     * the constructor does not attach any button to a group.
     */
    public final RadioGroup radioGroupOne;
    public final RadioGroup radioGroupTwo;
    public final CardLayoutBinding pageBinding;

    public final ShimmerFrameLayout shimmerLayout;
    public final AutoCompleteTextView dateAutoComplete;
    public final AutoCompleteTextView nameAutoComplete;
    public final AutoCompleteTextView thirdAutoComplete;

    public final AutoCompleteTextView codeAutoComplete;
    public final Spinner modeSpinner;
    public final CustomTextViewRegular titleText1;
    public final CustomTextViewRegular titleText2;
    public final CustomTextViewRegular titleText3;
    public final CustomTextViewRegular titleText4;
    public final CustomTextViewRegular labelFive;
    public final CustomTextViewRegular labelSix;
    public final CustomTextViewRegular labelSeven;
    public final CustomTextViewRegular labelEight;
    public final CustomTextViewRegular labelNine;
    public final CustomTextViewRegular labelTen;
    public final CustomButton saveButton;
    public final CustomButton submitButton;
    /**
     * This field and the ones after it down to extraRowTwo, except bseIdLayout, are not
     * constructor arguments. They are found by id in the root view during construction, and each
     * is null when the layout has no view with that id.
     */
    public final AutoCompleteTextView addressTypeSpinner;
    public final AutoCompleteTextView countryAutoComplete;
    public final AutoCompleteTextView wealthSpinner;
    /**
     * etPlaceOfBirthSpinner and the three etTin fields are declared as EditText, so any view found
     * under those ids must be an EditText or a subclass of it.
     */
    public final EditText etPlaceOfBirthSpinner;
    public final EditText etTin1;
    public final EditText etTin2;
    public final EditText etTin3;
    public final Group bseIdLayout;
    public final TextView labelEleven;
    public final View extraRowOne;
    public final View extraRowTwo;
    /**
     * Callers pass arguments by position, and the parameter order differs from the field order.
     * Many parameters share a type: ten CustomTextViewRegulars, six AutoCompleteTextViews, five
     * Spinners, five RadioButtons, four CustomButtons and four CustomEditTexts. A swapped pair
     * still compiles and only shows up at run time, as the wrong view in a field.
     */
    public InvestmentFormBinding2(DataBindingComponent _bindingComponent, View _root,
                                 CustomButton primaryButton,
                                 CustomButton secondaryButton,
                                 CustomButton tertiaryButton,
                                 CustomButton cancelButton,
                                 ItemCardBaseBinding bindingOne,
                                 CardLayoutBinding pageBinding,
                                 ItemCardBinding2 bindingTwo, CardView cardContainer,
                                 Spinner categorySpinner,
                                 AutoCompleteTextView firstAutoComplete,
                                 AutoCompleteTextView secondAutoComplete,
                                 AutoCompleteTextView thirdAutoComplete,
                                 Spinner spinnerOne, Spinner spinnerTwo,
                                 CustomEditText amountEdit,
                                 AutoCompleteTextView dateAutoComplete,
                                 AutoCompleteTextView nameAutoComplete,
                                 AutoCompleteTextView codeAutoComplete,
                                 CustomEditText firstEditField,
                                 CustomEditText secondEditField,
                                 CustomEditText thirdEditField,
                                 Spinner typeSpinner,
                                 Group groupOne,
                                 Group groupTwo,
                                 Group groupThree,
                                 ImageView logoImage,
                                 LinearLayout contentLayout,
                                 ProgressBar progressBar,
                                 RadioButton radioButtonOne,
                                 RadioButton radioButtonTwo,
                                 RadioButton radioButtonThree,
                                 RadioButton radioButtonFour,
                                 RadioButton radioButtonFive,
                                 RadioGroup radioGroupOne,
                                 RadioGroup radioGroupTwo,
                                 ShimmerFrameLayout shimmerLayout,
                                 Spinner modeSpinner,
                                 CustomTextViewRegular titleText1,
                                 CustomTextViewRegular titleText2,
                                 CustomTextViewRegular titleText3,
                                 CustomTextViewRegular titleText4,
                                 CustomTextViewRegular labelFive,
                                 CustomTextViewRegular labelSix,
                                 CustomTextViewRegular labelSeven,
                                 CustomTextViewRegular labelEight,
                                 CustomTextViewRegular labelNine,
                                 CustomTextViewRegular labelTen) {
        // The 3 equals the number of nested binding fields (stepBinding, footerBinding,
        // pageBinding). Every class here keeps that pairing, so change the number together with
        // those fields.
        super(_bindingComponent, _root, 3);
        // From here to labelTen, each line copies one argument into a field. No argument is
        // checked, so a null argument leaves a null field.
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.cancelButton = cancelButton;
        // The names change here. bindingOne becomes stepBinding and bindingTwo becomes
        // footerBinding, even though pageBinding sits between them in the parameter list.
        this.stepBinding = bindingOne;
        this.footerBinding = bindingTwo;
        this.cardContainer = cardContainer;
        this.categorySpinner = categorySpinner;
        this.firstAutoComplete = firstAutoComplete;
        this.secondAutoComplete = secondAutoComplete;
        this.thirdAutoComplete = thirdAutoComplete;
        // spinnerOne goes to periodSpinner and spinnerTwo to frequencySpinner. Reversing the two
        // arguments still compiles.
        this.periodSpinner = spinnerOne;
        this.frequencySpinner = spinnerTwo;
        // amountEdit is stored as amountField.
        this.amountField = amountEdit;
        this.dateAutoComplete = dateAutoComplete;
        this.nameAutoComplete = nameAutoComplete;
        this.codeAutoComplete = codeAutoComplete;
        this.firstEditField = firstEditField;
        this.secondEditField = secondEditField;
        this.thirdEditField = thirdEditField;
        this.typeSpinner = typeSpinner;
        this.groupOne = groupOne;
        this.groupTwo = groupTwo;
        this.groupThree = groupThree;
        this.logoImage = logoImage;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        // radioButtonOne to radioButtonFive map one-to-one onto radioOne to radioFive, in that
        // order.
        this.radioOne = radioButtonOne;
        this.radioTwo = radioButtonTwo;
        this.radioThree = radioButtonThree;
        this.radioFour = radioButtonFour;
        this.radioFive = radioButtonFive;
        this.radioGroupOne = radioGroupOne;
        this.radioGroupTwo = radioGroupTwo;
        // pageBinding arrives as the sixth argument but is stored here. The order of these plain
        // copies has no effect, since none of them reads another field.
        this.pageBinding = pageBinding;
        this.shimmerLayout = shimmerLayout;
        this.modeSpinner = modeSpinner;
        this.titleText1 = titleText1;
        this.titleText2 = titleText2;
        this.titleText3 = titleText3;
        this.titleText4 = titleText4;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.labelTen = labelTen;
        // These two copies read fields assigned above. Java's definite-assignment rule rejects
        // reading this.primaryButton or this.cancelButton before they are set, so these lines must
        // stay after those assignments. submitButton takes cancelButton, not tertiaryButton.
        this.saveButton = this.primaryButton;
        this.submitButton = this.cancelButton;
        // From here on, each field except bseIdLayout comes from findViewById on _root. The result
        // is cast to the field's declared type. A view of another type under the id throws
        // ClassCastException while the binding is built, and a missing id leaves the field null.
        this.addressTypeSpinner = _root.findViewById(R.id.addressTypeSpinner);
        this.countryAutoComplete = _root.findViewById(R.id.countryAutoComplete);
        this.wealthSpinner = _root.findViewById(R.id.wealthSpinner);
        this.etPlaceOfBirthSpinner = _root.findViewById(R.id.etPlaceOfBirthSpinner);
        this.etTin1 = _root.findViewById(R.id.etTin1);
        this.etTin2 = _root.findViewById(R.id.etTin2);
        this.etTin3 = _root.findViewById(R.id.etTin3);
        // bseIdLayout is not looked up by id like its neighbours; it holds the same object passed
        // as groupOne.
        this.bseIdLayout = this.groupOne;
        // labelEleven is a plain TextView, unlike the ten CustomTextViewRegular labels passed as
        // arguments.
        this.labelEleven = _root.findViewById(R.id.labelEleven);
        // extraRowOne and extraRowTwo are typed only as View, so any kind of view under these ids
        // is accepted.
        this.extraRowOne = _root.findViewById(R.id.extraRowOne);
        this.extraRowTwo = _root.findViewById(R.id.extraRowTwo);
    }
}
