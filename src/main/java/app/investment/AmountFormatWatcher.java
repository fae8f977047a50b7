/*
 * Keeps the amountWords view of a DetailFragment in step with an amount field. On every edit it
 * sets that view to TextFormatter's rendering of the trimmed text, or to AppUtils.capitalize("")
 * when the field is empty. The two other TextWatcher hooks do nothing.
 */
package app.investment;

import formatting.TextFormatter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import app.util2.AppUtils;

public final class AmountFormatWatcher implements TextWatcher {
    public final DetailFragment fragment;

    public AmountFormatWatcher(DetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        boolean isEmpty = TextUtils.isEmpty(charSequence);
        String text = "";
        if (!isEmpty) {
            try {
                if (charSequence.length() != 0) {
                    // A throw from the formatter is swallowed, so the view then gets the value
                    // that text was given at its declaration.
                    text = TextFormatter.format(charSequence.toString().trim());
                } else {
                    text = AppUtils.capitalize("");
                }
            } catch (Exception ignored) {
            }
        } else {
            text = AppUtils.capitalize("");
        }
        this.fragment.amountWords.setText(text);
    }
}
