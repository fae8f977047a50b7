/*
 * Validates a date field on the NSE screen as the user types. beforeTextChanged records the
 * length, and afterTextChanged skips shrinking edits and otherwise rechecks the text before
 * re-running payment-mode validation.
 */
package app.transaction.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import lorvabex.common.alltransactions.NseTransactionActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ValidatingTextWatcher implements TextWatcher {
    public final NseTransactionActivity activity;
    // Length before the last change; validation is skipped while text is being deleted
    public int previousLength;

    public ValidatingTextWatcher(NseTransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");
        int length = editable.length();
        // Only a strict decrease counts as deletion; replacing one character keeps the length
        // equal and still validates.
        if (previousLength > length) {
            return;
        }
        String text = editable.toString();
        // Only a full ten-character entry is checked with isDateInPast; a date it accepts
        // revalidates without flagging the field.
        if (text.length() == 10) {
            if (activity.isDateInPast(text)) {
                activity.validatePaymentMode();
                return;
            }
            activity.binding.topPanel.dateField.setError("");
            activity.binding.topPanel.dateField.requestFocus();
            activity.validatePaymentMode();
            return;
        }
        // Shorter or longer text is flagged and refocused, so typing the ninth character flags the
        // field until the tenth arrives.
        activity.binding.topPanel.dateField.setError("");
        activity.binding.topPanel.dateField.requestFocus();
        activity.validatePaymentMode();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        previousLength = charSequence.length();
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }
}
