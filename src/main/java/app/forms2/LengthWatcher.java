package app.forms2;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.BankBinding;

/**
 * Watches the RTGS transfer date (dd-MM-yyyy). While text is added, a complete date that is not
 * in the past is marked with an error and focused; the payment validity is refreshed on every
 * change that does not shorten the text.
 */
public final class LengthWatcher implements TextWatcher {
    public int previousLength;
    public final PurchaseFragment host;

    public LengthWatcher(PurchaseFragment purchaseFragment) {
        this.host = purchaseFragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (this.previousLength > editable.length()) {
            return;
        }
        PurchaseFragment fragment = this.host;
        String text = editable.toString();
        BankBinding binding = fragment.binding;
        if (text.length() == 10 && !fragment.isPastDate(text)) {
            binding.transferDate.setError("");
            binding.transferDate.requestFocus();
        } else {
            binding.transferDate.setError(null);
        }
        fragment.updatePaymentValidity();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        this.previousLength = charSequence.length();
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
