/*
 * Re-validates the reset-password form after each edit of the field it watches, comparing the
 * watched text with the first password field. A mismatch shows an error on passwordLayout;
 * otherwise a match with a first password of at most 15 characters sets matchPassword. The submit
 * button is enabled with one background only when that match holds and
 * ResetPasswordActivity.updateRuleColors accepts the first password, and is disabled with another
 * background in every other case. Each access to the activity's binding throws if the binding has
 * not been set.
 */
package app.callbacks4;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import lorvabex.activity.ResetPasswordActivity;

import app.broker.amount.ViewHelper;
import app.databinding.LoginFieldsBindingBase;
import app.util2.AppUtils2;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

/**
 * TextWatcher for the confirm password field (etPasswordLayout2) in ResetPasswordActivity.
 * Validates that confirm password matches the password input and password is max 15 chars.
 * Enables/disables the submit button based on validation result.
 */
public final class ConfirmPasswordTextWatcher2 implements TextWatcher {

    public final ResetPasswordActivity activity;

    public ConfirmPasswordTextWatcher2(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        ResetPasswordActivity activity = this.activity;

        LoginFieldsBindingBase loginFieldsBindingBase = activity.binding;
        if (loginFieldsBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextInputLayout etPasswordLayout2 = loginFieldsBindingBase.passwordLayout;
        Intrinsics.checkNotNullExpressionValue(etPasswordLayout2, "etPasswordLayout2");
        // The old error is cleared first so a corrected mismatch leaves no stale message; it is
        // shown again below if the mismatch remains.
        AppUtils2.clearError(etPasswordLayout2);

        boolean matchPassword = false;
        LoginFieldsBindingBase loginFieldsBindingBase2 = activity.binding;
        if (loginFieldsBindingBase2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Example: first field Abc@1234 and confirm Abc@123 fail the equality, show the error and
        // leave matchPassword false, so the button ends disabled.
        Editable editableText = loginFieldsBindingBase2.etPasswordLayout2.getText();
        // An empty confirm field skips the mismatch error and goes to the else branch. The outcome
        // then depends on the match, length and isValidPassword checks.
        if (String.valueOf(editableText).length() > 0 && !String.valueOf(editable).equals(String.valueOf(loginFieldsBindingBase2.etPasswordLayout1.getText()))) {
            LoginFieldsBindingBase loginFieldsBindingBase3 = activity.binding;
            if (loginFieldsBindingBase3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextInputLayout etPasswordLayout22 = loginFieldsBindingBase3.passwordLayout;
            Intrinsics.checkNotNullExpressionValue(etPasswordLayout22, "etPasswordLayout2");
            String string = activity.getString(2131953341);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            AppUtils2.showError(etPasswordLayout22, string);
        } else {
            LoginFieldsBindingBase loginFieldsBindingBase4 = activity.binding;
            if (loginFieldsBindingBase4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // This test compares even when the confirm field is empty, so two empty fields count
            // as a match (0 <= 15). A 16-character first password with an identical confirm shows
            // no error yet still blocks submission.
            if (ViewHelper.getTextLength(loginFieldsBindingBase4.etPasswordLayout1) <= 15 && String.valueOf(editable).equals(String.valueOf(loginFieldsBindingBase4.etPasswordLayout1.getText()))) {
                matchPassword = true;
            }
        }

        LoginFieldsBindingBase loginFieldsBindingBase5 = activity.binding;
        if (loginFieldsBindingBase5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String passwordText = String.valueOf(loginFieldsBindingBase5.etPasswordLayout1.getText());
        // updateRuleColors is evaluated first in the condition, so the rule indicators update on
        // every edit even when matchPassword is false.
        if (ResetPasswordActivity.updateRuleColors(activity, passwordText) && matchPassword) {
            LoginFieldsBindingBase loginFieldsBindingBase6 = activity.binding;
            if (loginFieldsBindingBase6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            loginFieldsBindingBase6.submitButton.setEnabled(true);
            LoginFieldsBindingBase loginFieldsBindingBase7 = activity.binding;
            if (loginFieldsBindingBase7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Drawable drawableB = ContextCompat.getDrawable(activity, 2131230867);
            loginFieldsBindingBase7.submitButton.setBackground(drawableB);
            // Returning here keeps the disabling steps below from overriding the enabled state.
            return;
        }
        LoginFieldsBindingBase loginFieldsBindingBase8 = activity.binding;
        if (loginFieldsBindingBase8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        loginFieldsBindingBase8.submitButton.setEnabled(false);
        LoginFieldsBindingBase loginFieldsBindingBase9 = activity.binding;
        if (loginFieldsBindingBase9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Drawable drawableB2 = ContextCompat.getDrawable(activity, 2131230926);
        loginFieldsBindingBase9.submitButton.setBackground(drawableB2);
    }
}
