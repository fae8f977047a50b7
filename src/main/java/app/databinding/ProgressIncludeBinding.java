/*
 * Abstract binding for a layout with a title, a subtitle and nine text inputs, each
 * TextInputEditText paired with the TextInputLayout of the same number. It only stores the views
 * handed to its constructor in public final fields and registers no observable fields with
 * ViewDataBinding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ProgressIncludeBinding extends ViewDataBinding {

    /**
     * Fields share a number with their pair: input3 goes with inputLayout3, and so on up to 9.
     */
    public final TextInputEditText input1;
    public final TextInputLayout inputLayout1;
    public final TextInputEditText input2;
    public final TextInputLayout inputLayout2;
    public final TextInputEditText input3;
    public final TextInputLayout inputLayout3;
    public final TextInputEditText input4;
    public final TextInputLayout inputLayout4;
    public final TextInputEditText input5;
    public final TextInputLayout inputLayout5;
    public final TextInputEditText input6;
    public final TextInputLayout inputLayout6;
    public final TextInputEditText input7;
    public final TextInputLayout inputLayout7;
    public final TextInputEditText input8;
    public final TextInputLayout inputLayout8;
    public final TextInputEditText input9;
    public final TextInputLayout inputLayout9;
    public final TextView subtitleText;
    public final TextView titleText;


    /**
     * Argument order differs from field order: titleText and subtitleText come first, then each
     * input directly followed by its layout, from 1 to 9; swapping two arguments of the same type
     * still compiles but binds the wrong view.
     */
    public ProgressIncludeBinding(DataBindingComponent _bindingComponent, View _root, TextView titleText, TextView subtitleText, TextInputEditText input1, TextInputLayout inputLayout1, TextInputEditText input2, TextInputLayout inputLayout2, TextInputEditText input3, TextInputLayout inputLayout3, TextInputEditText input4, TextInputLayout inputLayout4, TextInputEditText input5, TextInputLayout inputLayout5, TextInputEditText input6, TextInputLayout inputLayout6, TextInputEditText input7, TextInputLayout inputLayout7, TextInputEditText input8, TextInputLayout inputLayout8, TextInputEditText input9, TextInputLayout inputLayout9) {
        // The 0 is the count of observable local fields, so no field change is ever tracked.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.input1 = input1;
        this.inputLayout1 = inputLayout1;
        this.input2 = input2;
        this.inputLayout2 = inputLayout2;
        this.input3 = input3;
        this.inputLayout3 = inputLayout3;
        this.input4 = input4;
        this.inputLayout4 = inputLayout4;
        this.input5 = input5;
        this.inputLayout5 = inputLayout5;
        this.input6 = input6;
        this.inputLayout6 = inputLayout6;
        this.input7 = input7;
        this.inputLayout7 = inputLayout7;
        this.input8 = input8;
        this.inputLayout8 = inputLayout8;
        this.input9 = input9;
        this.inputLayout9 = inputLayout9;
    }

}
