/*
 * Keeps the purchase fragment's copyView in step with the watched field while text changes, with
 * the same empty-text and failure handling as TrimmedCopyWatcher. Work happens in onTextChanged;
 * the other two callbacks do nothing.
 */
package app.forms2;

import formatting.TextFormatter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import app.databinding.BankBinding;

import app.util2.AppUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * PurchaseFragment counterpart of TrimmedCopyWatcher. It writes into binding.copyView after
 * passing the text through StringsKt.trim and TextFormatter.
 */
public final class TrimmedCopyWatcherB implements TextWatcher {
    /**
     * Only its binding is used, and it is read on each change, so binding must be set before the
     * first edit.
     */
    public final PurchaseFragment host;

    public TrimmedCopyWatcherB(PurchaseFragment orderFragment) {
        this.host = orderFragment;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        String capitalize = "";
        // Kotlin's StringsKt.trim strips characters that Char.isWhitespace accepts, which is not
        // the same set as String.trim's rule of codes up to 32.
        if (!TextUtils.isEmpty(charSequence)) {
            try {
                Intrinsics.checkNotNull(charSequence);
                if (charSequence.length() > 0) {
                    capitalize = TextFormatter.format(StringsKt.trim(charSequence.toString()).toString());
                } else {
                    capitalize = AppUtils.capitalize("");
                }
            } catch (Exception unused) {
            }
            // Also reached when formatting threw, in which case capitalize still holds its initial
            // empty string and that is written to copyView.
            PurchaseFragment orderFragment = this.host;
            BankBinding bankBinding = orderFragment.binding;
            if (bankBinding != null) {
                bankBinding.copyView.setText(capitalize);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Empty or null text writes AppUtils.capitalize(""); a missing binding throws on either
        // path.
        capitalize = AppUtils.capitalize("");
        PurchaseFragment orderFragment2 = this.host;
        BankBinding bankBinding2 = orderFragment2.binding;
        if (bankBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        bankBinding2.copyView.setText(capitalize);
    }
}
