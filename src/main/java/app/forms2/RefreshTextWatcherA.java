/*
 * Behaves like RefreshTextWatcher: every finished edit of the field it is attached to triggers
 * updatePaymentValidity on the purchase fragment, while the other two callbacks only null-check.
 */
package app.forms2;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshTextWatcherA implements TextWatcher {
    public final PurchaseFragment host;

    public RefreshTextWatcherA(PurchaseFragment orderFragment) {
        this.host = orderFragment;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");
        // No earlier text is kept or compared, so each callback triggers the update regardless of
        // what changed.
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
