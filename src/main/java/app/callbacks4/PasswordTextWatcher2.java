/*
 * Re-validates the reset-password form after each edit of the first password field. The watched
 * text fails if it is longer than 15 characters, or if a non-empty confirm field differs from it;
 * each failure shows an error on its own layout, and a matching pair clears the confirm error. The
 * submit button is enabled with one background only when no check failed and updateRuleColors
 * accepts the watched text; every other case disables it with another background. A missing
 * binding makes any step throw.
 */
package app.callbacks4;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import lorvabex.activity.ResetPasswordActivity;

import app.databinding.LoginFieldsBindingBase;
import app.util2.AppUtils2;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

/**
 * TextWatcher for the first password field (etPasswordLayout1) in ResetPasswordActivity.
 * Validates password length (max 15) and that the confirm password field matches it.
 * Enables/disables the submit button based on validation result.
 */
public final class PasswordTextWatcher2 implements TextWatcher {

    public final ResetPasswordActivity activity;

    public PasswordTextWatcher2(ResetPasswordActivity activity) {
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
        // Starts valid and is turned false only by the length or mismatch checks, so an empty
        // confirm field never blocks the button by itself.
        boolean z = true;
        ResetPasswordActivity activity = this.activity;
        LoginFieldsBindingBase loginFieldsBindingBase = activity.binding;
        if (loginFieldsBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextInputLayout etPasswordLayout1 = loginFieldsBindingBase.emailLayout;
        Intrinsics.checkNotNullExpressionValue(etPasswordLayout1, "etPasswordLayout1");
        // The error sits on the layout the binding calls emailLayout; clearing it first means it
        // stays only while the text is still over 15 characters.
        AppUtils2.clearError(etPasswordLayout1);
        // Example: 16 characters shows the error and disables submit, while 15 characters passes
        // this check.
        if (String.valueOf(editable).length() > 15) {
            LoginFieldsBindingBase loginFieldsBindingBase2 = activity.binding;
            if (loginFieldsBindingBase2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextInputLayout etPasswordLayout12 = loginFieldsBindingBase2.emailLayout;
            Intrinsics.checkNotNullExpressionValue(etPasswordLayout12, "etPasswordLayout1");
            String string = activity.getString(2131953338);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            AppUtils2.showError(etPasswordLayout12, string);
            z = false;
        }
        LoginFieldsBindingBase loginFieldsBindingBase3 = activity.binding;
        if (loginFieldsBindingBase3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Editable editableText = loginFieldsBindingBase3.etPasswordLayout2.getText();
        // Example: password Abc@1234 with confirm Abc@123 puts the mismatch error on the confirm
        // layout. Editing the password to Abc@123 clears it in the else branch, since this watcher
        // also checks the pair.
        if (String.valueOf(editableText).length() > 0 && !String.valueOf(editable).equals(String.valueOf(loginFieldsBindingBase3.etPasswordLayout2.getText()))) {
            LoginFieldsBindingBase loginFieldsBindingBase5 = activity.binding;
            if (loginFieldsBindingBase5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextInputLayout etPasswordLayout22 = loginFieldsBindingBase5.passwordLayout;
            Intrinsics.checkNotNullExpressionValue(etPasswordLayout22, "etPasswordLayout2");
            String string2 = activity.getString(2131953341);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            AppUtils2.showError(etPasswordLayout22, string2);
            z = false;
        } else {
            LoginFieldsBindingBase loginFieldsBindingBase4 = activity.binding;
            if (loginFieldsBindingBase4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextInputLayout etPasswordLayout2 = loginFieldsBindingBase4.passwordLayout;
            Intrinsics.checkNotNullExpressionValue(etPasswordLayout2, "etPasswordLayout2");
            AppUtils2.clearError(etPasswordLayout2);
        }
        // updateRuleColors comes first in the condition, so the rule colours update on every edit
        // even when z is false.
        if (ResetPasswordActivity.updateRuleColors(activity, String.valueOf(editable)) && z) {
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
