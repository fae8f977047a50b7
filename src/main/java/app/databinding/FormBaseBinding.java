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

/**
 * Base that holds forty-four form views as public final fields, each set once in the constructor
 * and never reassigned. Nothing checks for null, so an absent view stays null and fails only where
 * it is used.
 */
public abstract class FormBaseBinding extends ViewDataBinding {

    public final CustomButton customButton;

    public final CardView cardView;

    public final EditText dateInput;

    public final TextInputEditText panInput;

    public final EditText secondDateInput;

    /**
     * The two EditText parameters sit between textInputEditText3 and textInputEditText4, so the
     * number in a TextInputEditText name does not give its parameter position.
     */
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

    public final Spinner bankSpinner;

    public final Spinner spinner2;

    public final Spinner spinner3;

    public final Spinner spinner4;

    public final Spinner spinner5;

    public final Spinner spinner6;

    /**
     * The eleven layouts are numbered separately from the twelve edit texts. Nothing here ties
     * textInputLayoutN to textInputEditTextN.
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

    public final CustomButton actionButton;

    public final TextInputEditText input1;

    public final TextInputEditText input2;

    public final TextInputEditText input3;

    public final TextInputEditText input4;

    public final TextInputEditText input5;

    public final TextInputEditText input6;

    public final TextInputEditText input7;

    public final TextInputEditText input8;

    public final TextInputEditText input9;

    public final TextInputEditText input10;

    public final TextInputEditText input11;

    public final TextInputEditText input12;

    public final EditText edit1;

    public final EditText edit2;

    public final LinearLayout row1;

    public final LinearLayout row2;

    public final Spinner spinner1;

    public final Spinner modeSpinner;

    public final CustomTextViewRegular caption1;

    public final CustomTextViewRegular caption2;

    public final CustomTextViewRegular dateError;

    public final TextView firstDateError;

    public final TextView label2;

    public final TextView secondDateError;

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

    /**
     * Arguments are positional and many share a type: twelve TextInputEditText, eleven
     * TextInputLayout and six Spinner. Swapping two of the same type compiles but binds the wrong
     * view, so callers must keep this exact order.
     */
    public FormBaseBinding(DataBindingComponent bindingComponent, View view, CustomButton customButton, CardView cardView, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputEditText textInputEditText3, EditText editText, EditText editText2, TextInputEditText textInputEditText4, TextInputEditText textInputEditText5, TextInputEditText textInputEditText6, TextInputEditText textInputEditText7, TextInputEditText textInputEditText8, TextInputEditText textInputEditText9, TextInputEditText textInputEditText10, TextInputEditText textInputEditText11, TextInputEditText textInputEditText12, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, ProgressBar progressBar, ProgressBar progressBar2, ProgressBar progressBar3, Spinner spinner, Spinner spinner2, Spinner spinner3, Spinner spinner4, Spinner spinner5, Spinner spinner6, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, TextInputLayout textInputLayout4, TextInputLayout textInputLayout5, TextInputLayout textInputLayout6, TextInputLayout textInputLayout7, TextInputLayout textInputLayout8, TextInputLayout textInputLayout9, TextInputLayout textInputLayout10, TextInputLayout textInputLayout11, CustomTextViewRegular customTextViewRegular, CustomTextViewRegular customTextViewRegular2, CustomTextViewRegular customTextViewRegular3, TextView textView, TextView textView2) {
        // The view and component go to the superclass before any field is set, as Java requires
        // the super call to come first.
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
        this.actionButton = this.customButton;
        this.input1 = textInputEditText;
        this.input2 = textInputEditText2;
        this.input3 = textInputEditText3;
        this.input4 = this.textInputEditText4;
        this.input5 = this.textInputEditText5;
        this.input6 = this.textInputEditText6;
        this.input7 = this.textInputEditText7;
        this.input8 = this.textInputEditText8;
        this.input9 = this.textInputEditText9;
        this.input10 = this.textInputEditText10;
        this.input11 = this.textInputEditText11;
        this.input12 = this.textInputEditText12;
        this.edit1 = this.editText;
        this.edit2 = this.editText2;
        this.row1 = linearLayout; // the broker's mode of holding (linearLayout3 is the root)
        this.row2 = this.linearLayout2; // the joint holders
        this.spinner1 = this.bankSpinner;
        this.modeSpinner = view.findViewById(R.id.modeSpinner);
        this.caption1 = this.customTextViewRegular;
        this.caption2 = this.customTextViewRegular2;
        this.dateError = this.customTextViewRegular3;
        this.firstDateError = this.textView;
        this.label2 = this.textView2;
        this.secondDateError = view.findViewById(R.id.secondDateError);
        this.inputLayout2 = this.textInputLayout2;
        this.inputLayout3 = this.textInputLayout3;
        this.inputLayout4 = this.textInputLayout4;
        this.inputLayout5 = this.textInputLayout5;
        this.inputLayout6 = this.textInputLayout6;
        this.inputLayout7 = this.textInputLayout7;
        this.inputLayout8 = this.textInputLayout8;
        this.inputLayout9 = this.textInputLayout9;
        this.inputLayout10 = this.textInputLayout10;
        this.inputLayout11 = this.textInputLayout11;
    }
}
