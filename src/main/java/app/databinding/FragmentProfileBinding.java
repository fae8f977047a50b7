package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.CheckBox;

/**
 * Binding for layout/?: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
    public final EditText address1Input;
    public final EditText address2Input;
    public final EditText address3Input;
    public final EditText cityInput;
    public final Button clearButton;
    public final LinearLayout dateErrorView;
    public final EditText dateField;
    public final TextView detailExtraText;
    public final TextView detailHintText;
    public final TextView detailInfoText;
    public final TextView detailNoteText;
    public final TextView detailText;
    public final LinearLayout dobErrorView;
    public final EditText dobField;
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

    protected FragmentProfileBinding(DataBindingComponent bindingComponent, View root, EditText address1Input, EditText address2Input, EditText address3Input, EditText cityInput, Button clearButton, LinearLayout dateErrorView, EditText dateField, TextView detailExtraText, TextView detailHintText, TextView detailInfoText, TextView detailNoteText, TextView detailText, LinearLayout dobErrorView, EditText dobField, EditText editButton, View existingUccCheck, Spinner holdingSpinner, EditText jh1DobInput, EditText jh1NameInput, EditText jh1PanInput, LinearLayout jh1StatusView, EditText jh2DobInput, EditText jh2NameInput, EditText jh2PanInput, LinearLayout jh2StatusView, Button nextButton, Spinner occupationSpinner, EditText pincodeInput, Spinner stateSpinner, TextView statusHintText, TextView statusNoteText, TextView statusText, EditText uccNumberInput, SwitchCompat uccSwitch) {
        super(bindingComponent, root, 0);
        this.address1Input = address1Input;
        this.address2Input = address2Input;
        this.address3Input = address3Input;
        this.cityInput = cityInput;
        this.clearButton = clearButton;
        this.dateErrorView = dateErrorView;
        this.dateField = dateField;
        this.detailExtraText = detailExtraText;
        this.detailHintText = detailHintText;
        this.detailInfoText = detailInfoText;
        this.detailNoteText = detailNoteText;
        this.detailText = detailText;
        this.dobErrorView = dobErrorView;
        this.dobField = dobField;
        this.editButton = editButton;
        this.existingUccCheck = (CheckBox) (android.view.View) existingUccCheck;
        this.holdingSpinner = holdingSpinner;
        this.jh1DobInput = jh1DobInput;
        this.jh1NameInput = jh1NameInput;
        this.jh1PanInput = jh1PanInput;
        this.jh1StatusView = jh1StatusView;
        this.jh2DobInput = jh2DobInput;
        this.jh2NameInput = jh2NameInput;
        this.jh2PanInput = jh2PanInput;
        this.jh2StatusView = jh2StatusView;
        this.nextButton = nextButton;
        this.occupationSpinner = occupationSpinner;
        this.pincodeInput = pincodeInput;
        this.stateSpinner = stateSpinner;
        this.statusHintText = statusHintText;
        this.statusNoteText = statusNoteText;
        this.statusText = statusText;
        this.uccNumberInput = uccNumberInput;
        this.uccSwitch = uccSwitch;
    }
}
