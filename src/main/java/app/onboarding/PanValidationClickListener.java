/*
 * Reacts to clicks on the PAN field of the onboarding details form. It refreshes the fragment's
 * button states, switches the field's input type by how many characters are typed, and writes a
 * message chosen by length and by AppUtils2.getPanPattern into fieldLabel6. A non-empty entry
 * always leaves fieldLabel6 visible in a fixed color, even when the message is empty; an empty
 * entry clears and hides it. Only text of 10 or more characters that matches the pattern can reach
 * submitUserSelection, and only with a session whose login type is "0".
 */
package app.onboarding;

import android.view.View;

import app.databinding.BaseDetailFormBinding;
import app.util2.AppUtils2;
import app.util2.UserSession;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import kotlin.text.StringsKt;

public final class PanValidationClickListener implements View.OnClickListener {
    public final BrokerBseOnboardingDetailsFragment onboardingFragment;

    public PanValidationClickListener(BrokerBseOnboardingDetailsFragment fragment) {
        this.onboardingFragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BrokerBseOnboardingDetailsFragment fragment = onboardingFragment;
        // updateButtonStates runs on every click, before the field is read and also when it is
        // empty.
        fragment.updateButtonStates();

        BaseDetailFormBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        if (String.valueOf(binding.addressEdit.getText()).length() != 0) {
            BaseDetailFormBinding binding2 = fragment.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding2 = null;
            }

            String text = String.valueOf(binding2.addressEdit.getText());

            // Numeric keyboard for the digit part of the PAN (characters 6 to 9), capitals otherwise
            int maxLength = text.length() < 5 || text.length() >= 9 ? (1 | 4096) : 2;
            BaseDetailFormBinding binding3 = fragment.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding3 = null;
            }
            binding3.addressEdit.setInputType(maxLength);

            boolean isValid = false;
            String errorMsg;

            // Lengths under 5, 5 to 8 and exactly 9 each get their own message without running the
            // pattern; only 10 or more characters are matched, and a match leaves the message
            // empty.
            if (text.length() < 5) {
                errorMsg = fragment.getErrorString(R.string.error_tax_status_required);
            } else if (text.length() < 9) {
                errorMsg = fragment.getErrorString(R.string.error_invalid_first_holder_pan);
            } else if (text.length() == 9) {
                errorMsg = fragment.getErrorString(R.string.error_pan_format);
            } else if (AppUtils2.getPanPattern().matcher(text).matches()) {
                isValid = true;
                errorMsg = "";
            } else {
                errorMsg = fragment.getErrorString(R.string.error_enter_valid_pan_number);
            }

            Intrinsics.checkNotNull(errorMsg);

            BaseDetailFormBinding binding4 = fragment.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding4 = null;
            }
            binding4.fieldLabel6.setText(errorMsg);

            BaseDetailFormBinding binding5 = fragment.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding5 = null;
            }
            binding5.fieldLabel6.setVisibility(View.VISIBLE);

            // The same color is applied whether the message is an error or empty.
            int color = ContextCompat.getColor(fragment.getThemeContext(), 2131099811);
            BaseDetailFormBinding binding6 = fragment.binding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding6 = null;
            }
            binding6.fieldLabel6.setTextColor(color);

            if (isValid) {
                BaseDetailFormBinding binding9 = fragment.binding;
                if (binding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding9 = null;
                }
                // The trimmed length is used for the size check, but the untrimmed text is what
                // gets submitted; "0".equals also rejects a null login type.
                int len = StringsKt.trim(String.valueOf(binding9.addressEdit.getText())).toString().length();
                // Submits only when the length of the StringsKt.l0 result exceeds 9 and the session
                // login type is 0.
                if (len > 9 && fragment.userSession != null) {
                    UserSession session = fragment.userSession;
                    if (session != null && "0".equals(session.getLoginType())) {
                        BaseDetailFormBinding finalBinding = fragment.binding;
                        // throwUninitializedPropertyAccessException always throws, so the return
                        // after it is not reached.
                        if (finalBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            return;
                        }

                        fragment.submitUserSelection(String.valueOf(finalBinding.addressEdit.getText()));
                    }
                }
            }

        } else {
            // An empty field clears and hides the label without changing the input type, so the
            // field keeps whichever type was last set.
            BaseDetailFormBinding binding7 = fragment.binding;
            if (binding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding7 = null;
            }
            binding7.fieldLabel6.setText("");

            BaseDetailFormBinding binding8 = fragment.binding;
            if (binding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding8 = null;
            }
            View tv = binding8.fieldLabel6;
            Intrinsics.checkNotNullExpressionValue(tv, "tvErrorPan");
            tv.setVisibility(View.GONE);
        }
    }
}
