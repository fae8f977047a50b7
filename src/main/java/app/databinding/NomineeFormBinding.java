package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for layout/?: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class NomineeFormBinding extends ViewDataBinding {
    public final LinearLayout aadhaarContainer;
    public final AutoCompleteTextView acGuardianRelation;
    public final AutoCompleteTextView acIdProof;
    public final AutoCompleteTextView acNomineeCountry;
    public final AutoCompleteTextView acNomineeRelation;
    public final View address2Field;
    public final View address3Field;
    public final Button cancelDialogButton;
    public final LinearLayout dlContainer;
    public final SwitchCompat enableSwitch;
    public final EditText etGuardianDob;
    public final EditText etGuardianName;
    public final EditText etNomineeAadhaarProof;
    public final EditText etNomineeAddressLine1;
    public final EditText etNomineeCity;
    public final EditText etNomineeDLProof;
    public final EditText etNomineeDOB;
    public final EditText etNomineeEmail;
    public final EditText etNomineeMobile;
    public final EditText etNomineeName;
    public final EditText etNomineePanProof;
    public final EditText etNomineePassportProof;
    public final EditText etNomineePercent;
    public final EditText etNomineePincode;
    public final LinearLayout guardianContainer;
    public final LinearLayout passportContainer;
    public final Button submitButton;
    public final TextInputLayout tilNomineeCity;
    public final TextInputLayout tilNomineePanProof;
    public final TextInputLayout tilNomineePincode;
    public final TextView titleText;

    protected NomineeFormBinding(DataBindingComponent bindingComponent, View root, LinearLayout aadhaarContainer, AutoCompleteTextView acGuardianRelation, AutoCompleteTextView acIdProof, AutoCompleteTextView acNomineeCountry, AutoCompleteTextView acNomineeRelation, View address2Field, View address3Field, Button cancelDialogButton, LinearLayout dlContainer, SwitchCompat enableSwitch, EditText etGuardianDob, EditText etGuardianName, EditText etNomineeAadhaarProof, EditText etNomineeAddressLine1, EditText etNomineeCity, EditText etNomineeDLProof, EditText etNomineeDOB, EditText etNomineeEmail, EditText etNomineeMobile, EditText etNomineeName, EditText etNomineePanProof, EditText etNomineePassportProof, EditText etNomineePercent, EditText etNomineePincode, LinearLayout guardianContainer, LinearLayout passportContainer, Button submitButton, TextInputLayout tilNomineeCity, TextInputLayout tilNomineePanProof, TextInputLayout tilNomineePincode, TextView titleText) {
        super(bindingComponent, root, 0);
        this.aadhaarContainer = aadhaarContainer;
        this.acGuardianRelation = acGuardianRelation;
        this.acIdProof = acIdProof;
        this.acNomineeCountry = acNomineeCountry;
        this.acNomineeRelation = acNomineeRelation;
        this.address2Field = address2Field;
        this.address3Field = address3Field;
        this.cancelDialogButton = cancelDialogButton;
        this.dlContainer = dlContainer;
        this.enableSwitch = enableSwitch;
        this.etGuardianDob = etGuardianDob;
        this.etGuardianName = etGuardianName;
        this.etNomineeAadhaarProof = etNomineeAadhaarProof;
        this.etNomineeAddressLine1 = etNomineeAddressLine1;
        this.etNomineeCity = etNomineeCity;
        this.etNomineeDLProof = etNomineeDLProof;
        this.etNomineeDOB = etNomineeDOB;
        this.etNomineeEmail = etNomineeEmail;
        this.etNomineeMobile = etNomineeMobile;
        this.etNomineeName = etNomineeName;
        this.etNomineePanProof = etNomineePanProof;
        this.etNomineePassportProof = etNomineePassportProof;
        this.etNomineePercent = etNomineePercent;
        this.etNomineePincode = etNomineePincode;
        this.guardianContainer = guardianContainer;
        this.passportContainer = passportContainer;
        this.submitButton = submitButton;
        this.tilNomineeCity = tilNomineeCity;
        this.tilNomineePanProof = tilNomineePanProof;
        this.tilNomineePincode = tilNomineePincode;
        this.titleText = titleText;
    }
}
