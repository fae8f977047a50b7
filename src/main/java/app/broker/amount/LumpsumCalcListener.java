/*
 * Forwards each step change to LumpsumStepUpdate, posted on the rate field's queue so it runs on
 * the UI thread.
 */
package app.broker.amount;

import app.sound.CalcListener;

public final class LumpsumCalcListener implements CalcListener {
    public final LoanCalcScreen screen;

    public LumpsumCalcListener(LoanCalcScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onStepChanged(int step) {
        screen.rateInput.post(new LumpsumStepUpdate(this, step));
    }
}
