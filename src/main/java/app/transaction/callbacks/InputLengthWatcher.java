/*
 * Watches a text field of NseTransactionActivity, keeping validMobile in step with the text and
 * re-running validatePaymentMode after each edit. beforeTextChanged records the length before the
 * edit, and afterTextChanged compares it with the new length to tell deletions from other edits.
 * Only edits that do not delete text and leave anything other than a passing 10-character value
 * set an error on mobileInput and move focus to it.
 */
package app.transaction.callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import app.databinding.DualIncludeBinding;
import lorvabex.common.alltransactions.NseTransactionActivity;
import kotlin.jvm.internal.Intrinsics;

public final class InputLengthWatcher implements TextWatcher {
    public final NseTransactionActivity activity;
    /**
     * Length before the current edit, set in beforeTextChanged. The TextWatcher contract calls
     * that method before afterTextChanged for the same edit, and the field stays 0 until the first
     * edit.
     */
    public int previousLength;

    public InputLengthWatcher(NseTransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");
        int length = editable.length();
        // Deletions update validMobile and re-validate, but return early without setting an
        // error or moving focus. For example, going from 10 to 9 characters clears the flag.
        if (this.previousLength > length) {
            this.activity.validMobile = length == 10 && this.activity.isDateInPast(editable.toString());
            this.activity.validatePaymentMode();
            return;
        }
        String text = editable.toString();
        // An edit that grows or keeps the length and leaves exactly 10 characters asks
        // isDateInPast; typing the 10th character, for example, sets validMobile from that call.
        if (text.length() == 10) {
            NseTransactionActivity nseTransactionActivity = this.activity;
            if (nseTransactionActivity.isDateInPast(text)) {
                nseTransactionActivity.validMobile = true;
                nseTransactionActivity.validatePaymentMode();
                return;
            }
            // On a failed check, validatePaymentMode runs before the error and focus are applied.
            nseTransactionActivity.validMobile = false;
            nseTransactionActivity.validatePaymentMode();
            DualIncludeBinding binding = this.activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.topPanel.mobileInput.setError("");
            binding = this.activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.topPanel.mobileInput.requestFocus();
            return;
        }
        // Any edit that does not delete text and leaves a length other than 10 clears validMobile,
        // sets the error, focuses the field and then re-validates. Going from 8 to 9 characters or
        // from 10 to 11 both take this path.
        NseTransactionActivity nseTransactionActivity2 = this.activity;
        nseTransactionActivity2.validMobile = false;
        DualIncludeBinding binding2 = this.activity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.topPanel.mobileInput.setError("");
        binding2 = this.activity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.topPanel.mobileInput.requestFocus();
        nseTransactionActivity2.validatePaymentMode();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        this.previousLength = charSequence.length();
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }
}
