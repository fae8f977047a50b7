/*
 * Validates BankMandateFragment's phone input as it is edited, keeping the fragment's phoneValid
 * flag current and calling refreshState after each change. Text that is growing or unchanged, and
 * is either not 10 characters long or fails isValidPhone, sets an error on the field and takes
 * focus.
 */
package app.investment;

import android.text.Editable;
import android.text.TextWatcher;

public final class PhoneTextWatcher implements TextWatcher {
    public final BankMandateFragment fragment;
    /**
     * Length before the latest edit, set in beforeTextChanged; afterTextChanged compares against
     * it to spot deletions. It starts at 0.
     */
    public int previousLength;

    public PhoneTextWatcher(BankMandateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        int length = editable.length();
        // while characters are being deleted, update the flag without showing an error
        if (previousLength > length) {
            this.fragment.phoneValid = length == 10 && this.fragment.isValidPhone(editable.toString());
            this.fragment.refreshState();
            return;
        }
        String text = editable.toString();
        BankMandateFragment fragment = this.fragment;
        // Example: typing the ninth digit gives length 9 and an error, while deleting from 10 to 9
        // gives phoneValid false with no error.
        if (text.length() == 10) {
            boolean isValidPhone = fragment.isValidPhone(text);
            if (isValidPhone) {
                fragment.phoneValid = true;
                fragment.refreshState();
            } else {
                fragment.phoneValid = false;
                fragment.refreshState();
                fragment.phoneInput.setError("");
                fragment.phoneInput.requestFocus();
            }
        } else {
            fragment.phoneValid = false;
            fragment.phoneInput.setError("");
            fragment.phoneInput.requestFocus();
            fragment.refreshState();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        CharSequence s = charSequence;
        previousLength = s.length();
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
