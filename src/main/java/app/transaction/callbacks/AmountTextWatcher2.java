/*
 * Shows a formatted copy of the amount field's text while the user types. On every text change it
 * trims the text, passes it through TextFormatter.format and writes the result into the activity
 * binding's amountInWordsText view.
 */
package app.transaction.callbacks;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import app.databinding.FormBinding2;
import formatting.TextFormatter;
import app.util2.AppUtils;
import lorvabex.common.alltransactions.Nse2TransactionActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AmountTextWatcher2 implements TextWatcher {
    public final Nse2TransactionActivity activity;

    public AmountTextWatcher2(Nse2TransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        String str = "";
        // Null or empty text skips formatting and shows AppUtils.capitalize("") instead.
        if (!TextUtils.isEmpty(charSequence)) {
            // If trimming or formatting throws, the exception is swallowed and str keeps its
            // initial "", so the label is set to an empty string.
            try {
                String charSequence2 = null;
                Intrinsics.checkNotNull(charSequence);
                if (charSequence.length() != 0) {
                    charSequence2 = TextFormatter.format(StringsKt.trim(charSequence.toString()).toString());
                } else {
                    charSequence2 = AppUtils.capitalize("");
                }
                str = charSequence2;
            } catch (Exception unused) {

            }
        } else {
            str = AppUtils.capitalize("");
        }

        FormBinding2 binding = activity.binding;
        // The activity must have assigned its binding before the first keystroke; otherwise the
        // Kotlin uninitialized-property exception is thrown.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.amountInWordsText.setText(str);
    }
}
