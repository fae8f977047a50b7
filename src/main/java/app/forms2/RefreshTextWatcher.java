/*
 * Calls the purchase fragment's updatePaymentValidity after each completed edit of the watched
 * field, so validity follows every change, including clearing the field. The before and on-change
 * callbacks only check their arguments for null.
 */
package app.forms2;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshTextWatcher implements TextWatcher {
    public final PurchaseFragment host;

    public RefreshTextWatcher(PurchaseFragment orderFragment) {
        this.host = orderFragment;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");
        // Runs after the text has been committed, so anything reading the field inside
        // updatePaymentValidity sees the new value.
        this.host.updatePaymentValidity();
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }
}
