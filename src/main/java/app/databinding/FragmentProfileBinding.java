/*
 * Abstract base that gathers forty-three views of a profile and joint-holder form by id in its
 * constructor, taking nothing but the root and a local field count. Several fields are filled from
 * ids named after other inputs. dobInput is not looked up at all; it shares dobField's object.
 * Each of the other fields holds the view found under its id, or null when the root has no such
 * id.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.ProgressBar;

/**
 * The views the screens read under these names, found by id in the layouts of BasePaymentBinding, which extends this class.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
    /**
     * The three address fields are EditTexts; address1Input comes from a differently named id,
     * while 2 and 3 use ids that match their names.
     */
    public final EditText address1Input;
    public final EditText address2Input;
    public final EditText address3Input;
    public final EditText cityInput;
    public final Button clearButton;
    public final TextView dateErrorView;
    public final EditText dateField;
    public final TextView detailExtraText;
    public final TextView detailHintText;
    public final TextView detailInfoText;
    public final TextView detailNoteText;
    public final TextView detailText;
    public final TextView dobErrorView;
    public final EditText dobField;
    /**
     * Typed as EditText though named as a button, so the view under the editButton id must be an
     * EditText or a subclass, or the assignment throws ClassCastException.
     */
    public final EditText editButton;
    public final CheckBox existingUccCheck;
    public final Spinner holdingSpinner;
    public final EditText jh1DobInput;
    public final EditText jh1NameInput;
    public final EditText jh1PanInput;
    public final LinearLayout jh1StatusView;
    public final EditText jh2DobInput;
    public final EditText jh2NameInput;
    public final EditText jh2PanInput;
    public final LinearLayout jh2StatusView;
    public final Button nextButton;
    public final Spinner occupationSpinner;
    public final EditText pincodeInput;
    public final Spinner stateSpinner;
    public final TextView statusHintText;
    public final TextView statusNoteText;
    public final TextView statusText;
    public final EditText uccNumberInput;
    public final SwitchCompat uccSwitch;
    /**
     * Not a lookup: holds the same view as dobField.
     */
    public final EditText dobInput;
    public final Button jh1Button;
    public final Button jh2Button;
    public final EditText jh1Input;
    public final EditText jh2Input;
    public final ProgressBar jh1Loader;
    public final ProgressBar jh2Loader;
    public final TextView jh1Status;
    public final TextView jh2Status;

    /**
     * The address, pincode, city and joint holders' inputs are the views of the layout's binding slots that
     * FormValidationClickListener checks under BasePaymentBinding's names (nameInput, panInput, nomineeNameInput,
     * emailInput, mobileInput, birthDateInput, cityInput, altMobileInput, dobInput): one view each, found by those ids.
     */
    protected FragmentProfileBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        // localFieldCount passes straight to the base class, so the subclass decides how many
        // observable fields are tracked.
        super(bindingComponent, root, localFieldCount);
        // Field names and ids differ here and on several lines below, so renaming either side
        // means updating the pairing in this constructor, not just the field.
        this.address1Input = root.findViewById(R.id.nameInput_3ae);
        this.address2Input = root.findViewById(R.id.address2Input);
        this.address3Input = root.findViewById(R.id.address3Input);
        // cityInput is read from the nomineeNameInput id, while the view with the cityInput_3ca id
        // becomes jh2NameInput further down.
        this.cityInput = root.findViewById(R.id.nomineeNameInput);
        this.clearButton = root.findViewById(R.id.clearButton);
        this.dateErrorView = root.findViewById(R.id.dateErrorView);
        this.dateField = root.findViewById(R.id.dateField);
        this.detailExtraText = root.findViewById(R.id.detailExtraText);
        this.detailHintText = root.findViewById(R.id.detailHintText);
        this.detailInfoText = root.findViewById(R.id.detailInfoText);
        this.detailNoteText = root.findViewById(R.id.detailNoteText);
        this.detailText = root.findViewById(R.id.detailText);
        this.dobErrorView = root.findViewById(R.id.dobErrorView);
        this.dobField = root.findViewById(R.id.dobField);
        this.editButton = root.findViewById(R.id.editButton);
        this.existingUccCheck = root.findViewById(R.id.existingUccCheck);
        this.holdingSpinner = root.findViewById(R.id.holdingSpinner);
        // First joint holder: date of birth, name and PAN come from the birthDateInput,
        // emailInput_391 and mobileInput_392 ids.
        this.jh1DobInput = root.findViewById(R.id.birthDateInput);
        this.jh1NameInput = root.findViewById(R.id.emailInput_391);
        this.jh1PanInput = root.findViewById(R.id.mobileInput_392);
        this.jh1StatusView = root.findViewById(R.id.jh1StatusView);
        // Second joint holder likewise uses the dobInput_3af, cityInput_3ca and altMobileInput
        // ids.
        this.jh2DobInput = root.findViewById(R.id.dobInput_3af);
        this.jh2NameInput = root.findViewById(R.id.cityInput_3ca);
        this.jh2PanInput = root.findViewById(R.id.altMobileInput);
        this.jh2StatusView = root.findViewById(R.id.jh2StatusView);
        this.nextButton = root.findViewById(R.id.nextButton);
        this.occupationSpinner = root.findViewById(R.id.occupationSpinner);
        // pincodeInput is found under the panInput_3dc id.
        this.pincodeInput = root.findViewById(R.id.panInput_3dc);
        this.stateSpinner = root.findViewById(R.id.stateSpinner);
        this.statusHintText = root.findViewById(R.id.statusHintText);
        this.statusNoteText = root.findViewById(R.id.statusNoteText);
        this.statusText = root.findViewById(R.id.statusText);
        this.uccNumberInput = root.findViewById(R.id.uccNumberInput);
        this.uccSwitch = root.findViewById(R.id.uccSwitch);
        // Must come after dobField is assigned, since it copies that field rather than searching
        // the root again.
        this.dobInput = this.dobField;
        // jh1 and jh2 each get a button, input, loader and status text by matching ids; any
        // missing id leaves that field null.
        this.jh1Button = root.findViewById(R.id.jh1Button);
        this.jh2Button = root.findViewById(R.id.jh2Button);
        this.jh1Input = root.findViewById(R.id.jh1Input);
        this.jh2Input = root.findViewById(R.id.jh2Input);
        this.jh1Loader = root.findViewById(R.id.jh1Loader);
        this.jh2Loader = root.findViewById(R.id.jh2Loader);
        this.jh1Status = root.findViewById(R.id.jh1Status);
        this.jh2Status = root.findViewById(R.id.jh2Status);
    }
}
