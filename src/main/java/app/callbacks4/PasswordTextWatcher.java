/*
 * Validates the password field on each edit and sets the submit button's enabled state and
 * background. afterTextChanged clears the password error, scrolls to the bottom, and flags text
 * longer than 15 characters. It then compares the edited text with passwordInput to set or clear
 * the confirm mismatch error, and runs RegisterActivity.updatePasswordRules on the edited text.
 * Submit is enabled only when the rules pass and neither the length check nor the mismatch check
 * failed. The binding is read again before each use and throws if unset.
 */
package app.callbacks4;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.databinding.PasswordFormBinding;
import app.util2.AppUtils2;
import lorvabex.activity.RegisterActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class PasswordTextWatcher implements TextWatcher {

    /**
     * Activity whose binding, strings and rule check this watcher uses. It is set only in the
     * constructor.
     */
    public final RegisterActivity activity;

    public PasswordTextWatcher(RegisterActivity view) {
        this.activity = view;
        // The `activity` field stores a strong reference to the Activity
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        RegisterActivity activity = this.activity;

        // Clear the password error
        PasswordFormBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextInputLayout tilPassword = binding.tilPassword;
        Intrinsics.checkNotNullExpressionValue(tilPassword, "tilPassword");
        AppUtils2.clearError(tilPassword);

        // Smooth scroll and scroll to bottom
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Smooth scrolling is switched on every keystroke before the scroll call below.
        binding.scrollContainer.setSmoothScrollingEnabled(true);

        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.scrollContainer.smoothScrollTo(0, binding.scrollContainer.getBottom());

        boolean passwordValid;

        // The limit is exclusive: 15 characters pass, and 16 show the max-length error and mark
        // the text invalid.
        if (String.valueOf(editable).length() > 15) {
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextInputLayout tilPassword2 = binding.tilPassword;
            Intrinsics.checkNotNullExpressionValue(tilPassword2, "tilPassword");
            String maxErrorText = activity.getString(2131953338);
            Intrinsics.checkNotNullExpressionValue(maxErrorText, "getString(...)");
            AppUtils2.showError(tilPassword2, maxErrorText);
            passwordValid = false;
        } else {
            passwordValid = true;
        }

        // Check if password and confirm password match
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The branch depends on whether passwordInput has text, not on the edited text. An empty
        // passwordInput always clears the confirm error.
        if (String.valueOf(binding.passwordInput.getText()).length() > 0) {
            // Compare editable with the text in passwordInput
            String currentText = String.valueOf(editable);
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // A mismatch sets the confirm error and forces invalid. Equal texts clear that error
            // but keep any earlier length failure.
            if (!currentText.equals(String.valueOf(binding.passwordInput.getText()))) {
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextInputLayout tilConfirmPassword = binding.tilConfirmPassword;
                Intrinsics.checkNotNullExpressionValue(tilConfirmPassword, "tilConfirmPassword");
                String mismatchErrorText = activity.getString(2131953341);
                Intrinsics.checkNotNullExpressionValue(mismatchErrorText, "getString(...)");
                AppUtils2.showError(tilConfirmPassword, mismatchErrorText);
                passwordValid = false;
            } else {
                // Clear mismatch error if passwords match
                PasswordFormBinding binding2 = activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextInputLayout tilConfirmPassword = binding2.tilConfirmPassword;
                Intrinsics.checkNotNullExpressionValue(tilConfirmPassword, "tilConfirmPassword");
                AppUtils2.clearError(tilConfirmPassword);
            }
        } else {
            // If passwordInput is empty, also clear error
            PasswordFormBinding binding2 = activity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextInputLayout tilConfirmPassword = binding2.tilConfirmPassword;
            Intrinsics.checkNotNullExpressionValue(tilConfirmPassword, "tilConfirmPassword");
            AppUtils2.clearError(tilConfirmPassword);
        }

        // Check password rules
        boolean rulesSatisfied = RegisterActivity.updatePasswordRules(activity, String.valueOf(editable));

        // Both must hold. For example, a 16-character password that passes the rules still
        // disables submit.
        if (rulesSatisfied && passwordValid) {
            // Enable submit button and set background
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.submitButton.setEnabled(true);

            PasswordFormBinding binding2 = activity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Drawable drawable = ContextCompat.getDrawable(activity, 2131230914);
            binding2.submitButton.setBackground(drawable);
        } else {
            // Disable submit button and set its disabled background
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.submitButton.setEnabled(false);

            PasswordFormBinding binding2 = activity.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Drawable drawable = ContextCompat.getDrawable(activity, 2131230927);
            binding2.submitButton.setBackground(drawable);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // no-op
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int count, int after) {
        // no-op
    }
}
