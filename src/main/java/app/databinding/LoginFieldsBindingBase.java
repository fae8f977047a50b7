/*
 * Keeps the views of a password form for a subclass. Seven views come in as arguments, with one
 * observed local field reserved, and four EditTexts are found by id on the root, each null if the
 * layout lacks its id. Some fields are second names for another argument.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import android.widget.Button;
import android.widget.EditText;

public abstract class LoginFieldsBindingBase extends ViewDataBinding {
    public final TextView titleText;
    public final TextInputEditText etPasswordLayout1;
    public final TextInputEditText etPasswordLayout2;
    public final TextInputLayout emailLayout;
    public final TextInputLayout passwordLayout;
    public final PasswordTextInputLayoutBinding includedSection;
    public final ImageView logoImage;
    /** The visible Submit (btnOK), which the password watchers enable. */
    public final TextView submitButton;
    public final EditText confirmPasswordInput;
    public final EditText etPassword1;
    public final EditText etPassword2;
    public final EditText newPasswordInput;

    public LoginFieldsBindingBase(DataBindingComponent bindingComponent, View root, TextView titleText,
                                  TextInputEditText emailInput, TextInputEditText passwordInput,
                                  TextInputLayout emailLayout, TextInputLayout passwordLayout,
                                  PasswordTextInputLayoutBinding includedSection, ImageView logoImage) {
        // 1 reserves a single observed local field for the subclass.
        super(bindingComponent, root, 1);
        this.titleText = titleText;
        // The emailInput argument is stored as etPasswordLayout1 and passwordInput as
        // etPasswordLayout2.
        this.etPasswordLayout1 = emailInput;
        this.etPasswordLayout2 = passwordInput;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.includedSection = includedSection;
        this.logoImage = logoImage;
        // Set from the titleText argument, so submitButton and titleText are one view.
        this.submitButton = titleText;
        // Not passed in, so findViewById leaves these four null when their ids are absent.
        this.confirmPasswordInput = root.findViewById(R.id.confirmPasswordInput);
        this.etPassword1 = root.findViewById(R.id.etPassword1);
        this.etPassword2 = root.findViewById(R.id.etPassword2);
        this.newPasswordInput = root.findViewById(R.id.newPasswordInput);
    }
}
