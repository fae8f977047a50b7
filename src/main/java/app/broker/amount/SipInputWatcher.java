/*
 * Text watcher for the SIP calculator's amount, years, return and fee inputs. Every keystroke
 * first clears the error on all four fields. After the edit, it restarts the fragment's
 * recalculation timer only when one of those four inputs holds focus, so edits made while focus is
 * elsewhere don't restart it.
 */
package app.broker.amount;

import android.text.Editable;
import android.text.TextWatcher;

/* Restarts the recalculation timer when a focused input changes and clears input errors while typing. */
public final class SipInputWatcher implements TextWatcher {

    public final SipCalculatorFragment screen;

    public SipInputWatcher(SipCalculatorFragment screen) {
        this.screen = screen;
    }

    public void afterTextChanged(Editable s) {
        SipCalculatorFragment screen = this.screen;
        // The broker activity is checked first; the client activity is consulted only when the
        // broker one is null.
        if (screen.brokerActivity != null) {
            if (screen.brokerActivity.getCurrentFocus() == screen.amountInput) {
                SipCalculatorFragment.restartRecalcTimer(screen);
            } else if (screen.brokerActivity.getCurrentFocus() == screen.yearsInput) {
                SipCalculatorFragment.restartRecalcTimer(screen);
            } else if (screen.brokerActivity.getCurrentFocus() == screen.returnInput) {
                SipCalculatorFragment.restartRecalcTimer(screen);
            } else if (screen.brokerActivity.getCurrentFocus() == screen.feeInput) {
                SipCalculatorFragment.restartRecalcTimer(screen);
            }
        } else if (screen.clientActivity.getCurrentFocus() == screen.amountInput) {
            SipCalculatorFragment.restartRecalcTimer(screen);
        } else if (screen.clientActivity.getCurrentFocus() == screen.yearsInput) {
            SipCalculatorFragment.restartRecalcTimer(screen);
        } else if (screen.clientActivity.getCurrentFocus() == screen.returnInput) {
            SipCalculatorFragment.restartRecalcTimer(screen);
        } else if (screen.clientActivity.getCurrentFocus() == screen.feeInput) {
            SipCalculatorFragment.restartRecalcTimer(screen);
        }
    }

    public void onTextChanged(CharSequence s, int a, int b, int c) {
        SipCalculatorFragment frag = screen;
        // Clears all four fields, not only the one being edited, so any stale validation message
        // goes away on the next keystroke.
        frag.amountInput.setError(null);
        frag.feeInput.setError(null);
        frag.returnInput.setError(null);
        frag.yearsInput.setError(null);
    }

    public void beforeTextChanged(CharSequence s, int a, int b, int c) {

    }
}
