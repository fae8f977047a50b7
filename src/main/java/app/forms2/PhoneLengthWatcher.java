/*
 * Reacts to finished edits of a text field on the purchase fragment, comparing the new length with
 * the length saved in beforeTextChanged. Growing or unchanged text goes straight to
 * updatePaymentValidity when it is exactly ten characters that isPastDate accepts. Otherwise
 * phoneView first gets an empty error string and focus.
 */
package app.forms2;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.BankBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneLengthWatcher implements TextWatcher {
    /**
     * Holds the length before the latest edit; TextWatcher calls beforeTextChanged before
     * afterTextChanged, so it holds the prior length when compared.
     */
    public int previousLength;
    public final PurchaseFragment host;

    public PhoneLengthWatcher(PurchaseFragment purchaseFragment) {
        this.host = purchaseFragment;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");
        int length = editable.length();
        // Example: going from 5 characters to 4 gives 5 > 4, so the method returns without
        // touching the fragment.
        int i = this.previousLength;
        // only validate while text is being added, not deleted
        if (i > length) {
            return;
        }
        String obj = editable.toString();
        // Only exactly 10 characters reach isPastDate; 9 or 11 characters take the lower branch.
        if (obj.length() == 10) {
            PurchaseFragment purchaseFragment = this.host;
            if (purchaseFragment.isPastDate(obj)) {
                purchaseFragment.getClass();
                purchaseFragment.updatePaymentValidity();
                return;
            }
            // Ten characters that isPastDate rejects are handled like other lengths: empty error,
            // focus, then updatePaymentValidity.
            BankBinding bankBinding = purchaseFragment.binding;
            if (bankBinding != null) {
                bankBinding.phoneView.setError("");
                BankBinding bankBinding2 = purchaseFragment.binding;
                if (bankBinding2 != null) {
                    bankBinding2.phoneView.requestFocus();
                    purchaseFragment.updatePaymentValidity();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // A null binding throws Kotlin's uninitialized-property exception instead of skipping
            // the update.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        PurchaseFragment purchaseFragment2 = this.host;
        BankBinding bankBinding3 = purchaseFragment2.binding;
        if (bankBinding3 != null) {
            bankBinding3.phoneView.setError("");
            BankBinding bankBinding4 = purchaseFragment2.binding;
            if (bankBinding4 != null) {
                bankBinding4.phoneView.requestFocus();
                purchaseFragment2.updatePaymentValidity();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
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
