/*
 * Holds typed references to the views of the nominee step layout so screens can read and change
 * them without looking them up. The constructor receives every view already resolved and stores
 * each in a public final field. It also hands the nominee check box to NomineeBinding.
 * nomineeCheck, nomineeHeader and nomineeContainer are second names for cbNominee, llNomineeCount
 * and rvNominees. They point at the same objects, so a change made through either name shows on
 * the one view.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.Spinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputLayout;
import lorvabex.utils.customView.CustomButton;

/**
 * Binding for layout/frag_step3_nominee_broker_bse: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class MainBinding extends NomineeBinding {
    /** The nominee check box, the count row and the nominee list under the names the nominee toggle reads. */
    public final CheckBox nomineeCheck;
    public final LinearLayout nomineeHeader;
    public final RecyclerView nomineeContainer;
    public final AutoCompleteTextView acIdProof;
    public final AutoCompleteTextView acNomineeCountry;
    public final AutoCompleteTextView acNomineeRelation;
    /**
     * addressField, pinField and the four inputLayout fields are typed as plain View. Only View
     * methods, such as visibility, are available on them without a cast.
     */
    public final View addressField;
    public final Button btnBack;
    public final Button btnNext;
    /**
     * btnNextNominee is the project's CustomButton type, not a plain Button like btnBack and
     * btnNext, so code that treats all three buttons alike must allow for that type.
     */
    public final CustomButton btnNextNominee;
    public final CheckBox cbNominee;
    public final LinearLayout contentLayout;
    public final SwitchCompat enabledSwitch;
    public final EditText etGuardianName;
    public final EditText etNomineeAadhaarProof;
    public final EditText etNomineeAddressLine1;
    public final EditText etNomineeCity;
    public final EditText etNomineeDLProof;
    public final EditText etNomineeEmail;
    public final EditText etNomineeMobile;
    public final EditText etNomineeName;
    public final EditText etNomineePanProof;
    public final EditText etNomineePassportProof;
    /**
     * Text from etNomineePercent arrives as a string. A reader must parse it before using it as a
     * number.
     */
    public final EditText etNomineePercent;
    public final EditText etNomineePincode;
    public final View inputLayout13;
    public final View inputLayout3;
    public final View inputLayout7;
    public final View inputLayout8;
    public final LinearLayout llNomineeCount;
    public final ImageView logoImage;
    public final LinearLayout nomineeSection;
    public final View pinField;
    public final ProgressBar progressBar;
    /**
     * rgNomineeCount reports the checked child by view id, not by position, so callers map ids to
     * counts themselves.
     */
    public final RadioGroup rgNomineeCount;
    public final RecyclerView rvNominees;
    public final Spinner spCompany;
    public final Button submitButton;
    public final TextInputLayout tilNomineePanProof;
    public final LinearLayout titleView;

    /**
     * Each argument must be the view the layout produced for that name; nothing here checks for
     * null. A null argument becomes a null field and fails only when a caller uses it. Many
     * arguments share a type, so swapping two EditText arguments still compiles but crosses the
     * two fields.
     */
    protected MainBinding(DataBindingComponent bindingComponent, View root, AutoCompleteTextView acIdProof, AutoCompleteTextView acNomineeCountry, AutoCompleteTextView acNomineeRelation, View addressField, Button btnBack, Button btnNext, CustomButton btnNextNominee, CheckBox cbNominee, LinearLayout contentLayout, SwitchCompat enabledSwitch, EditText etGuardianName, EditText etNomineeAadhaarProof, EditText etNomineeAddressLine1, EditText etNomineeCity, EditText etNomineeDLProof, EditText etNomineeEmail, EditText etNomineeMobile, EditText etNomineeName, EditText etNomineePanProof, EditText etNomineePassportProof, EditText etNomineePercent, EditText etNomineePincode, View inputLayout13, View inputLayout3, View inputLayout7, View inputLayout8, LinearLayout llNomineeCount, ImageView logoImage, LinearLayout nomineeSection, View pinField, ProgressBar progressBar, RadioGroup rgNomineeCount, RecyclerView rvNominees, Spinner spCompany, Button submitButton, TextInputLayout tilNomineePanProof, LinearLayout titleView) {
        // cbNominee is passed up to NomineeBinding, so the base type and this class hold the same
        // check box object.
        super(bindingComponent, root, cbNominee);
        // The alias fields read parameters rather than fields, so their place among the
        // assignments does not matter. Each ends up equal to cbNominee, llNomineeCount or
        // rvNominees below.
        this.nomineeCheck = cbNominee;
        this.nomineeHeader = llNomineeCount;
        this.nomineeContainer = rvNominees;
        this.acIdProof = acIdProof;
        this.acNomineeCountry = acNomineeCountry;
        this.acNomineeRelation = acNomineeRelation;
        this.addressField = addressField;
        this.btnBack = btnBack;
        this.btnNext = btnNext;
        this.btnNextNominee = btnNextNominee;
        this.cbNominee = cbNominee;
        this.contentLayout = contentLayout;
        this.enabledSwitch = enabledSwitch;
        this.etGuardianName = etGuardianName;
        this.etNomineeAadhaarProof = etNomineeAadhaarProof;
        this.etNomineeAddressLine1 = etNomineeAddressLine1;
        this.etNomineeCity = etNomineeCity;
        this.etNomineeDLProof = etNomineeDLProof;
        this.etNomineeEmail = etNomineeEmail;
        this.etNomineeMobile = etNomineeMobile;
        this.etNomineeName = etNomineeName;
        this.etNomineePanProof = etNomineePanProof;
        this.etNomineePassportProof = etNomineePassportProof;
        this.etNomineePercent = etNomineePercent;
        this.etNomineePincode = etNomineePincode;
        this.inputLayout13 = inputLayout13;
        this.inputLayout3 = inputLayout3;
        this.inputLayout7 = inputLayout7;
        this.inputLayout8 = inputLayout8;
        this.llNomineeCount = llNomineeCount;
        this.logoImage = logoImage;
        this.nomineeSection = nomineeSection;
        this.pinField = pinField;
        this.progressBar = progressBar;
        this.rgNomineeCount = rgNomineeCount;
        this.rvNominees = rvNominees;
        this.spCompany = spCompany;
        this.submitButton = submitButton;
        this.tilNomineePanProof = tilNomineePanProof;
        this.titleView = titleView;
    }
}
