/*
 * Applies one step change from a StepHolder, whose screen is cast to SipCalculatorFragment, to
 * that fragment's fee field. The step is compared with the fragment's lastStep, the fee moves by
 * one and is clamped, the presenter is refreshed for the host activity, and then the fragment
 * recalculates.
 */
package app.broker.amount;

import lorvabex.broker.activity.BrokerActivity;

/* Moves the fee field by one in the direction of the new step, kept within 1..100. */
public final class StepAmountUpdate implements Runnable {
    public final StepHolder owner;
    public final int targetValue;

    public StepAmountUpdate(StepHolder owner, int targetValue) {
        this.owner = owner;
        this.targetValue = targetValue;
    }

    @Override
    public void run() {
        StepHolder self = owner;
        // Throws ClassCastException if the holder's screen isn't a SipCalculatorFragment.
        double current = DoubleFields.readDouble(((SipCalculatorFragment) self.screen).feeInput);
        SipCalculatorFragment frag = (SipCalculatorFragment) self.screen;
        double next = 0.0;
        int targetValue = this.targetValue;
        // A repeat of the stored step does nothing.
        if (frag.lastStep != targetValue) {
            if (targetValue > frag.lastStep) {
                next = current + 1.0;
            } else if (targetValue < frag.lastStep) {
                next = current - 1.0;
            }
            frag.lastStep = targetValue;
            // Fee 2.5 falling gives 1.5, written as "1.5"; fee 1.5 falling gives 0.5, clamped to
            // "1.0"; fee 99.5 rising gives 100.5, clamped to "100.0".
            if (next < 1.0) {
                frag.feeInput.setText("1.0");
            } else if (next > 100.0) {
                frag.feeInput.setText("100.0");
            } else {
                frag.feeInput.setText(next + "");
            }
            SipCalculatorFragment sipCalculatorFragment = (SipCalculatorFragment) self.screen;
            BrokerActivity activity = sipCalculatorFragment.brokerActivity;
            // The presenter update comes before recalculate and uses the broker activity when it
            // is set.
            if (activity != null) {
                sipCalculatorFragment.presenter.update(activity);
            } else {
                sipCalculatorFragment.presenter.update(sipCalculatorFragment.clientActivity);
            }
            ((SipCalculatorFragment) self.screen).recalculate();
        }
    }
}
