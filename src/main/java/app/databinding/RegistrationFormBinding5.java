/*
 * Holds every view of a form as final fields set once by the constructor: seven text inputs with
 * their seven layouts, three section containers, a progress bar, two radio buttons and their
 * group, six spinners, a submit button and a title. The constructor stores its arguments, then
 * fills a second set of fields that are the same input objects under other names, and last looks
 * up three more views under the root by id. Nothing is observed, so the binding reserves no local
 * fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomTextViewRegular;

public abstract class RegistrationFormBinding5 extends ViewDataBinding {
    /**
     * Found by id at the end of the constructor; findViewById returns null when the root holds no
     * such view, so both date inputs may be null.
     */
    public final android.widget.EditText primaryDateInput;
    public final android.widget.EditText secondaryDateInput;
    /**
     * Also looked up by id and may be null; it is a reference separate from progress, which comes
     * from the constructor.
     */
    public final android.widget.ProgressBar progressBar;
  @NonNull

  public final CustomButton submitButton;

  /**
   * The seven inputs arrive in this order and are stored unchanged; the et fields later point at
   * these same objects.
   */
  @NonNull

  public final TextInputEditText nameInput;

  @NonNull

  public final TextInputEditText emailInput;

  @NonNull

  public final TextInputEditText phoneInput;

  @NonNull

  public final TextInputEditText panInput;

  @NonNull

  public final TextInputEditText addressInput;

  @NonNull

  public final TextInputEditText pincodeInput;

  @NonNull

  public final TextInputEditText dobInput;

  @NonNull

  public final LinearLayout sectionOne;

  @NonNull

  public final LinearLayout sectionTwo;

  @NonNull

  public final LinearLayout sectionThree;

  @NonNull

  public final ProgressBar progress;

  @NonNull

  public final RadioButton maleRadio2;

  @NonNull

  public final RadioButton femaleRadio2;

  @NonNull

  public final RadioGroup genderGroup2;

  @NonNull

  public final Spinner stateSpinner2;

  @NonNull

  public final Spinner citySpinner2;

  @NonNull

  public final Spinner countrySpinner;

  @NonNull

  public final Spinner occupationSpinner;

  @NonNull

  public final Spinner incomeSpinner;

  @NonNull

  public final Spinner bankSpinner2;

  /**
   * Each TextInputLayout is stored as given; nothing here ties a layout to the input with the
   * matching name.
   */
  @NonNull

  public final TextInputLayout nameLayout;

  @NonNull

  public final TextInputLayout emailLayout;

  @NonNull

  public final TextInputLayout phoneLayout;

  @NonNull

  public final TextInputLayout panLayout;

  @NonNull

  public final TextInputLayout addressLayout;

  @NonNull

  public final TextInputLayout pincodeLayout;

  @NonNull

  public final TextInputLayout dobLayout;

  @NonNull

  public final CustomTextViewRegular titleText;

  public final TextInputEditText etDob;

  public final TextInputEditText etName;

  public final TextInputEditText etPan;

  public final TextInputEditText etEmail;

  public final TextInputEditText etMobile;

  public final TextInputEditText etMinorDob;

  public final TextInputEditText etMinorName;

  /**
   * Views are taken by position; several share a type, so a swapped argument still compiles and
   * lands a view in the wrong field.
   */
  public RegistrationFormBinding5(DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull CustomButton submitButton, @NonNull TextInputEditText nameInput,
      @NonNull TextInputEditText emailInput, @NonNull TextInputEditText phoneInput,
      @NonNull TextInputEditText panInput, @NonNull TextInputEditText addressInput,
      @NonNull TextInputEditText pincodeInput, @NonNull TextInputEditText dobInput,
      @NonNull LinearLayout sectionOne, @NonNull LinearLayout sectionTwo,
      @NonNull LinearLayout sectionThree, @NonNull ProgressBar progress,
      @NonNull RadioButton maleRadio2, @NonNull RadioButton femaleRadio2,
      @NonNull RadioGroup genderGroup2, @NonNull Spinner stateSpinner2,
      @NonNull Spinner citySpinner2, @NonNull Spinner countrySpinner,
      @NonNull Spinner occupationSpinner, @NonNull Spinner incomeSpinner,
      @NonNull Spinner bankSpinner2, @NonNull TextInputLayout nameLayout,
      @NonNull TextInputLayout emailLayout, @NonNull TextInputLayout phoneLayout,
      @NonNull TextInputLayout panLayout, @NonNull TextInputLayout addressLayout,
      @NonNull TextInputLayout pincodeLayout, @NonNull TextInputLayout dobLayout,
      @NonNull CustomTextViewRegular titleText) {
    // Zero local fields: the binding observes nothing.
    super(bindingComponent, root, 0);
    this.submitButton = submitButton;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.panInput = panInput;
    this.addressInput = addressInput;
    this.pincodeInput = pincodeInput;
    this.dobInput = dobInput;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.progress = progress;
    this.maleRadio2 = maleRadio2;
    this.femaleRadio2 = femaleRadio2;
    this.genderGroup2 = genderGroup2;
    this.stateSpinner2 = stateSpinner2;
    this.citySpinner2 = citySpinner2;
    this.countrySpinner = countrySpinner;
    this.occupationSpinner = occupationSpinner;
    this.incomeSpinner = incomeSpinner;
    this.bankSpinner2 = bankSpinner2;
    this.nameLayout = nameLayout;
    this.emailLayout = emailLayout;
    this.phoneLayout = phoneLayout;
    this.panLayout = panLayout;
    this.addressLayout = addressLayout;
    this.pincodeLayout = pincodeLayout;
    this.dobLayout = dobLayout;
    this.titleText = titleText;
        // the step's own names for its fields, as its save reads them (OnboardingSubmitClickListener): the date of
        // birth in nameLayout, the name in addressLayout, the PAN in pincodeLayout, the mobile in dobLayout, the
        // minor's name and date of birth in phoneLayout and panLayout
        this.etDob = this.nameInput;
        this.etName = this.pincodeInput;
        this.etPan = this.dobInput;
        // etEmail is emailInput, the one alias whose name matches its target.
        this.etEmail = this.emailInput;
        this.etMobile = this.addressInput;
        this.etMinorDob = this.phoneInput;
        this.etMinorName = this.panInput;
        // The lookups run last, after every argument is stored, and see whatever views the root
        // holds at construction time.
        this.primaryDateInput = root.findViewById(R.id.primaryDateInput);
        this.secondaryDateInput = root.findViewById(R.id.secondaryDateInput);
        this.progressBar = root.findViewById(R.id.progressBar);
  }
}
