/*
 * Tracks whether the watched text is exactly ten characters that isPastDate accepts, stores that
 * in the fragment's paymentPending flag and then refreshes validity. Every path sets
 * paymentPending before calling updatePaymentValidity. Deletions only re-evaluate the flag.
 * Insertions also clear phoneInputView's error and move focus there, unless the flag ends up true.
 */
package app.forms2;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.BankBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneValidationWatcher implements TextWatcher {
    /**
     * Set by beforeTextChanged to the length before the edit, then compared with the new length in
     * afterTextChanged.
     */
    public int previousLength;
    public final PurchaseFragment host;

    public PhoneValidationWatcher(PurchaseFragment purchaseFragment) {
        this.host = purchaseFragment;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");
        int length = editable.length();
        // When text shrinks, the method refreshes paymentPending and validity, then returns early.
        int i = this.previousLength;
        // only validate while text is being added, not deleted
        if (i > length) {
            // Example: deleting from 11 characters to 10 makes length == 10, so isPastDate decides
            // the flag; shrinking to 9 sets it false.
            this.host.paymentPending = length == 10 && this.host.isPastDate(editable.toString());
            this.host.updatePaymentValidity();
            return;
        }
        String obj = editable.toString();
        if (obj.length() == 10) {
            PurchaseFragment purchaseFragment = this.host;
            if (purchaseFragment.isPastDate(obj)) {
                purchaseFragment.paymentPending = true;
                purchaseFragment.updatePaymentValidity();
                return;
            }
            // Here updatePaymentValidity runs before the error and focus changes, whereas the
            // branch below calls it after them.
            purchaseFragment.paymentPending = false;
            purchaseFragment.updatePaymentValidity();
            BankBinding bankBinding = purchaseFragment.binding;
            if (bankBinding != null) {
                bankBinding.phoneInputView.setError("");
                BankBinding bankBinding2 = purchaseFragment.binding;
                if (bankBinding2 != null) {
                    bankBinding2.phoneInputView.requestFocus();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        PurchaseFragment purchaseFragment2 = this.host;
        // Any length other than 10 clears paymentPending, even if an earlier ten-character value
        // had set it.
        purchaseFragment2.paymentPending = false;
        BankBinding bankBinding3 = purchaseFragment2.binding;
        if (bankBinding3 != null) {
            bankBinding3.phoneInputView.setError("");
            BankBinding bankBinding4 = purchaseFragment2.binding;
            if (bankBinding4 != null) {
                bankBinding4.phoneInputView.requestFocus();
                purchaseFragment2.updatePaymentValidity();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // When binding is null, Kotlin's uninitialized-property exception is thrown after
        // paymentPending has already been changed.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        this.previousLength = charSequence.length();
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }
}
