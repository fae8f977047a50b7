package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for layout/?: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class PopUpNomineeBinding extends ViewDataBinding {
    public final AutoCompleteTextView acIdProof;
    public final AutoCompleteTextView acNomineeCountry;
    public final AutoCompleteTextView acNomineeRelation;
    public final Button btnCancel;
    public final Button btnSubmit;
    public final CheckBox cbMinor;
    public final EditText etGuardianName;
    public final EditText etNomineeAadhaarProof;
    public final EditText etNomineeAddressLine1;
    public final EditText etNomineeAddressLine2;
    public final EditText etNomineeAddressLine3;
    public final EditText etNomineeCity;
    public final EditText etNomineeDLProof;
    public final EditText etNomineeDob;
    public final EditText etNomineeEmail;
    public final EditText etNomineeMobile;
    public final EditText etNomineeName;
    public final EditText etNomineePanProof;
    public final EditText etNomineePassportProof;
    public final EditText etNomineePercent;
    public final EditText etNomineePincode;
    public final TextInputLayout inputLayout2;
    public final TextInputLayout inputLayout3;
    public final TextInputLayout inputLayout6;
    public final View layoutGuardian;
    public final TextInputLayout tilGuardianName;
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
    public final TextInputLayout tilNomineePassportProof;
    public final TextInputLayout tilNomineePercent;
    public final TextInputLayout tilNomineePincode;
    public final TextInputLayout tilNomineeRelation;
    public final TextView tvNomineeTitle;

    protected PopUpNomineeBinding(DataBindingComponent bindingComponent, View root, AutoCompleteTextView acIdProof, AutoCompleteTextView acNomineeCountry, AutoCompleteTextView acNomineeRelation, Button btnCancel, Button btnSubmit, CheckBox cbMinor, EditText etGuardianName, EditText etNomineeAadhaarProof, EditText etNomineeAddressLine1, EditText etNomineeAddressLine2, EditText etNomineeAddressLine3, EditText etNomineeCity, EditText etNomineeDLProof, EditText etNomineeDob, EditText etNomineeEmail, EditText etNomineeMobile, EditText etNomineeName, EditText etNomineePanProof, EditText etNomineePassportProof, EditText etNomineePercent, EditText etNomineePincode, TextInputLayout inputLayout2, TextInputLayout inputLayout3, TextInputLayout inputLayout6, View layoutGuardian, TextInputLayout tilGuardianName, TextInputLayout tilIdProof, TextInputLayout tilNomineeAadhaarProof, TextInputLayout tilNomineeAddressLine1, TextInputLayout tilNomineeCity, TextInputLayout tilNomineeCountry, TextInputLayout tilNomineeDLProof, TextInputLayout tilNomineeDob, TextInputLayout tilNomineeEmail, TextInputLayout tilNomineeMobile, TextInputLayout tilNomineeName, TextInputLayout tilNomineePanProof, TextInputLayout tilNomineePassportProof, TextInputLayout tilNomineePercent, TextInputLayout tilNomineePincode, TextInputLayout tilNomineeRelation, TextView tvNomineeTitle) {
        super(bindingComponent, root, 0);
        this.acIdProof = acIdProof;
        this.acNomineeCountry = acNomineeCountry;
        this.acNomineeRelation = acNomineeRelation;
        this.btnCancel = btnCancel;
        this.btnSubmit = btnSubmit;
        this.cbMinor = cbMinor;
        this.etGuardianName = etGuardianName;
        this.etNomineeAadhaarProof = etNomineeAadhaarProof;
        this.etNomineeAddressLine1 = etNomineeAddressLine1;
        this.etNomineeAddressLine2 = etNomineeAddressLine2;
        this.etNomineeAddressLine3 = etNomineeAddressLine3;
        this.etNomineeCity = etNomineeCity;
        this.etNomineeDLProof = etNomineeDLProof;
        this.etNomineeDob = etNomineeDob;
        this.etNomineeEmail = etNomineeEmail;
        this.etNomineeMobile = etNomineeMobile;
        this.etNomineeName = etNomineeName;
        this.etNomineePanProof = etNomineePanProof;
        this.etNomineePassportProof = etNomineePassportProof;
        this.etNomineePercent = etNomineePercent;
        this.etNomineePincode = etNomineePincode;
        this.inputLayout2 = inputLayout2;
        this.inputLayout3 = inputLayout3;
        this.inputLayout6 = inputLayout6;
        this.layoutGuardian = layoutGuardian;
        this.tilGuardianName = tilGuardianName;
        this.tilIdProof = tilIdProof;
        this.tilNomineeAadhaarProof = tilNomineeAadhaarProof;
        this.tilNomineeAddressLine1 = tilNomineeAddressLine1;
        this.tilNomineeCity = tilNomineeCity;
        this.tilNomineeCountry = tilNomineeCountry;
        this.tilNomineeDLProof = tilNomineeDLProof;
        this.tilNomineeDob = tilNomineeDob;
        this.tilNomineeEmail = tilNomineeEmail;
        this.tilNomineeMobile = tilNomineeMobile;
        this.tilNomineeName = tilNomineeName;
        this.tilNomineePanProof = tilNomineePanProof;
        this.tilNomineePassportProof = tilNomineePassportProof;
        this.tilNomineePercent = tilNomineePercent;
        this.tilNomineePincode = tilNomineePincode;
        this.tilNomineeRelation = tilNomineeRelation;
        this.tvNomineeTitle = tvNomineeTitle;
    }
}
