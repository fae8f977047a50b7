/*
 * Validates the confirm-password field on each edit and sets the submit button's enabled state and
 * background to match. afterTextChanged clears the confirm error, scrolls the form to its bottom,
 * compares the edited text with oldPasswordInput, and then asks
 * RegisterActivity.updatePasswordRules about oldPasswordInput's text. Submit is enabled only when
 * that rule check and the local match-and-length check both pass. The activity's binding is read
 * again before each use, and the method throws if it has not been set. The other two TextWatcher
 * hooks do nothing.
 */
package app.callbacks4;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import app.broker.amount.ViewHelper;
import app.databinding.PasswordFormBinding;
import app.util2.AppUtils2;
import lorvabex.activity.RegisterActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class ConfirmPasswordTextWatcher implements TextWatcher {
    /**
     * Activity whose binding, strings and password-rule check this watcher drives. It is set only
     * in the constructor.
     */
    public final RegisterActivity activity;

    public ConfirmPasswordTextWatcher(RegisterActivity view) {
        this.activity = view;
        // The `activity` field stores a strong reference to the RegisterActivity
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        RegisterActivity activity = this.activity;
        PasswordFormBinding binding = activity.binding;

        // A null binding means the form was never bound. Intrinsics then throws
        // UninitializedPropertyAccessException naming "binding", so the following `throw null` is
        // never reached. The same guard repeats before every later binding read.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        TextInputLayout tilConfirmPassword = binding.tilConfirmPassword;
        Intrinsics.checkNotNullExpressionValue(tilConfirmPassword, "tilConfirmPassword");
        // Clears any earlier confirm error first, so a mismatch message from the previous
        // keystroke does not stay after the texts match again.
        AppUtils2.clearError(tilConfirmPassword);

        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Scrolls the container to y = its own getBottom() on every keystroke, including when the
        // field becomes empty.
        binding.scrollContainer.smoothScrollTo(0, binding.scrollContainer.getBottom());

        boolean validPassword;

        // Empty confirm text skips the match check and never shows a mismatch error, but keeps
        // submit disabled.
        if (String.valueOf(editable).length() > 0) {
            String currentText = String.valueOf(editable);
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // The edited text is compared with oldPasswordInput, not with passwordInput. For
            // example, old "abc1" and confirm "abc" show the mismatch string as the confirm error,
            // and submit is disabled.
            if (!currentText.equals(String.valueOf(binding.oldPasswordInput.getText()))) {
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                TextInputLayout tilConfirmPassword2 = binding.tilConfirmPassword;
                Intrinsics.checkNotNullExpressionValue(tilConfirmPassword2, "tilConfirmPassword");
                String errorText = activity.getString(2131953341);
                Intrinsics.checkNotNullExpressionValue(errorText, "getString(...)");
                AppUtils2.showError(tilConfirmPassword2, errorText);
                validPassword = false;
            } else {
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Even when the texts match, the result is valid only if oldPasswordInput is at
                // most 15 characters by ViewHelper.getTextLength. A 16-character match still gives
                // false.
                validPassword = ViewHelper.getTextLength(binding.oldPasswordInput) <= 15;
            }
        } else {
            // This branch only checks the binding. The confirm error stays cleared from above.
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            validPassword = false;
        }

        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The rule check receives oldPasswordInput's text, not the confirm text. Its result is
        // ANDed with validPassword below.
        boolean isValid = RegisterActivity.updatePasswordRules(activity, String.valueOf(binding.oldPasswordInput.getText()));

        // Both flags must be true. For example, matching 12-character texts that pass the rules
        // enable submit, and any mismatch disables it.
        if (isValid && validPassword) {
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
            // Drawable used for the enabled state. The else branch sets a different drawable for
            // the disabled state.
            Drawable drawable = ContextCompat.getDrawable(activity, 2131230914);
            binding2.submitButton.setBackground(drawable);
        } else {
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
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {}
}
