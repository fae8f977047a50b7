/*
 * Abstract binding for the registration_form layout: text inputs with their layouts, spinners,
 * progress bars, containers and custom text views, plus a second set of names for joint holders.
 * The constructor stores each passed view, then points twenty joint-holder fields and a few others
 * at those same views, so many fields share one view. The static inflate methods build the layout
 * with the default binding component, and bind wraps a view already inflated from it.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomTextViewRegular;
import android.widget.EditText;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

public abstract class RegistrationFormBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final TextInputEditText addressEdit;
    public final TextInputLayout addressLayout;
    public final TextInputEditText ageEdit;
    public final TextInputLayout ageLayout;
    public final LinearLayout contentContainer;
    public final TextInputEditText dobEdit;
    public final View divider;
    public final CustomTextViewRegular errorText;
    public final TextInputEditText cityEdit;
    public final TextInputLayout cityLayout;
    public final TextInputEditText nameEdit;
    public final ProgressBar uploadBar;
    public final Spinner citySpinner;
    public final ProgressBar loadingBar;
    public final TextInputEditText pincodeEdit;
    public final Spinner countrySpinner;
    public final Spinner occupationSpinner;
    public final TextInputLayout nameLayout;
    public final LinearLayout progressContainer;
    public final Spinner stateSpinner;
    public final TextInputLayout dobLayout;
    public final TextInputEditText emailEdit;
    public final Spinner genderSpinner;
    public final CustomTextViewRegular subtitleText;
    public final CustomTextViewRegular titleText;
    public final CustomButton submitButton;
    public final TextInputEditText phoneEdit;
    public final TextInputLayout emailLayout;
    public final TextInputEditText stateEdit;
    public final TextInputLayout stateLayout;
    public final TextInputEditText panEdit;
    public final TextInputLayout pincodeLayout;
    public final TextInputLayout panLayout;
    public final TextInputLayout phoneLayout;
    /**
     * Assigned subtitleText in the constructor, so the two fields share one text view.
     */
    public final CustomTextViewRegular cancelButton;
    /**
     * The twenty joint-holder fields from here through tilPanJoint2 own no views; the constructor
     * sets each one to a form input or layout.
     */
    public final TextInputEditText etDobJoint1;
    public final TextInputEditText etDobJoint2;
    public final TextInputEditText etEmailJoint1;
    public final TextInputEditText etEmailJoint2;
    public final TextInputEditText etMobileJoint1;
    public final TextInputEditText etMobileJoint2;
    public final TextInputEditText etNameJoint1;
    public final TextInputEditText etNameJoint2;
    public final TextInputEditText etPanJoint1;
    public final TextInputEditText etPanJoint2;
    public final TextInputLayout tilDobJoint1;
    public final TextInputLayout tilDobJoint2;
    public final TextInputLayout tilEmailJoint1;
    public final TextInputLayout tilEmailJoint2;
    public final TextInputLayout tilMobileJoint1;
    public final TextInputLayout tilMobileJoint2;
    public final TextInputLayout tilNameJoint1;
    public final TextInputLayout tilNameJoint2;
    public final TextInputLayout tilPanJoint1;
    public final TextInputLayout tilPanJoint2;
    /**
     * Looked up by id, so it is null when the layout has no such view; jointPan1ProofLayout is the
     * same view.
     */
    public final View errorTextJoint1;

    public final View jointPan1ProofLayout;
    public final LinearLayout jointHolderLayout;
    public RegistrationFormBinding(DataBindingComponent bindingComponent, View root, CustomButton submitButton, TextInputEditText addressEdit, TextInputEditText ageEdit, TextInputEditText cityEdit, TextInputEditText dobEdit, TextInputEditText emailEdit, TextInputEditText nameEdit, TextInputEditText panEdit, TextInputEditText phoneEdit, TextInputEditText pincodeEdit, TextInputEditText stateEdit, View divider, LinearLayout contentContainer, LinearLayout progressContainer, ProgressBar loadingBar, ProgressBar uploadBar, Spinner citySpinner, Spinner countrySpinner, Spinner genderSpinner, Spinner occupationSpinner, Spinner stateSpinner, TextInputLayout addressLayout, TextInputLayout ageLayout, TextInputLayout cityLayout, TextInputLayout dobLayout, TextInputLayout emailLayout, TextInputLayout nameLayout, TextInputLayout panLayout, TextInputLayout phoneLayout, TextInputLayout pincodeLayout, TextInputLayout stateLayout, CustomTextViewRegular errorText, CustomTextViewRegular subtitleText, CustomTextViewRegular titleText) {
        // No observable local fields.
        super(bindingComponent, root, 0);
        this.submitButton = submitButton;
        this.addressEdit = addressEdit;
        this.ageEdit = ageEdit;
        this.cityEdit = cityEdit;
        this.dobEdit = dobEdit;
        this.emailEdit = emailEdit;
        this.nameEdit = nameEdit;
        this.panEdit = panEdit;
        this.phoneEdit = phoneEdit;
        this.pincodeEdit = pincodeEdit;
        this.stateEdit = stateEdit;
        this.divider = divider;
        this.contentContainer = contentContainer;
        this.progressContainer = progressContainer;
        this.loadingBar = loadingBar;
        this.uploadBar = uploadBar;
        this.citySpinner = citySpinner;
        this.countrySpinner = countrySpinner;
        this.genderSpinner = genderSpinner;
        this.occupationSpinner = occupationSpinner;
        this.stateSpinner = stateSpinner;
        this.addressLayout = addressLayout;
        this.ageLayout = ageLayout;
        this.cityLayout = cityLayout;
        this.dobLayout = dobLayout;
        this.emailLayout = emailLayout;
        this.nameLayout = nameLayout;
        this.panLayout = panLayout;
        this.phoneLayout = phoneLayout;
        this.pincodeLayout = pincodeLayout;
        this.stateLayout = stateLayout;
        this.errorText = errorText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        // Reads the field rather than the parameter, so it must stay after subtitleText is
        // assigned; otherwise the compiler rejects the read of an unassigned final field.
        this.cancelButton = this.subtitleText;
        // The joint holders' fields under the form's own names: the holders step's callbacks fill and read them under the
        // names above (HoldingDetailsCallback2: JH1PANNo in dobEdit, JH1Name in stateEdit, JH1Dob in nameEdit, JH1MobileNo in
        // addressEdit, JH1Email in phoneEdit; JH2 in ageEdit, pincodeEdit, emailEdit, cityEdit, panEdit), each with its layout.
        this.etPanJoint1 = dobEdit;
        // Each pair shares one view, so text set through a joint field shows in the form field of
        // the other name, and the two cannot hold separate values.
        this.etNameJoint1 = stateEdit;
        this.etDobJoint1 = nameEdit;
        this.etMobileJoint1 = addressEdit;
        this.etEmailJoint1 = phoneEdit;
        // The second holder reuses five more form inputs, none shared with the first holder;
        // together the two holders use all ten form inputs once each.
        this.etPanJoint2 = ageEdit;
        this.etNameJoint2 = pincodeEdit;
        this.etDobJoint2 = emailEdit;
        this.etMobileJoint2 = cityEdit;
        this.etEmailJoint2 = panEdit;
        // The layouts follow the same pairing as the inputs, so an error set on tilPanJoint1 shows
        // on dobLayout.
        this.tilPanJoint1 = dobLayout;
        this.tilNameJoint1 = stateLayout;
        this.tilDobJoint1 = nameLayout;
        this.tilMobileJoint1 = addressLayout;
        this.tilEmailJoint1 = phoneLayout;
        this.tilPanJoint2 = ageLayout;
        this.tilNameJoint2 = pincodeLayout;
        this.tilDobJoint2 = emailLayout;
        this.tilMobileJoint2 = cityLayout;
        this.tilEmailJoint2 = panLayout;
        // Searches the tree under root; when the layout has no such id this is null, and
        // jointPan1ProofLayout is then null too.
        this.errorTextJoint1 = root.findViewById(R.id.errorTextJoint1);
        this.jointPan1ProofLayout = this.errorTextJoint1;
        // the joint holders' part, shown for a joint holding (HoldingDetailsCallback2 and the holding spinner's SelectionListener)
        this.jointHolderLayout = progressContainer;
    }
    public static RegistrationFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates registration_form with the default binding component, attaching it to parent
        // only when attachToParent is true.
        return inflateInternal(inflater, R.layout.registration_form, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static RegistrationFormBinding inflate(LayoutInflater inflater) {
        // Null parent and no attach, so the caller adds the root view.
        return inflate(inflater, null, false);
    }

    public static RegistrationFormBinding bind(View view) {
        // The layout id lets DataBindingUtil pick the binding class for a view inflated from
        // registration_form, and the result is cast to this type.
        return (RegistrationFormBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.registration_form);
    }
}
