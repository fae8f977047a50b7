/*
 * Keeps amountInWordsText under the amount input in step with what is typed. On each change, the
 * trimmed text goes through TextFormatter.format and the result is shown. Empty input shows
 * AppUtils.capitalize("") instead. The before and after hooks do nothing.
 */
package app.transaction.callbacks;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import lorvabex.common.alltransactions.NseTransactionActivity;

import app.databinding.DualIncludeBinding;
import app.util2.AppUtils;
import formatting.TextFormatter;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils2;

public final class NseAmountTextWatcher implements TextWatcher {

    public final NseTransactionActivity activity;

    public NseAmountTextWatcher(NseTransactionActivity activity) {
        this.activity = activity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int i, int i2, int i3) {
        String capitalize = "";
        // If trim or format throws, the exception is swallowed and the text is set to "", because
        // the assignment never happens, so the old words are not left showing.
        if (!TextUtils.isEmpty(s)) {
            try {
                Intrinsics.checkNotNull(s);
                if (s.length() != 0) {
                    capitalize = TextFormatter.format(StringUtils2.trim(s.toString()).toString());
                } else {
                    capitalize = AppUtils.capitalize("");
                }
            } catch (Exception ignored) {
            }
        } else {
            capitalize = AppUtils.capitalize("");
        }
        // A missing binding throws even for empty input, since the view is written on every
        // change.
        DualIncludeBinding dualIncludeBinding = this.activity.binding;
        if (dualIncludeBinding != null) {
            dualIncludeBinding.topPanel.amountInWordsText.setText(capitalize);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
