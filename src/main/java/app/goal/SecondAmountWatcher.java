/*
 * Spells out the second amount of a goal form's included section in words on each text change,
 * writing to includedSection.secondAmountField. Text that is null, blank or rejected by
 * AppUtils2.isNullKeyword gives AppUtils.capitalize(""); other text is trimmed and passed to
 * TextFormatter.convertToIndianCurrency. beforeTextChanged and afterTextChanged do nothing.
 */
package app.goal;

import android.text.Editable;
import android.text.TextWatcher;

import formatting.TextFormatter;
import app.databinding.GoalFormBaseBinding;
import app.util2.AppUtils;
import app.util2.AppUtils2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SecondAmountWatcher implements TextWatcher {

    public final GoalFormFragment clientFragment;

    public SecondAmountWatcher(GoalFormFragment clientFragment) {
        this.clientFragment = clientFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    /**
     * The field is set on every call, even when conversion threw.
     */
    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        String amountInWords = "";
        // Only a true result from isNullKeyword lets the text be converted; false is treated like
        // blank.
        if (charSequence == null || StringsKt.isBlank(charSequence) || !AppUtils2.isNullKeyword(this, charSequence.toString())) {
            amountInWords = AppUtils.capitalize("");
        } else {
            try {
                if (charSequence.length() != 0) {
                    // Surrounding spaces are dropped first, so "  75000" converts as "75000".
                    String strTrim = StringsKt.trim(charSequence.toString()).toString();
                    // If this throws, amountInWords keeps its initial "" and the field is set to
                    // that.
                    String formatted = TextFormatter.convertToIndianCurrency(strTrim);
                    Intrinsics.checkNotNullExpressionValue(formatted, "convertToIndianCurrency(...)");
                    amountInWords = formatted;
                } else {
                    amountInWords = AppUtils.capitalize("");
                }
            } catch (Exception e) {
            }
        }
        (((GoalFormBaseBinding) this.clientFragment.getBinding()).includedSection.secondAmountField).setText(String.valueOf(amountInWords));
    }

}
