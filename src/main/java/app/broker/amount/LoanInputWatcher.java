/*
 * Text watcher for the loan calculator's years, fee, rate and amount inputs. After each edit it
 * restarts the screen's recalculation timer only when one of those four views holds focus in the
 * host activity, so text set while focus is elsewhere schedules nothing. The broker activity is
 * checked first, and the client activity is used only when the broker one is null.
 */
package app.broker.amount;

import android.text.Editable;
import android.text.TextWatcher;

/* Restarts the recalculation timer when a focused input changes and refreshes the multiple label. */
public final class LoanInputWatcher implements TextWatcher {

    public final LoanCalcScreen screen;

    public LoanInputWatcher(LoanCalcScreen screen) {
        this.screen = screen;
    }

    public void afterTextChanged(Editable s) {
        LoanCalcScreen screen = this.screen;
        if (screen.brokerActivity != null) {
            if (screen.brokerActivity.getCurrentFocus() == screen.yearsInput) {
                LoanCalcScreen.restartRecalcTimer(screen);
            } else if (screen.brokerActivity.getCurrentFocus() == screen.feeInput) {
                LoanCalcScreen.restartRecalcTimer(screen);
            } else if (screen.brokerActivity.getCurrentFocus() == screen.rateInput) {
                LoanCalcScreen.restartRecalcTimer(screen);
            } else if (screen.brokerActivity.getCurrentFocus() == screen.amountInput) {
                LoanCalcScreen.restartRecalcTimer(screen);
            }
        } else if (screen.clientActivity.getCurrentFocus() == screen.yearsInput) {
            LoanCalcScreen.restartRecalcTimer(screen);
        } else if (screen.clientActivity.getCurrentFocus() == screen.feeInput) {
            LoanCalcScreen.restartRecalcTimer(screen);
        } else if (screen.clientActivity.getCurrentFocus() == screen.rateInput) {
            LoanCalcScreen.restartRecalcTimer(screen);
        } else if (screen.clientActivity.getCurrentFocus() == screen.amountInput) {
            LoanCalcScreen.restartRecalcTimer(screen);
        }
        // Runs after every edit whatever the focus, rebuilding the label from two string resources
        // around the current years text; years text 5 gives the multi string, then "5", then the
        // R_MENU string.
        screen.multipleText.setText(screen.label(R.string.multi)
                + screen.yearsInput.getText().toString()
                + screen.label(R.string.R_MENU));
    }

    public void onTextChanged(CharSequence s, int a, int b, int c) {

    }

    public void beforeTextChanged(CharSequence s, int a, int b, int c) {

    }
}
