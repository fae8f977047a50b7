/*
 * Mirrors what is typed into a field onto the SIP fragment's copyView on every change, trimming it
 * with String.trim and formatting it with TextFormatter.
 */
package app.forms2;

import formatting.TextFormatter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import app.util2.AppUtils;

public final class TrimmedCopyWatcher implements TextWatcher {
    public final SipFragment owner;

    public TrimmedCopyWatcher(SipFragment sipFragment) {
        this.owner = sipFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        String capitalize = "";
        // Empty or null text writes AppUtils.capitalize(""). If trimming or formatting throws,
        // copyView gets the initial empty string instead. String.trim drops leading and trailing
        // characters with codes up to 32.
        if (!TextUtils.isEmpty(charSequence)) {
            try {
                capitalize = charSequence.length() != 0 ? TextFormatter.format(charSequence.toString().trim()) : AppUtils.capitalize("");
            } catch (Exception unused) {
            }
        } else {
            capitalize = AppUtils.capitalize("");
        }
        this.owner.copyView.setText(capitalize);
    }
}
