/*
 * Checks a mobile number as it is typed and refreshes the fragment's submit state after every
 * edit. beforeTextChanged stores the old length so that afterTextChanged can tell a deletion from
 * an insertion. Deletions skip the error marking.
 */
package app.investment;

import android.text.Editable;
import android.text.TextWatcher;

public final class MobileNumberWatcher implements TextWatcher {
    public final BankMandateFragment fragment;
    /**
     * Length of the text before the current edit. Only beforeTextChanged writes it, and only
     * afterTextChanged reads it.
     */
    public int previousLength;

    public MobileNumberWatcher(BankMandateFragment bankMandateFragment) {
        this.fragment = bankMandateFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // the confirmation holds only while it matches the number as it now reads
        this.fragment.phoneValid = this.fragment.isValidPhone(this.fragment.phoneInput.getText().toString());
        // Skip validation while characters are being deleted
        if (this.previousLength > editable.length()) {
            this.fragment.updateSubmitState();
            return;
        }
        String text = editable.toString();
        int length = text.length();
        BankMandateFragment fragment = this.fragment;
        // Any text other than a 10-character number accepted by isValidMobile marks mobileInput
        // with an error and moves focus to it. For example, 9 digits, or 10 digits that fail the
        // check, are both marked.
        if (length == 10) {
            if (fragment.isValidMobile(text)) {
                fragment.updateSubmitState();
                return;
            } 
            fragment.mobileInput.setError("");
            fragment.mobileInput.requestFocus();
            fragment.updateSubmitState();
            return;
        }
        fragment.mobileInput.setError("");
        fragment.mobileInput.requestFocus();
        fragment.updateSubmitState();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        this.previousLength = charSequence.length();
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
