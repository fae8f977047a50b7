/*
 * Restarts the form's debounce timer after an edit, but only when keyboard focus is on one of four
 * inputs: amount, years, rate or delay. Focus is read from the broker activity when it is set,
 * otherwise from the client activity, so the same watcher serves either host.
 */
package app.broker.amount;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;

public final class FieldFocusWatcher implements TextWatcher {

    /**
     * The form whose inputs and activities are checked on every edit.
     */
    public final BrokerSipForm screen;

    public FieldFocusWatcher(BrokerSipForm screen) {
        this.screen = screen;
    }

    /**
     * Only afterTextChanged reacts, and the other two callbacks do nothing.
     */
    @Override
    public void beforeTextChanged(CharSequence c, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence c, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        BrokerSipForm f = this.screen;
        Activity activity = f.brokerActivity;
        // Edits made while focus is elsewhere, such as programmatic updates, leave the timer
        // untouched.
        if (activity != null){
            if (activity.getCurrentFocus() == f.amountInput) {
                BrokerSipForm.restartDebounceTimer(f);
            }
            else if (f.brokerActivity.getCurrentFocus() == f.yearsInput) {
                BrokerSipForm.restartDebounceTimer(f);
            }
            else if (f.brokerActivity.getCurrentFocus() == f.rateInput) {
                BrokerSipForm.restartDebounceTimer(f);
            }
            else if (f.brokerActivity.getCurrentFocus() == f.delayInput) {
                BrokerSipForm.restartDebounceTimer(f);
            }
        }
        else {
            // This branch reads clientActivity, so it must be set whenever brokerActivity is null.
            if (f.clientActivity.getCurrentFocus() == f.amountInput) {
                BrokerSipForm.restartDebounceTimer(f);
            }
            else if (f.clientActivity.getCurrentFocus() == f.yearsInput) {
                BrokerSipForm.restartDebounceTimer(f);
            }
            else if (f.clientActivity.getCurrentFocus() == f.rateInput) {
                BrokerSipForm.restartDebounceTimer(f);
            }
            else  if (f.clientActivity.getCurrentFocus() == f.delayInput) {
                BrokerSipForm.restartDebounceTimer(f);
            }
        }

    }
}
