/*
 * Binds the views of a nominee entry form to named final fields. The constructor takes dropdowns,
 * text fields, input layouts and a few other views in a fixed positional order and assigns each to
 * a field. It then fills alias fields that point at those same view objects, so several names
 * reach one widget, and it looks up six more views by id under the root. Nothing is reassigned
 * after construction, so any alias shows exactly the state of the field it copies.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.customView.CustomButton;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Button;

/**
 * Abstract, so a concrete subclass supplies the views; every field is final and set once in the
 * constructor, and many fields share one view object instead of holding separate views.
 */
public abstract class FormBinding4 extends NomineeFormBinding2 {
    /**
     * The four dropdowns come from the constructor parameters dropdown1 to dropdown4 in that
     * order: ID proof, nominee country, dropdown3, then nominee relation.
     */
    public final AutoCompleteTextView actIdProof;
    public final AutoCompleteTextView actNomineeCountry;
    public final AutoCompleteTextView dropdown3;
    public final AutoCompleteTextView actNomineeRelation;
    public final CustomButton submitButton;
    /**
     * Also exposed as cbNomineeMinor through its CompoundButton supertype, so both names toggle
     * the one switch.
     */
    public final SwitchCompat enableSwitch;
    /**
     * Filled from inputField1 to inputField16 in declaration order, so inputField9 becomes
     * etNomineeDob and inputField14 becomes etNomineePassport.
     */
    public final TextInputEditText etGuardianDob;
    public final TextInputEditText etGuardianName;
    public final TextInputEditText etNomineeAadhaarProof;
    public final TextInputEditText etNomineeAddressLine1;
    public final TextInputEditText etNomineeAddressLine2;
    public final TextInputEditText etNomineeAddressLine3;
    public final TextInputEditText etNomineeCity;
    public final TextInputEditText etNomineeDLProof;
    public final TextInputEditText etNomineeDob;
    public final TextInputEditText etNomineeEmail;
    public final TextInputEditText etNomineeMobile;
    public final TextInputEditText etNomineeName;
    public final TextInputEditText etNomineePanProof;
    public final TextInputEditText etNomineePassport;
    public final TextInputEditText etNomineePercent;
    public final TextInputEditText etNomineePincode;
    public final ImageView imageView;
    /**
     * Same object as tilGuardianName: both are assigned inputLayout2, so an error set through one
     * name shows on the other.
     */
    public final TextInputLayout guardianNameLayout;
    public final ProgressBar progressBar;
    public final ScrollView scrollView;
    /**
     * Assigned from inputLayout1 to inputLayout17 in declaration order; tilGuardianRelation is
     * inputLayout3, while the guardian relation dropdown itself is looked up by id.
     */
    public final TextInputLayout tilGuardianDob;
    public final TextInputLayout tilGuardianName;
    public final TextInputLayout tilGuardianRelation;
    public final TextInputLayout tilIdProof;
    public final TextInputLayout tilNomineeAadhaarProof;
    public final TextInputLayout tilNomineeAddressLine1;
    public final TextInputLayout tilNomineeCity;
    public final TextInputLayout tilNomineeCountry;
    public final TextInputLayout tilNomineeDLProof;
    public final TextInputLayout tilNomineeDob;
    public final TextInputLayout tilNomineeEmail;
    public final TextInputLayout tilNomineeMobile;
    public final TextInputLayout tilNomineeName;
    public final TextInputLayout tilNomineePanProof;
    public final TextInputLayout tilNomineePercent;
    public final TextInputLayout tilNomineePincode;
    public final TextInputLayout tilNomineeRelation;
    /**
     * The eighteenth input layout, kept under its parameter name and with no alias.
     */
    public final TextInputLayout inputLayout18;
    /**
     * From here down, most fields are second names for views already stored above; the new views
     * are the container parameter, held by detailsLayout and guardianContainer, and the views
     * found by id.
     */
    public final TextView dateText;
    public final TextInputEditText nameInput;
    public final AutoCompleteTextView actGuardianRelation;
    public final android.widget.CompoundButton cbNomineeMinor;
    public final TextInputEditText codeInput;
    public final EditText dateField;
    public final EditText dateInput;
    public final EditText secondDateInput;
    public final LinearLayoutCompat detailsLayout;
    public final TextInputLayout passportProofLayout;
    public final AutoCompleteTextView acGuardianRelation;
    public final TextInputEditText address2Field;
    public final TextInputEditText address3Field;
    public final TextInputEditText etNomineePassportProof;
    public final LinearLayoutCompat guardianContainer;
    /**
     * Typed as LinearLayout yet assigned passportProofLayout, which compiles because
     * TextInputLayout extends LinearLayout; both names reach one view.
     */
    public final LinearLayout passportContainer;
    public final AutoCompleteTextView acNomineeRelation;
    public final AutoCompleteTextView acIdProof;
    public final TextInputEditText etNomineeDOB;
    public final AutoCompleteTextView acNomineeCountry;
    public final Button cancelDialogButton;
    public final LinearLayout aadhaarContainer;
    public final LinearLayout dlContainer;
    public final TextView titleText;

