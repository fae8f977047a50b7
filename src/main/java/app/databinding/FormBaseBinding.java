/*
 * Abstract binding that exposes the views of one form layout as public final fields. The
 * constructor takes the views by position and stores them, then gives many of them a second,
 * descriptive name. Both names point at the same view object, so a change made through one is
 * visible through the other. A few views are not passed in at all; they are looked up by id under
 * the root view instead. No observable fields are registered, so nothing in this class triggers a
 * rebind.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.customView.CustomButton;
import lorvabex.utils.customView.CustomTextViewRegular;

public abstract class FormBaseBinding extends ViewDataBinding {

    public final CustomButton customButton;

    public final CardView cardView;

    /**
     * Same EditText object as editText; the constructor assigns both from one argument.
     */
    public final EditText dateInput;

    /**
     * Same view object as textInputEditText10.
     */
    public final TextInputEditText panInput;

    /**
     * Same EditText object as editText2.
     */
    public final EditText secondDateInput;

    public final EditText editText;

    public final EditText editText2;

    public final TextInputEditText textInputEditText4;

    public final TextInputEditText textInputEditText5;

    public final TextInputEditText textInputEditText6;

    public final TextInputEditText textInputEditText7;

    public final TextInputEditText textInputEditText8;

    public final TextInputEditText textInputEditText9;

    public final TextInputEditText textInputEditText10;

    public final TextInputEditText textInputEditText11;

    public final TextInputEditText textInputEditText12;

    /**
     * Same TextInputLayout as textInputLayout9. The next six fields have no constructor argument:
     * they are found by id under the root view and are null when the layout has no view with that
     * id.
     */
    public final TextInputLayout panLayout;
    public final TextInputLayout tilNameJoint2;
    public final TextInputLayout tilMobileJoint2;
    public final TextInputLayout tilEmailJoint2;
    public final TextInputLayout inputLayout1;
    public final TextView label1;
    public final TextView label3;

    public final LinearLayout linearLayout2;

    public final LinearLayout linearLayout3;

    public final ProgressBar progress1;

    public final ProgressBar progress2;

    public final ProgressBar progress3;

    /**
     * The first Spinner argument, also exposed as jh1EmailRelationSpinner, so both names select
     * from one spinner.
     */
    public final Spinner bankSpinner;

    public final Spinner spinner2;

    public final Spinner spinner3;

    public final Spinner spinner4;

    public final Spinner spinner5;

    public final Spinner spinner6;

    /**
     * Holds the first TextInputLayout argument, which has no field named after its parameter.
     */
    public final TextInputLayout tilPanJoint2;

    public final TextInputLayout textInputLayout2;

    public final TextInputLayout textInputLayout3;

    public final TextInputLayout textInputLayout4;

    public final TextInputLayout textInputLayout5;

    public final TextInputLayout textInputLayout6;

    public final TextInputLayout textInputLayout7;

    public final TextInputLayout textInputLayout8;

    public final TextInputLayout textInputLayout9;

    public final TextInputLayout textInputLayout10;

    public final TextInputLayout textInputLayout11;

    public final CustomTextViewRegular customTextViewRegular;

    public final CustomTextViewRegular customTextViewRegular2;

    public final CustomTextViewRegular customTextViewRegular3;

    public final TextView textView;

    public final TextView textView2;

    /**
     * Set to the same object as customButton, after that field is assigned.
     */
    public final CustomButton actionButton;

    /**
     * address1Input, address2Input and cityInput are the only fields that hold the first three
     * TextInputEditText arguments.
     */
    public final TextInputEditText address1Input;

    public final TextInputEditText address2Input;

    public final TextInputEditText cityInput;

    public final TextInputEditText jh1EmailInput;

    public final TextInputEditText jh2EmailInput;

    public final TextInputEditText jh1MobileInput;

    public final TextInputEditText jh2MobileInput;

    public final TextInputEditText jh1NameInput;

    public final TextInputEditText jh2NameInput;

    public final TextInputEditText jh2PanInput;

    public final TextInputEditText pincodeInput;

    /**
     * The only field that holds the constructor's linearLayout argument; there is no field named
     * linearLayout.
     */
    public final LinearLayout holdingModeRow;

    public final LinearLayout jointHoldersRow;

    public final Spinner jh1EmailRelationSpinner;

    /**
     * Found by id under the root rather than passed in, so it is null if that id is absent.
     */
    public final Spinner modeSpinner;

    /**
     * kycInstructionText, kycStatusText and dateError are the three CustomTextViewRegular
     * arguments, which are also reachable under their positional names.
     */
    public final CustomTextViewRegular kycInstructionText;

    public final CustomTextViewRegular kycStatusText;

    public final CustomTextViewRegular dateError;

    /**
     * firstDateError and jh2DobError alias textView and textView2, while secondDateError is looked
     * up by id.
     */
    public final TextView firstDateError;

    public final TextView jh2DobError;

    public final TextView secondDateError;

    /**
     * cityLayout through pincodeLayout alias textInputLayout2 to textInputLayout11 in order,
     * skipping textInputLayout9, which is already panLayout.
     */
    public final TextInputLayout cityLayout;

    public final TextInputLayout jh1EmailLayout;

    public final TextInputLayout jh2EmailLayout;

    public final TextInputLayout jh1MobileLayout;

    public final TextInputLayout jh2MobileLayout;

    public final TextInputLayout jh1NameLayout;

    public final TextInputLayout jh2NameLayout;

    public final TextInputLayout jh2PanLayout;

    public final TextInputLayout pincodeLayout;

    /**
     * Arguments are stored by position, so a caller must pass the views in exactly this order; a
     * wrong order still compiles whenever the types match and silently swaps fields. Parameter
     * names do not always match field names: textInputEditText10 becomes panInput, spinner becomes
     * bankSpinner, textInputLayout becomes tilPanJoint2 and linearLayout becomes holdingModeRow.
     */
    public FormBaseBinding(DataBindingComponent bindingComponent, View view, CustomButton customButton, CardView cardView, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputEditText textInputEditText3, EditText editText, EditText editText2, TextInputEditText textInputEditText4, TextInputEditText textInputEditText5, TextInputEditText textInputEditText6, TextInputEditText textInputEditText7, TextInputEditText textInputEditText8, TextInputEditText textInputEditText9, TextInputEditText textInputEditText10, TextInputEditText textInputEditText11, TextInputEditText textInputEditText12, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, ProgressBar progressBar, ProgressBar progressBar2, ProgressBar progressBar3, Spinner spinner, Spinner spinner2, Spinner spinner3, Spinner spinner4, Spinner spinner5, Spinner spinner6, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, TextInputLayout textInputLayout4, TextInputLayout textInputLayout5, TextInputLayout textInputLayout6, TextInputLayout textInputLayout7, TextInputLayout textInputLayout8, TextInputLayout textInputLayout9, TextInputLayout textInputLayout10, TextInputLayout textInputLayout11, CustomTextViewRegular customTextViewRegular, CustomTextViewRegular customTextViewRegular2, CustomTextViewRegular customTextViewRegular3, TextView textView, TextView textView2) {
        // Zero observable local fields, so the base class registers no change listeners.
        super(bindingComponent, view, 0);
        this.customButton = customButton;
        this.cardView = cardView;
        this.dateInput = editText; // the joint holders' dates of birth and the first one's PAN, as their watchers read them
        this.panInput = textInputEditText10;
        this.secondDateInput = editText2;
        this.editText = editText;
        this.editText2 = editText2;
        this.textInputEditText4 = textInputEditText4;
        this.textInputEditText5 = textInputEditText5;
        this.textInputEditText6 = textInputEditText6;
        this.textInputEditText7 = textInputEditText7;
        this.textInputEditText8 = textInputEditText8;
        this.textInputEditText9 = textInputEditText9;
        this.textInputEditText10 = textInputEditText10;
        this.textInputEditText11 = textInputEditText11;
        this.textInputEditText12 = textInputEditText12;
        this.panLayout = textInputLayout9;
        // Each findViewById searches the root's view hierarchy and returns null when no view has
        // the id. These fields may therefore be null, while the passed-in ones hold whatever the
        // caller supplied.
        this.tilNameJoint2 = view.findViewById(R.id.tilNameJoint2);
        this.tilMobileJoint2 = view.findViewById(R.id.tilMobileJoint2);
        this.tilEmailJoint2 = view.findViewById(R.id.tilEmailJoint2);
        this.inputLayout1 = view.findViewById(R.id.inputLayout1);
        this.label1 = view.findViewById(R.id.label1);
        this.label3 = view.findViewById(R.id.label3);
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.progress1 = progressBar;
        this.progress2 = progressBar2;
        this.progress3 = progressBar3;
        this.bankSpinner = spinner;
        this.spinner2 = spinner2;
        this.spinner3 = spinner3;
        this.spinner4 = spinner4;
        this.spinner5 = spinner5;
        this.spinner6 = spinner6;
        this.tilPanJoint2 = textInputLayout;
        this.textInputLayout2 = textInputLayout2;
        this.textInputLayout3 = textInputLayout3;
        this.textInputLayout4 = textInputLayout4;
        this.textInputLayout5 = textInputLayout5;
        this.textInputLayout6 = textInputLayout6;
        this.textInputLayout7 = textInputLayout7;
        this.textInputLayout8 = textInputLayout8;
        this.textInputLayout9 = textInputLayout9;
        this.textInputLayout10 = textInputLayout10;
        this.textInputLayout11 = textInputLayout11;
        this.customTextViewRegular = customTextViewRegular;
        this.customTextViewRegular2 = customTextViewRegular2;
        this.customTextViewRegular3 = customTextViewRegular3;
        this.textView = textView;
        this.textView2 = textView2;
        // From here on, each alias reads a field assigned above it. Java rejects reading a final
        // field through this before it is assigned, so these lines must stay below the lines they
        // read.
        this.actionButton = this.customButton;
        this.address1Input = textInputEditText;
        this.address2Input = textInputEditText2;
        this.cityInput = textInputEditText3;
        // textInputEditText4 to 9 become the two joint holders' email, mobile and name inputs in
        // pairs, then 11 and 12 follow; 10 is already panInput.
        this.jh1EmailInput = this.textInputEditText4;
        this.jh2EmailInput = this.textInputEditText5;
        this.jh1MobileInput = this.textInputEditText6;
        this.jh2MobileInput = this.textInputEditText7;
        this.jh1NameInput = this.textInputEditText8;
        this.jh2NameInput = this.textInputEditText9;
        this.jh2PanInput = this.textInputEditText11;
        this.pincodeInput = this.textInputEditText12;
        this.holdingModeRow = linearLayout; // the broker's mode of holding (linearLayout3 is the root)
        this.jointHoldersRow = this.linearLayout2; // the joint holders
        // Shares the Spinner already stored as bankSpinner rather than holding a separate view.
        this.jh1EmailRelationSpinner = this.bankSpinner;
        this.modeSpinner = view.findViewById(R.id.modeSpinner);
        this.kycInstructionText = this.customTextViewRegular;
        this.kycStatusText = this.customTextViewRegular2;
        this.dateError = this.customTextViewRegular3;
        this.firstDateError = this.textView;
        this.jh2DobError = this.textView2;
        this.secondDateError = view.findViewById(R.id.secondDateError);
        this.cityLayout = this.textInputLayout2;
        this.jh1EmailLayout = this.textInputLayout3;
        this.jh2EmailLayout = this.textInputLayout4;
        this.jh1MobileLayout = this.textInputLayout5;
        this.jh2MobileLayout = this.textInputLayout6;
        this.jh1NameLayout = this.textInputLayout7;
        this.jh2NameLayout = this.textInputLayout8;
        this.jh2PanLayout = this.textInputLayout10;
        this.pincodeLayout = this.textInputLayout11;
    }
}
