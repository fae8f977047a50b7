/*
 * Passes each new amount-knob value to an AmountStepRunnable posted on amountInput, so the step
 * runs on the UI thread.
 */
package app.broker.amount;

import app.sound.CalcListener;

public final class AmountStepListener implements CalcListener {
    public final SipCalculatorFragment fragment;

    public AmountStepListener(SipCalculatorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onValueChanged(int i) {
        this.fragment.amountInput.post(new AmountStepRunnable(this, i));
    }
}
