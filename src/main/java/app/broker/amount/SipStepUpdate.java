/*
 * Applies one step change from SipCalcListener to the loan screen's amount field, tracked through
 * lastAmountStep, then refreshes the presenter for the host activity and recalculates.
 */
package app.broker.amount;

import lorvabex.broker.activity.BrokerActivity;

/* Moves the amount field by 100 in the direction of the new step; below 100 it shows 0. */
public final class SipStepUpdate implements Runnable {
    public final SipCalcListener owner;
    public final int targetValue;

    public SipStepUpdate(SipCalcListener owner, int targetValue) {
        this.owner = owner;
        this.targetValue = targetValue;
    }

    @Override
    public void run() {
        SipCalcListener self = owner;
        int current = IntTextUtils.parseIntText(self.screen.amountInput);
        LoanCalcScreen screen = self.screen;
        int next = 0;
        int targetValue = this.targetValue;
        // A repeat of the stored step is ignored.
        if (screen.lastAmountStep != targetValue) {
            if (targetValue > screen.lastAmountStep) {
                next = current + 100;
            } else if (targetValue < screen.lastAmountStep) {
                next = current - 100;
            }
            // Recorded before the text is written so the following step is compared against this
            // one.
            screen.lastAmountStep = targetValue;
            // Amount 150 falling gives 50, shown as 0; amount 0 rising gives 100, shown as 100.
            // Any result below 100, including negatives, shows 0.
            if (next < 100) {
                screen.amountInput.setText("0");
            } else {
                screen.amountInput.setText(next + "");
            }
            LoanCalcScreen lumpsumCalcScreen = self.screen;
            BrokerActivity activity = lumpsumCalcScreen.brokerActivity;
            if (activity != null) {
                lumpsumCalcScreen.presenter.update(activity);
            } else {
                lumpsumCalcScreen.presenter.update(lumpsumCalcScreen.clientActivity);
            }
            self.screen.recalculate();
        }
    }
}
