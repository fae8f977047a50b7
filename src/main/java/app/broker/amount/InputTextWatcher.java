package app.broker.amount;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Restarts an EmiCalcFragment's one-second recalculation when the user edits one of its fields;
 * text the knobs write (while no field has focus) does not.
 */
public final class InputTextWatcher implements TextWatcher {
    public final EmiCalcFragment fragment;

    public InputTextWatcher(EmiCalcFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        EmiCalcFragment f = fragment;
        View focus = f.brokerActivity != null ? f.brokerActivity.getCurrentFocus()
                : f.clientActivity != null ? f.clientActivity.getCurrentFocus() : null;
        if (focus == f.amountInput || focus == f.tenureInput || focus == f.rateInput) {
            EmiCalcFragment.restartDebounceTimer(f);
        }
    }
}
