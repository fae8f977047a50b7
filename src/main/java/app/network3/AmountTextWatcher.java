/*
 * Mirrors each edit of an amount field into the host's amountDisplay, formatted through
 * TextFormatter; only onTextChanged acts, and the other two hooks are empty.
 */
package app.network3;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import app.util2.AppUtils;

import formatting.TextFormatter;

public final class AmountTextWatcher implements TextWatcher {
    public final OrderFragment host;

    public AmountTextWatcher(OrderFragment orderFragment) {
        this.host = orderFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i10, int i11, int i12) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i10, int i11, int i12) {
        String str = "";
        // Empty or null input shows AppUtils.capitalize(""), and anything else is trimmed and
        // formatted. If formatting throws, the exception is swallowed and str stays "", so the
        // display is blanked rather than left showing the previous value.
        if (!TextUtils.isEmpty(charSequence)) {
            try {
                if (charSequence.length() != 0) {
                    str = TextFormatter.format(charSequence.toString().trim());
                } else {
                    str = AppUtils.capitalize("");
                }
            } catch (Exception unused) {
            }
        } else {
            str = AppUtils.capitalize("");
        }
        this.host.amountDisplay.setText(str);
    }
}
