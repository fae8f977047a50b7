/*
 * Mirrors each edit of a watched text field into the BseTransactionActivity form's amountText,
 * passing the trimmed input through TextFormatter.format; only onTextChanged does any work.
 */
package app.transaction.callbacks;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import lorvabex.common.alltransactions.BseTransactionActivity;

import app.databinding.FormBinding2;
import formatting.TextFormatter;
import app.util2.AppUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AmountTextWatcher implements TextWatcher {
    public final BseTransactionActivity activity;

    public AmountTextWatcher(BseTransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        String amount;
        // Null or empty input gives AppUtils.capitalize("") instead of being formatted.
        if (TextUtils.isEmpty(s)) {
            amount = AppUtils.capitalize("");
        } else {
            try {
                Intrinsics.checkNotNull(s);
                // Surrounding spaces are trimmed first, so "  1500 " is formatted as "1500".
                amount = s.length() != 0 ? TextFormatter.format(StringsKt.trim((CharSequence) s.toString()).toString()) : AppUtils.capitalize("");
            } catch (Exception unused) {
                amount = "";
            }
        }
        FormBinding2 binding = this.activity.binding;
        // Throws UninitializedPropertyAccessException if text changes before the activity's
        // binding is set.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.amountText.setText(amount);
    }
}
