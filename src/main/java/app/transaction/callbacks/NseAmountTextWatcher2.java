/*
 * Revalidates the NSE payment mode after each edit to the watched amount field completes; the
 * before-change and on-change hooks only check their arguments.
 */
package app.transaction.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import lorvabex.common.alltransactions.NseTransactionActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NseAmountTextWatcher2 implements TextWatcher {
    public final NseTransactionActivity activity;

    public NseAmountTextWatcher2(NseTransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");
        // Runs after every change, including one that clears the field, so validatePaymentMode
        // sees empty amounts too.
        this.activity.validatePaymentMode();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }
}
