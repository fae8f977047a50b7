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

/**
 * Holder for a long form: four dropdowns, a submit button, a switch, sixteen edit fields, eighteen
 * input layouts and a few supporting views. Every field is final and set only in the constructor.
 */
public abstract class FormBinding4 extends ViewDataBinding {
    public final AutoCompleteTextView dropdown1;
    public final AutoCompleteTextView dropdown2;
    public final AutoCompleteTextView dropdown3;
    public final AutoCompleteTextView dropdown4;
    public final CustomButton submitButton;
    public final SwitchCompat enableSwitch;
    public final TextInputEditText inputField1;
    public final TextInputEditText inputField2;
    public final TextInputEditText inputField3;
    public final TextInputEditText inputField4;
    public final TextInputEditText inputField5;
    public final TextInputEditText inputField6;
    public final TextInputEditText inputField7;
    public final TextInputEditText inputField8;
    public final TextInputEditText inputField9;
    public final TextInputEditText inputField10;
    public final TextInputEditText inputField11;
    public final TextInputEditText inputField12;
    public final TextInputEditText inputField13;
    public final TextInputEditText inputField14;
    public final TextInputEditText inputField15;
    public final TextInputEditText inputField16;
    public final ImageView imageView;
    public final LinearLayoutCompat container;
    public final ProgressBar progressBar;
    public final ScrollView scrollView;
    /**
     * There are eighteen layouts but only sixteen edit fields, so inputLayoutN need not wrap
     * inputFieldN; pair them by view, not by number.
     */
    public final TextInputLayout inputLayout1;
    public final TextInputLayout inputLayout2;
    public final TextInputLayout inputLayout3;
    public final TextInputLayout inputLayout4;
    public final TextInputLayout inputLayout5;
    public final TextInputLayout inputLayout6;
    public final TextInputLayout inputLayout7;
    public final TextInputLayout inputLayout8;
    public final TextInputLayout inputLayout9;
    public final TextInputLayout inputLayout10;
    public final TextInputLayout inputLayout11;
    public final TextInputLayout inputLayout12;
    public final TextInputLayout inputLayout13;
    public final TextInputLayout inputLayout14;
    public final TextInputLayout inputLayout15;
    public final TextInputLayout inputLayout16;
    public final TextInputLayout inputLayout17;
    public final TextInputLayout inputLayout18;
    public final TextView textView;

    /**
     * Parameters are positional and mostly share a type: sixteen TextInputEditText in a row, then
     * eighteen TextInputLayout. Swapping two of the same type compiles and binds the wrong view,
     * so subclasses must pass them in exactly this order. The four AutoCompleteTextView dropdowns
     * at the start carry the same risk.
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
        // Zero is passed first, as in the other holders here; the component and root pass through
        // unchanged.
        super(bindingComponent, root, 0);
        // Assignments follow the parameter order one to one. A new view needs a field, a parameter
        // and an assignment added together, and every subclass call must be updated to match.
        this.dropdown1 = dropdown1;
        this.dropdown2 = dropdown2;
        this.dropdown3 = dropdown3;
        this.dropdown4 = dropdown4;
        this.submitButton = submitButton;
        this.enableSwitch = enableSwitch;
        this.inputField1 = inputField1;
        this.inputField2 = inputField2;
        this.inputField3 = inputField3;
        this.inputField4 = inputField4;
        this.inputField5 = inputField5;
        this.inputField6 = inputField6;
        this.inputField7 = inputField7;
        this.inputField8 = inputField8;
        this.inputField9 = inputField9;
        this.inputField10 = inputField10;
        this.inputField11 = inputField11;
        this.inputField12 = inputField12;
        this.inputField13 = inputField13;
        this.inputField14 = inputField14;
        this.inputField15 = inputField15;
        this.inputField16 = inputField16;
        this.imageView = imageView;
        this.container = container;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.inputLayout1 = inputLayout1;
        this.inputLayout2 = inputLayout2;
        this.inputLayout3 = inputLayout3;
        this.inputLayout4 = inputLayout4;
        this.inputLayout5 = inputLayout5;
        this.inputLayout6 = inputLayout6;
        this.inputLayout7 = inputLayout7;
        this.inputLayout8 = inputLayout8;
        this.inputLayout9 = inputLayout9;
        this.inputLayout10 = inputLayout10;
        this.inputLayout11 = inputLayout11;
        this.inputLayout12 = inputLayout12;
        this.inputLayout13 = inputLayout13;
        this.inputLayout14 = inputLayout14;
        this.inputLayout15 = inputLayout15;
        this.inputLayout16 = inputLayout16;
        this.inputLayout17 = inputLayout17;
        this.inputLayout18 = inputLayout18;
        this.textView = textView;
    }
}
