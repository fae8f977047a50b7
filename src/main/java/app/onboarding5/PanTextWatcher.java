/*
 * Checks a PAN as it is typed and writes a length-specific hint or error into the fragment's error
 * text. Each change first clears the fragment's errors and hides its submit button.
 * afterTextChanged then switches the keyboard between letters and digits, picks a message by
 * length, and tests longer entries against AppUtils2's PAN pattern. A matching entry calls
 * requestPanDetails when the remarks input holds more than 9 characters and the session step is 0.
 */
package app.onboarding5;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.util2.AppUtils2;
import app.util2.UserSession;

import java.util.regex.Pattern;
import androidx.core.content.ContextCompat;

public final class PanTextWatcher implements TextWatcher {
    public final OnboardingDetailsFragment fragment;

    public PanTextWatcher(OnboardingDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");
        int length = editable.length();
        OnboardingDetailsFragment fragment = this.fragment;
        String message = "";
        // Empty input clears the message and removes the error view with GONE, skipping the
        // keyboard change.
        if (length == 0) {
            fragment.binding.errorText.setText(message);
            View view = fragment.binding.errorText;
            Intrinsics.checkNotNullExpressionValue(view, "tvErrorPan");
            view.setVisibility(8);
            return;
        }
        String pan = editable.toString();
        // The middle part of a PAN is numeric, the rest is capital letters
        boolean digitsPart = pan.length() >= 5 && pan.length() < 9;
        // Lengths 5 to 8 get a numeric keyboard (2) and all others capital letters (1 | 4096). After 5
        // letters the keyboard turns numeric, and after 9 characters it returns to letters.
        fragment.binding.remarksInput.setInputType(digitsPart ? 2 : (1 | 4096));
        boolean validPan;
        // Lengths below 5, 5 to 8, and exactly 9 each get their own message and stay invalid; from
        // 10 on only the pattern decides. For example, ABCDE1234 has 9 characters and gets the
        // third message.
        if (pan.length() < 5) {
            message = fragment.getString(2131952408);
            validPan = false;
        } else if (pan.length() < 9) {
            message = fragment.getString(2131952414);
            validPan = false;
        } else if (pan.length() == 9) {
            message = fragment.getString(2131952410);
            validPan = false;
        } else {
            Pattern panPattern = AppUtils2.getPanPattern();
            if (panPattern.matcher(pan).matches()) {
                validPan = true;
            } else {
                message = fragment.getString(2131954643);
                validPan = false;
            }
        }
        Intrinsics.checkNotNull(message);
        fragment.binding.errorText.setText(message);
        View view2 = fragment.binding.errorText;
        Intrinsics.checkNotNullExpressionValue(view2, "tvErrorPan");
        // The view becomes visible even for a valid PAN, where the message is empty, and every
        // non-empty entry gets the same color resource.
        view2.setVisibility(0);
        int resolveColor = ContextCompat.getColor(fragment.requireContext(), 2131099811);
        fragment.binding.errorText.setTextColor(resolveColor);
        // Without a session, or at any step other than 0, a valid PAN does nothing further.
        if (validPan && String.valueOf(fragment.binding.remarksInput.getText()).length() > 9) {
            UserSession userSession = fragment.userSession;
            if (userSession != null && userSession.getStepNo() == 0) {
                fragment.requestPanDetails(editable.toString());
                return;
            }
            return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        OnboardingDetailsFragment.clearErrors(this.fragment);
        // Visibility 8 is GONE; nothing in this watcher shows the submit button again.
        this.fragment.binding.submitButton.setVisibility(8);
    }
}
