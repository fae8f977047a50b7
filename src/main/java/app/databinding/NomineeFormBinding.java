/*
 * Hands the nominee form's views straight up to FormBinding4 without looking any up or keeping a
 * field of its own, so the FormBinding4 fields hold whatever the concrete binding passes. The
 * class is abstract and the constructor protected, so instances come only from a subclass that has
 * already found the views.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import lorvabex.utils.customView.CustomButton;

/**
 * Binding for layout/nominee_form under the name the onboarding nominee watchers declare: FormBinding4's
 * views; the layout's binding (FormBinding4Impl) extends it.
 */
public abstract class NomineeFormBinding extends FormBinding4 {
    /**
     * Takes forty-five views after the component and root, among them sixteen text inputs and
     * eighteen input layouts. Any of them may be null if the subclass passes null; nothing here
     * checks.
     */
    protected NomineeFormBinding(DataBindingComponent bindingComponent,
            View root,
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
        // Arguments go on in exactly the order received, so FormBinding4 must declare its
        // parameters in this order. Runs of same-typed parameters accept each other, so swapping
        // two of the sixteen TextInputEditText or eighteen TextInputLayout arguments still
        // compiles but binds the wrong view.
        super(bindingComponent, root, dropdown1, dropdown2, dropdown3, dropdown4, submitButton, enableSwitch, inputField1, inputField2, inputField3, inputField4, inputField5, inputField6, inputField7, inputField8, inputField9, inputField10, inputField11, inputField12, inputField13, inputField14, inputField15, inputField16, imageView, container, progressBar, scrollView, inputLayout1, inputLayout2, inputLayout3, inputLayout4, inputLayout5, inputLayout6, inputLayout7, inputLayout8, inputLayout9, inputLayout10, inputLayout11, inputLayout12, inputLayout13, inputLayout14, inputLayout15, inputLayout16, inputLayout17, inputLayout18, textView);
    }
}
