/*
 * Applies one step change from LumpsumCalcListener to the loan screen: compares the step with the
 * screen's stored lastStep, nudges the rate field, refreshes the presenter against the host
 * activity, then recalculates.
 */
package app.broker.amount;

import lorvabex.broker.activity.BrokerActivity;

/* Moves the rate field by one in the direction of the new step, kept within 1..100. */
public final class LumpsumStepUpdate implements Runnable {
    public final LumpsumCalcListener owner;
    public final int targetValue;

    public LumpsumStepUpdate(LumpsumCalcListener owner, int targetValue) {
        this.owner = owner;
        this.targetValue = targetValue;
    }

    @Override
    public void run() {
        LumpsumCalcListener self = owner;
        double current = DoubleFields.readDouble(self.screen.rateInput);
        LoanCalcScreen screen = self.screen;
        double next = 0.0;
        int targetValue = this.targetValue;
        // A step equal to the stored one does nothing, so duplicate callbacks don't move the rate
        // twice.
        if (screen.lastStep != targetValue) {
            if (targetValue > screen.lastStep) {
                next = current + 1.0;
            } else if (targetValue < screen.lastStep) {
                next = current - 1.0;
            }
            // Stored before the clamp so the next step is compared against this one.
            screen.lastStep = targetValue;
            // Rate 100.0 with a rising step gives 101.0, written as 100.0; rate 1.0 with a falling
            // step gives 0.0, written as 1.0.
            if (next < 1.0) {
                screen.rateInput.setText("1.0");
            } else if (next > 100.0) {
                screen.rateInput.setText("100.0");
            } else {
                // Writes the double's string form, so 5.0 plus one shows as "6.0".
                screen.rateInput.setText(next + "");
            }
            LoanCalcScreen retCalculatorScreen = self.screen;
            BrokerActivity activity = retCalculatorScreen.brokerActivity;
            if (activity != null) {
                retCalculatorScreen.presenter.update(activity);
            } else {
                retCalculatorScreen.presenter.update(retCalculatorScreen.clientActivity);
            }
            self.screen.recalculate();
        }
    }
}
