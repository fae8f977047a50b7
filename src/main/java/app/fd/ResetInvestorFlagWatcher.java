/*
 * Watches the investor text field on the share/bond form and clears the flag that says a real
 * investor was picked from the list.
 */
package app.fd;

import android.text.Editable;
import android.text.TextWatcher;

public final class ResetInvestorFlagWatcher implements TextWatcher {
    public final ShareBondFragment fragment;

    public ResetInvestorFlagWatcher(ShareBondFragment shareBondFragment) {
        this.fragment = shareBondFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // Any edit, even retyping the same name, resets the flag, so TransactionSubmitListener
        // refuses to submit until the investor is chosen again from the list.
        this.fragment.investorFixed = false;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
