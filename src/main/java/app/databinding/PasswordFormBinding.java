/*
 * Holds typed references to a password form: text inputs with their TextInputLayout wrappers, show
 * and hide icons, a loading indicator, a scroll container, several text views, a submit button and
 * one nested SummaryRowsBinding. The constructor stores each argument, though several fields are
 * filled from parameters with other names, then sets five extra fields: four reuse views already
 * held and one is found by id. The 1 passed to ViewDataBinding is its count of local observed
 * fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lorvabex.utils.customView.CustomTextViewRegular;
import lorvabex.utils.indicator.AVLoadingIndicatorView;
import android.widget.LinearLayout;

public abstract class PasswordFormBinding extends ViewDataBinding {
    @NonNull
    public final ImageView showPasswordIcon;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final ImageView hidePasswordIcon;

    @NonNull
    public final TextView helperText;

    @NonNull
    public final ScrollView scrollContainer;

    /**
     * errorText is filled from the last parameter, captchaText, while the parameter named
     * errorText goes to tvErrorPan.
     */
    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final AVLoadingIndicatorView loadingView;

    /**
     * Holds the nested binding from the constructor's originalLayout parameter;
     * PasswordFormBindingImpl fills it from slot 2, the included layout.
     */
    @NonNull
    public final SummaryRowsBinding passwordLayout;

    @NonNull
    public final CustomTextViewRegular tvErrorPan;

    /**
     * Set from the parameter newPasswordInput, the second argument after the component and root.
     */
    @NonNull
    public final TextInputEditText passwordInput;

    @NonNull
    public final TextInputLayout newPasswordLayout;

    @NonNull
    public final TextInputEditText confirmPasswordInput;

    @NonNull
    public final TextInputLayout confirmPasswordLayout;

    @NonNull
    public final TextInputEditText oldPasswordInput;

    @NonNull
    public final TextInputLayout oldPasswordLayout;

    @NonNull
    public final TextInputEditText emailInput;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final TextInputEditText mobileInput;

    @NonNull
    public final TextInputLayout mobileLayout;

    @NonNull
    public final TextInputEditText captchaInput;

    @NonNull
    public final TextInputLayout captchaLayout;
    /**
     * These five unannotated fields get no argument of their own; etPassword, etConfirmPassword,
     * tilConfirmPassword and tilPassword are second names for fields set above.
     */
    public final TextInputEditText etPassword;
    public final TextInputEditText etConfirmPassword;
    public final TextInputLayout tilConfirmPassword;
    public final LinearLayout registerParent;
    public final TextInputLayout tilPassword;

    public PasswordFormBinding(DataBindingComponent bindingComponent, View view, Button submitButton,
            TextInputEditText newPasswordInput, TextInputEditText confirmPasswordInput,
            TextInputEditText oldPasswordInput, TextInputEditText emailInput,
            TextInputEditText mobileInput, TextInputEditText captchaInput,
            SummaryRowsBinding originalLayout, ImageView showPasswordIcon,
            ImageView hidePasswordIcon, AVLoadingIndicatorView loadingIndicatorView,
            ScrollView scrollContainer, TextInputLayout newPasswordLayout,
            TextInputLayout mobileLayout, TextInputLayout captchaLayout,
            TextInputLayout oldPasswordLayout, TextInputLayout emailLayout,
            TextInputLayout confirmPasswordLayout, TextView titleText, CustomTextViewRegular errorText, TextView helperText,
            TextView captchaText
    ) {

        super(bindingComponent, view, 1);

        this.submitButton = submitButton;
        this.passwordInput = newPasswordInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.oldPasswordInput = oldPasswordInput;
        this.emailInput = emailInput;
        this.mobileInput = mobileInput;
        this.captchaInput = captchaInput;
        this.passwordLayout = originalLayout;
        this.showPasswordIcon = showPasswordIcon;
        this.hidePasswordIcon = hidePasswordIcon;
        this.loadingView = loadingIndicatorView;
        this.scrollContainer = scrollContainer;
        this.emailLayout = emailLayout;
        this.mobileLayout = mobileLayout;
        this.captchaLayout = captchaLayout;
        this.oldPasswordLayout = oldPasswordLayout;
        this.newPasswordLayout = newPasswordLayout;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.titleText = titleText;
        this.tvErrorPan = errorText;
        this.helperText = helperText;
        this.errorText = captchaText;
        // the watchers compare the password with passwordInput and its confirmation with oldPasswordInput
        this.etPassword = this.oldPasswordInput;
        // In PasswordFormBindingImpl, oldPasswordInput is bindings[20], so etPassword is that
        // view, while etConfirmPassword is bindings[22] by way of passwordInput.
        this.etConfirmPassword = this.passwordInput;
        // each message under its own field, as the form's submit places them
        this.tilConfirmPassword = this.oldPasswordLayout;
        // Looked up by id from the root; findViewById gives null when no such view exists, so
        // registerParent may be null.
        this.registerParent = view.findViewById(R.id.registerParent);
        // Reads newPasswordLayout after it has been set above; these alias lines must stay after
        // the direct assignments.
        this.tilPassword = this.newPasswordLayout;
    }
}
