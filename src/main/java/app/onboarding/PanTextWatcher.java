/*
 * Validates a PAN typed into the details form as it changes and, once the entry passes, hands it
 * to the fragment. onTextChanged clears the fragment's errors and hides the action button.
 * afterTextChanged then switches the keyboard type by length, picks a message for the stage
 * reached, shows it in tvErrorPan in one color, and stops unless the text has ten or more
 * characters and matches the PAN pattern. An empty field only clears and hides the message.
 */
package app.onboarding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.databinding.BaseDetailFormBinding;
import app.util2.AppUtils2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PanTextWatcher implements TextWatcher {
    public final BrokerBseOnboardingDetailsFragment fragment;

    public PanTextWatcher(BrokerBseOnboardingDetailsFragment onboardingFragment2) {
        this.fragment = onboardingFragment2;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");
        String str = "";
        int value;
        BrokerBseOnboardingDetailsFragment onboardingFragment2 = this.fragment;
        int i = 0;
        View view;
        // Empty text returns here, so no input type change or submit happens for it.
        if (editable.length() == 0) {
            BaseDetailFormBinding binding = onboardingFragment2.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            }
            binding.tvErrorPan.setText("");
            binding = onboardingFragment2.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            }
            view = binding.tvErrorPan;
            Intrinsics.checkNotNullExpressionValue(view, "tvErrorPan");
            view.setVisibility(8);
            return;
        }
        String obj = editable.toString();
        BaseDetailFormBinding binding = null;
        // Numeric keyboard while the four PAN digits are typed, capital letters otherwise
        if (obj.length() < 5 || obj.length() >= 9) {
            // For example, 4 or 9 characters give this value and 5 to 8 give 2; the variable is
            // later reused as a pass flag.
            value = 1 | 4096;
        } else {
            value = 2;
        }
        binding = onboardingFragment2.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        binding.addressEdit.setInputType(value);
        // Length decides the message: under 5, 5 to 8 and exactly 9 each get their own string; 10
        // or more passes only if the pattern matches, else a fourth string. For example, ten
        // matching characters leave str empty and set value to 1.
        if (obj.length() < 5) {
            str = onboardingFragment2.getString(2131952408);
            value = 0;
        } else {
            if (obj.length() < 9) {
                str = onboardingFragment2.getString(2131952414);
                value = 0;
            } else {
                if (obj.length() == 9) {
                    str = onboardingFragment2.getString(2131952410);
                    value = 0;
                } else {
                    if (AppUtils2.getPanPattern().matcher(obj).matches()) {
                        value = 1;
                    } else {
                        str = onboardingFragment2.getString(2131954643);
                        value = 0;
                    }
                }
            }
        }
        Intrinsics.checkNotNull(str);
        binding = onboardingFragment2.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        // The message view is shown even on a pass, then with empty text.
        binding.tvErrorPan.setText(str);
        binding = onboardingFragment2.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        view = binding.tvErrorPan;
        Intrinsics.checkNotNullExpressionValue(view, "tvErrorPan");
        view.setVisibility(0);
        binding = onboardingFragment2.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        i = ContextCompat.getColor(onboardingFragment2.requireContext(), 2131099811);
        binding.tvErrorPan.setTextColor(i);
        String toString;
        // Zero means a message was chosen above, so nothing is submitted.
        if (value == 0) {
            return;
        }
        binding = onboardingFragment2.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        // Submits only when the addressEdit text, after StringsKt.l0, is longer than 9 characters.
        // The value passed on is this field's text.
        if (StringsKt.trim(String.valueOf(binding.addressEdit.getText())).toString().length() > 9) {
            toString = editable.toString();
            onboardingFragment2.submitUserSelection(toString);
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        BrokerBseOnboardingDetailsFragment onboardingFragment2 = this.fragment;
        // Runs before afterTextChanged for each edit, so afterTextChanged sets the PAN message
        // after the fields are cleared.
        onboardingFragment2.clearErrorFields();
        BaseDetailFormBinding binding = onboardingFragment2.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        // The action button stays hidden after any edit; nothing in this watcher shows it again.
        binding.actionButton.setVisibility(8);
    }
}
