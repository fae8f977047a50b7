/*
 * After any edit to the watched field, removes incomeLayout's error message and turns its error
 * display off, so a shown validation error disappears as soon as the user changes the text.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

public class IncomeErrorResetWatcher implements TextWatcher {
    public final FatcaDetailsFragment owner;

    public IncomeErrorResetWatcher(FatcaDetailsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // not used
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // not used
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The error is turned off and its text set to null, so both the display and the message
        // are cleared.
        owner.binding.incomeLayout.setErrorEnabled(false);
        owner.binding.incomeLayout.setError(null);
    }
}
