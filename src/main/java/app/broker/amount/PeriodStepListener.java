/*
 * Passes each new years-knob value to a PeriodStepRunnable posted on yearsInput, so the step runs
 * on the UI thread.
 */
package app.broker.amount;

import app.sound.CalcListener;

public final class PeriodStepListener implements CalcListener {
    public final SipCalculatorFragment fragment;

    public PeriodStepListener(SipCalculatorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onValueChanged(int i) {
        this.fragment.yearsInput.post(new PeriodStepRunnable(this, i));
    }
}
