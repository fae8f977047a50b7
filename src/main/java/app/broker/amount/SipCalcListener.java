/*
 * Forwards each step change to SipStepUpdate, posted on the loan screen's amount field so it runs
 * on the UI thread.
 */
package app.broker.amount;

import app.sound.CalcListener;

public final class SipCalcListener implements CalcListener {
    public final LoanCalcScreen screen;

    public SipCalcListener(LoanCalcScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onStepChanged(int step) {
        screen.amountInput.post(new SipStepUpdate(this, step));
    }
}
