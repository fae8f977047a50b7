/*
 * Rewrites the amountInWords label from the amount field's text on every change, using
 * TextFormatter for non-empty input and AppUtils.capitalize("") for empty input; the other two
 * callbacks do nothing.
 */
package app.transaction.callbacks;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import formatting.TextFormatter;
import app.util2.AppUtils;

import lorvabex.common.alltransactions.NseTransactionActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NseAmountWatcher implements TextWatcher {
    public final NseTransactionActivity activity;

    public NseAmountWatcher(NseTransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        String capitalize;
        if (!TextUtils.isEmpty(charSequence)) {
            try {
                Intrinsics.checkNotNull(charSequence);
                if (charSequence.length() > 0) {
                    // Surrounding whitespace is trimmed before formatting, so "  500 " is
                    // formatted as "500".
                    capitalize = TextFormatter.format(StringsKt.trim(charSequence.toString()).toString());
                } else {
                    capitalize = AppUtils.capitalize("");
                }
            } catch (Exception e) {
                // Any formatting failure blanks the label instead of leaving the previous words in
                // place.
                capitalize = "";
            }
        } else {
            capitalize = AppUtils.capitalize("");
        }
        // This runs on every path, so the label always reflects the latest text.
        activity.binding.topPanel.amountInWords.setText(capitalize);
    }
}