    /**
     * Despite its name, this field does not hold the constructor parameter dropdown2.
     */
    public final AutoCompleteTextView dropdown2;
    public final TextInputEditText panEdit;
    public final TextInputEditText aadhaarEdit;
    public final TextInputEditText dlEdit;
    public final TextInputEditText passportEdit;
    public final TextInputLayout tilNomineePassportProof;
    /**
     * Parameters bind only by position, so the order of the arguments alone decides which field
     * gets which view; the alias lines below must stay under the fields they read, since Java
     * rejects reading a blank final field through this before it is assigned.
     */
    public FormBinding4(DataBindingComponent bindingComponent, View root,
                                           AutoCompleteTextView dropdown1,
                                           AutoCompleteTextView dropdown2,
                                           AutoCompleteTextView dropdown3,
                                           AutoCompleteTextView dropdown4,
                                           CustomButton submitButton,
                                           SwitchCompat enableSwitch,
                                           TextInputEditText inputField1,
                                           TextInputEditText inputField2,
                                           TextInputEditText inputField3,
                                           TextInputEditText inputField4,
                                           TextInputEditText inputField5,
                                           TextInputEditText inputField6,
                                           TextInputEditText inputField7,
                                           TextInputEditText inputField8,
                                           TextInputEditText inputField9,
                                           TextInputEditText inputField10,
                                           TextInputEditText inputField11,
                                           TextInputEditText inputField12,
                                           TextInputEditText inputField13,
                                           TextInputEditText inputField14,
                                           TextInputEditText inputField15,
                                           TextInputEditText inputField16,
                                           ImageView imageView,
                                           LinearLayoutCompat container,
                                           ProgressBar progressBar,
                                           ScrollView scrollView,
                                           TextInputLayout inputLayout1,
                                           TextInputLayout inputLayout2,
                                           TextInputLayout inputLayout3,
                                           TextInputLayout inputLayout4,
                                           TextInputLayout inputLayout5,
                                           TextInputLayout inputLayout6,
                                           TextInputLayout inputLayout7,
                                           TextInputLayout inputLayout8,
                                           TextInputLayout inputLayout9,
                                           TextInputLayout inputLayout10,
                                           TextInputLayout inputLayout11,
                                           TextInputLayout inputLayout12,
                                           TextInputLayout inputLayout13,
                                           TextInputLayout inputLayout14,
                                           TextInputLayout inputLayout15,
                                           TextInputLayout inputLayout16,
                                           TextInputLayout inputLayout17,
                                           TextInputLayout inputLayout18,
                                           TextView textView) {
        super(bindingComponent, root, 0);
        // Positional mapping of the dropdowns: parameter dropdown2 becomes actNomineeCountry here,
        // not the field named dropdown2.
        this.actIdProof = dropdown1;
        this.actNomineeCountry = dropdown2;
        this.dropdown3 = dropdown3;
        this.actNomineeRelation = dropdown4;
        this.submitButton = submitButton;
        this.enableSwitch = enableSwitch;
        this.etGuardianDob = inputField1;
        this.etGuardianName = inputField2;
        this.etNomineeAadhaarProof = inputField3;
        this.etNomineeAddressLine1 = inputField4;
        this.etNomineeAddressLine2 = inputField5;
        this.etNomineeAddressLine3 = inputField6;
        this.etNomineeCity = inputField7;
        this.etNomineeDLProof = inputField8;
        this.etNomineeDob = inputField9;
        this.etNomineeEmail = inputField10;
        this.etNomineeMobile = inputField11;
        this.etNomineeName = inputField12;
        this.etNomineePanProof = inputField13;
        this.etNomineePassport = inputField14;
        this.etNomineePercent = inputField15;
        this.etNomineePincode = inputField16;
        this.imageView = imageView;
        // the guardian's name field (GuardianNameTextWatcher's error); it was the guardian section cast to a field
        // layout, which threw ClassCastException as the nominee form opened
        this.guardianNameLayout = inputLayout2;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        // inputLayout2 is stored twice, here and above as guardianNameLayout, so the two fields
        // are one layout.
        this.tilGuardianDob = inputLayout1;
        this.tilGuardianName = inputLayout2;
        this.tilGuardianRelation = inputLayout3;
        this.tilIdProof = inputLayout4;
        this.tilNomineeAadhaarProof = inputLayout5;
        this.tilNomineeAddressLine1 = inputLayout6;
        this.tilNomineeCity = inputLayout7;
        this.tilNomineeCountry = inputLayout8;
        this.tilNomineeDLProof = inputLayout9;
        this.tilNomineeDob = inputLayout10;
        this.tilNomineeEmail = inputLayout11;
        this.tilNomineeMobile = inputLayout12;
        this.tilNomineeName = inputLayout13;
        this.tilNomineePanProof = inputLayout14;
        this.tilNomineePercent = inputLayout15;
        this.tilNomineePincode = inputLayout16;
        this.tilNomineeRelation = inputLayout17;
        this.inputLayout18 = inputLayout18;
        // the nominee's date of birth, filled by its picker (ActionCallback) and read by it (dateField); the
        // guardian's date of birth, read and filled by its picker (ActionClickListener, SessionResultCallback) and
        // cleared with the guardian's name (nameInput) as the minor switch goes off, which also clears the nominee's
        // date (codeInput), as the BSE form's switch does; these were hidden views, so no picked date was shown
        this.dateText = this.etNomineeDob;
        this.nameInput = this.etGuardianName;
        // findViewById searches only the root's subtree and returns null when no view there
        // carries the id; fields copied from this one later carry the same value.
        this.actGuardianRelation = root.findViewById(R.id.actGuardianRelation);
        // the minor switch the form toggles (the save checks a guardian against it; it read a box no one could tick)
        this.cbNomineeMinor = enableSwitch;
        // Three more names for the nominee date field; together with dateText and etNomineeDOB,
        // five fields in all reach the view passed as inputField9.
        this.codeInput = this.etNomineeDob;
        this.dateField = this.etNomineeDob;
        // Both names reach the guardian date field passed as inputField1, so clearing text through
        // either clears etGuardianDob.
        this.dateInput = this.etGuardianDob;
        this.secondDateInput = this.etGuardianDob;
        // the guardian section the minor switch shows (PopUpCheckboxClickListener), as guardianContainer
        this.detailsLayout = container;
        this.passportProofLayout = root.findViewById(R.id.passportProofLayout);
        // Reads actGuardianRelation, so it must stay below that lookup; it holds the same view, or
        // the same null.
        this.acGuardianRelation = this.actGuardianRelation;
        this.address2Field = this.etNomineeAddressLine2;
        this.address3Field = this.etNomineeAddressLine3;
        // A second name for the passport field passed as inputField14; passportEdit further down
        // reads this one, giving a chain of three names to one view.
        this.etNomineePassportProof = this.etNomineePassport;
        this.guardianContainer = container;
        // Must follow the passportProofLayout lookup above, because it copies that field's value.
        this.passportContainer = this.passportProofLayout;
        this.acNomineeRelation = this.actNomineeRelation;
        this.acIdProof = this.actIdProof;
        this.etNomineeDOB = this.etNomineeDob;
        this.acNomineeCountry = this.actNomineeCountry;
        // cancelDialogButton, aadhaarContainer, dlContainer and titleText are found by id like
        // actGuardianRelation rather than passed in.
        this.cancelDialogButton = root.findViewById(R.id.cancelDialogButton);
        this.aadhaarContainer = root.findViewById(R.id.aadhaarContainer);
        this.dlContainer = root.findViewById(R.id.dlContainer);
        this.titleText = root.findViewById(R.id.titleText);
        // Trace: acIdProof is actIdProof, which was assigned parameter dropdown1, so the field
        // dropdown2 is the ID proof dropdown while parameter dropdown2 went to actNomineeCountry.
        this.dropdown2 = this.acIdProof;
        // Short names for the proof fields: panEdit is inputField13, aadhaarEdit inputField3,
        // dlEdit inputField8, and passportEdit inputField14 by way of etNomineePassportProof.
        this.panEdit = this.etNomineePanProof;
        this.aadhaarEdit = this.etNomineeAadhaarProof;
        this.dlEdit = this.etNomineeDLProof;
        this.passportEdit = this.etNomineePassportProof;
        // This field, passportContainer and passportProofLayout are the one view found by id, not
        // any of the seventeen named input layouts passed in above.
        this.tilNomineePassportProof = this.passportProofLayout;
    }
}
