/*
 * Holds the text inputs, spinners, progress bars and layouts of frag_step1_pan_kyc_mfu as final
 * fields, and creates the binding by inflating or binding that layout with the default component.
 * The constructor stores each view it receives, then copies the same references into a second set
 * of fields named after the form's holders. One widget can therefore be reached through two or
 * three names, and a change made through any of them shows on that widget. There are no variables
 * and no observed fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomTextViewRegular;
import android.widget.EditText;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

public abstract class DetailsFormBinding extends ViewDataBinding {
    /**
     * These nine are assigned near the end of the constructor. Each is another name for a layout
     * or spinner that is either a field below or a parameter kept only here.
     */
    public final com.google.android.material.textfield.TextInputLayout tilMinorEmail;
    public final com.google.android.material.textfield.TextInputLayout tilMinorMobileNo;
    public final com.google.android.material.textfield.TextInputLayout tilGuardianName;
    public final android.widget.Spinner spPrimaryEmailRelation;
    public final android.widget.Spinner spPrimaryMobileRelation;
    public final android.widget.Spinner spMinorEmailRelation;
    public final android.widget.Spinner spMinorMobileRelation;
    public final android.widget.Spinner spGuardianEmailRelation;
    public final android.widget.Spinner spGuardianMobileRelation;
    public final android.widget.Spinner spTaxStatus;
    public final android.widget.Spinner spGuardianRelationship;
    public final android.widget.Spinner spRelationshipProof;

    public static final int NO_VARIABLE = 0;

    // views
    @NonNull
    public final CustomButton submitButton;
    @NonNull
    public final Spinner genderSpinner;
    /**
     * Also reachable as spGuardianEmailRelation. Likewise incomeSpinner is
     * spGuardianMobileRelation and countrySpinner is spMinorEmailRelation.
     */
    @NonNull
    public final Spinner occupationSpinner;
    @NonNull
    public final Spinner incomeSpinner;
    @NonNull
    public final Spinner countrySpinner;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ProgressBar progressBarTwo;
    /**
     * Also reachable as spMinorMobileRelation.
     */
    @NonNull
    public final Spinner taxSpinner;
    /**
     * Also reachable as spPrimaryEmailRelation; relationSpinner below is spPrimaryMobileRelation.
     */
    @NonNull
    public final Spinner maritalSpinner;
    @NonNull
    public final Spinner relationSpinner;
    /**
     * Also reachable as spGuardianRelationship.
     */
    @NonNull
    public final Spinner bankSpinner;
    @NonNull
    public final Spinner spArn;
    /**
     * Also reachable as spTaxStatus.
     */
    @NonNull
    public final Spinner residencySpinner;
    /**
     * nameInput through branchInput are the same fourteen views as the et* fields, matched in
     * parameter order: nameInput is etGuardianDob and branchInput is etPrimaryHolderPan.
     */
    @NonNull
    public final TextInputEditText nameInput;
    @NonNull
    public final TextInputEditText panInput;
    @NonNull
    public final TextInputEditText mobileInput;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final TextInputEditText addressInput;
    @NonNull
    public final TextInputEditText cityInput;
    @NonNull
    public final TextInputEditText stateInput;
    @NonNull
    public final TextInputEditText pincodeInput;
    @NonNull
    public final TextInputEditText dobInput;
    @NonNull
    public final TextInputEditText nomineeInput;
    @NonNull
    public final TextInputEditText bankInput;
    @NonNull
    public final TextInputEditText accountInput;
    @NonNull
    public final TextInputEditText ifscInput;
    @NonNull
    public final TextInputEditText branchInput;
    /**
     * Also reachable as headerLayout.
     */
    @NonNull
    public final LinearLayout headerTextLayout;
    @NonNull
    public final LinearLayout detailsLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final TextInputLayout tilGuardianDob;
    @NonNull
    public final TextInputLayout tilGuardianEmail;
    @NonNull
    public final TextInputLayout tilGuardianMobileNo;
    @NonNull
    public final TextInputLayout tilPrimaryHolderDob;
    @NonNull
    public final TextInputLayout tilPrimaryHolderEmail;
    @NonNull
    public final TextInputLayout tilPrimaryHolderName;
    /**
     * stateLayout through branchLayout are the same objects as tilMinorEmail through
     * tilPrimaryHolderPan.
     */
    @NonNull
    public final TextInputLayout stateLayout;
    @NonNull
    public final TextInputLayout pincodeLayout;
    @NonNull
    public final TextInputLayout dobLayout;
    @NonNull
    public final TextInputLayout nomineeLayout;
    @NonNull
    public final TextInputLayout bankLayout;
    @NonNull
    public final TextInputLayout accountLayout;
    @NonNull
    public final TextInputLayout ifscLayout;
    @NonNull
    public final TextInputLayout branchLayout;
    @NonNull
    public final CustomTextViewRegular footerText;
    public final TextInputEditText etGuardianDob;
    public final TextInputEditText etGuardianEmail;
    public final TextInputEditText etGuardianMobileNo;
    public final TextInputEditText etGuardianName;
    public final TextInputEditText etGuardianPan;
    public final TextInputEditText etMinorDob;
    public final TextInputEditText etMinorEmail;
    public final TextInputEditText etMinorMobileNo;
    public final TextInputEditText etMinorName;
    public final TextInputEditText etPrimaryHolderDob;
    /**
     * Declared as EditText although the arguments are TextInputEditText, so only EditText methods
     * are reachable through these names without a cast.
     */
    public final EditText etPrimaryHolderEmail;
    public final EditText etPrimaryHolderMobileNo;
    public final TextInputEditText etPrimaryHolderName;
    public final TextInputEditText etPrimaryHolderPan;
    /**
     * Third names for etPrimaryHolderPan, etPrimaryHolderName, etGuardianPan and etGuardianName,
     * in that order.
     */
    public final EditText primaryMobileInput;
    public final EditText primaryResultInput;
    public final EditText secondaryMobileInput;
    public final EditText secondaryResultInput;
    public final LinearLayout headerLayout;
    public final ProgressBar firstProgress;
    public final ProgressBar secondProgress;
    /**
     * The same spinner as spRelationshipProof; both come from the typeSpinner parameter, which has
     * no other field.
     */
    public final Spinner accountTypeSpinner;
    public final TextInputLayout tilGuardianPan;
    public final TextInputLayout tilMinorDob;
    public final TextInputLayout tilMinorName;
    public final TextInputLayout tilPrimaryHolderMobileNo;
    public final TextInputLayout tilPrimaryHolderPan;

    /**
     * Every argument is stored as it is, and the aliases below are assigned by position. Swapping
     * two arguments of one type therefore moves all of their names; for example, the second
     * TextInputEditText becomes both panInput and etGuardianEmail.
     */
    public DetailsFormBinding(DataBindingComponent bindingComponent, View view, CustomButton submitButton,
            TextInputEditText nameInput, TextInputEditText panInput, TextInputEditText mobileInput,
            TextInputEditText emailInput, TextInputEditText addressInput, TextInputEditText cityInput,
            TextInputEditText stateInput, TextInputEditText pincodeInput, TextInputEditText dobInput,
            TextInputEditText nomineeInput, TextInputEditText bankInput, TextInputEditText accountInput,
            TextInputEditText ifscInput, TextInputEditText branchInput, LinearLayout headerTextLayout,
            LinearLayout detailsLayout, LinearLayout footerLayout, ProgressBar progressBar,
            ProgressBar progressBarTwo, Spinner genderSpinner, Spinner occupationSpinner, Spinner incomeSpinner,
            Spinner countrySpinner, Spinner taxSpinner, Spinner maritalSpinner, Spinner relationSpinner,
            Spinner bankSpinner, Spinner typeSpinner, Spinner residencySpinner, TextInputLayout nameLayout,
            TextInputLayout panLayout, TextInputLayout mobileLayout, TextInputLayout emailLayout,
            TextInputLayout addressLayout, TextInputLayout cityLayout, TextInputLayout stateLayout,
            TextInputLayout pincodeLayout, TextInputLayout dobLayout, TextInputLayout nomineeLayout,
            TextInputLayout bankLayout, TextInputLayout accountLayout, TextInputLayout ifscLayout,
            TextInputLayout branchLayout, CustomTextViewRegular footerText) {
        // Passes 0 observed fields, so no field of this class is watched for changes.
        super(bindingComponent, view, 0);
        this.submitButton = submitButton;
        this.nameInput = nameInput;
        this.panInput = panInput;
        this.mobileInput = mobileInput;
        this.emailInput = emailInput;
        this.addressInput = addressInput;
        this.cityInput = cityInput;
        this.stateInput = stateInput;
        this.pincodeInput = pincodeInput;
        this.dobInput = dobInput;
        this.nomineeInput = nomineeInput;
        this.bankInput = bankInput;
        this.accountInput = accountInput;
        this.ifscInput = ifscInput;
        this.branchInput = branchInput;
        this.headerTextLayout = headerTextLayout;
        this.detailsLayout = detailsLayout;
        this.footerLayout = footerLayout;
        this.progressBar = progressBar;
        this.progressBarTwo = progressBarTwo;
        this.genderSpinner = genderSpinner;
        this.occupationSpinner = occupationSpinner;
        this.incomeSpinner = incomeSpinner;
        this.countrySpinner = countrySpinner;
        this.taxSpinner = taxSpinner;
        this.maritalSpinner = maritalSpinner;
        this.relationSpinner = relationSpinner;
        this.bankSpinner = bankSpinner;
        this.spArn = genderSpinner;
        this.residencySpinner = residencySpinner;
        this.stateLayout = stateLayout;
        this.pincodeLayout = pincodeLayout;
        this.dobLayout = dobLayout;
        this.nomineeLayout = nomineeLayout;
        this.bankLayout = bankLayout;
        this.accountLayout = accountLayout;
        this.ifscLayout = ifscLayout;
        this.branchLayout = branchLayout;
        this.footerText = footerText;
        // The form's own names for the same views: the constructor takes each type's views in the order of their ids' names
        // (etGuardian*, etMinor*, etPrimaryHolder*; til* likewise; the relation spinners after the ARN's), which is the order
        // above; the layout holds them in the form's order (primary holder, minor, guardian), as its slots show.
        this.etGuardianDob = this.nameInput;
        this.etGuardianEmail = this.panInput;
        this.etGuardianMobileNo = this.mobileInput;
        this.etGuardianName = this.emailInput;
        this.etGuardianPan = this.addressInput;
        this.etMinorDob = this.cityInput;
        this.etMinorEmail = this.stateInput;
        this.etMinorMobileNo = this.pincodeInput;
        this.etMinorName = this.dobInput;
        this.etPrimaryHolderDob = this.nomineeInput;
        this.etPrimaryHolderEmail = this.bankInput;
        this.etPrimaryHolderMobileNo = this.accountInput;
        this.etPrimaryHolderName = this.ifscInput;
        this.etPrimaryHolderPan = this.branchInput;
        // the PAN checked and the name its KYC answer fills, under the PAN watchers' names (ToggleCallback2, ToggleTextCallback)
        this.primaryMobileInput = this.etPrimaryHolderPan;
        this.primaryResultInput = this.etPrimaryHolderName;
        this.secondaryMobileInput = this.etGuardianPan;
        this.secondaryResultInput = this.etGuardianName;
        // Reads fields already assigned above. Java rejects reading a blank final field before it
        // is set, so each alias must follow its source.
        this.headerLayout = this.headerTextLayout;
        this.firstProgress = this.progressBar;
        this.secondProgress = this.progressBarTwo;
        this.accountTypeSpinner = typeSpinner;
        // Of the layout parameters, only stateLayout to branchLayout have fields of their own, so
        // nameLayout through cityLayout are kept only under these names. For example, mobileLayout
        // is reachable only as tilGuardianMobileNo.
        this.tilGuardianDob = nameLayout;
        this.tilGuardianEmail = panLayout;
        this.tilGuardianMobileNo = mobileLayout;
        this.tilGuardianName = emailLayout;
        this.tilGuardianPan = addressLayout;
        this.tilMinorDob = cityLayout;
        this.tilMinorEmail = stateLayout;
        this.tilMinorMobileNo = pincodeLayout;
        this.tilMinorName = dobLayout;
        this.tilPrimaryHolderDob = nomineeLayout;
        this.tilPrimaryHolderEmail = bankLayout;
        this.tilPrimaryHolderMobileNo = accountLayout;
        this.tilPrimaryHolderName = ifscLayout;
        this.tilPrimaryHolderPan = branchLayout;
        // Each relation spinner is a second name for a spinner parameter, taken in order from
        // occupationSpinner onward. typeSpinner's only other name is accountTypeSpinner.
        this.spGuardianEmailRelation = occupationSpinner;
        this.spGuardianMobileRelation = incomeSpinner;
        this.spMinorEmailRelation = countrySpinner;
        this.spMinorMobileRelation = taxSpinner;
        this.spPrimaryEmailRelation = maritalSpinner;
        this.spPrimaryMobileRelation = relationSpinner;
        this.spGuardianRelationship = bankSpinner;
        this.spRelationshipProof = typeSpinner;
        this.spTaxStatus = residencySpinner;
    }
    /**
     * Inflates frag_step1_pan_kyc_mfu with the default component; when attachToParent is true, the
     * root is added to parent.
     */
    public static DetailsFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.frag_step1_pan_kyc_mfu, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, the root is not attached and gets no layout params from a parent.
     */
    public static DetailsFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Used for a view already inflated from frag_step1_pan_kyc_mfu; the generic result is cast to
     * this class.
     */
    public static DetailsFormBinding bind(View view) {
        return (DetailsFormBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_step1_pan_kyc_mfu);
    }
}
