/*
 * Steps the upper value of an OptionOrderForm by one per dial change, refusing some moves relative
 * to the lower value and clamping the result to 25..100 before refreshing the form.
 */
package app.broker.amount;

import app.transaction.callbacks.BseExportSessionHandler;

public final class MaxMinStepTask implements Runnable {

    public final BseExportSessionHandler owner;
    public final int value;

    public MaxMinStepTask(BseExportSessionHandler owner, int value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        BseExportSessionHandler self = this.owner;
        int upperBound = IntTextUtils.parseIntText(((OptionOrderForm) self.target).upperEdit);
        int lowerBound = IntTextUtils.parseIntText(((OptionOrderForm) self.target).lowerEdit);
        int newStep = 0;
        OptionOrderForm form = (OptionOrderForm) self.target;
        int lastUpperStep = form.lastUpperStep;
        int upperValue = this.value;
        if (lastUpperStep != upperValue) {
            if (upperValue > lastUpperStep) {
                newStep = upperBound + 1;
            } else if (upperValue < lastUpperStep) {
                newStep = upperBound - 1;
            }
            // Stored even when the move is refused below, so a refused turn still becomes the
            // reference position.
            form.lastUpperStep = upperValue;
            // The upper value may only change while it stays above the lower one.
            if (upperBound <= lowerBound && newStep <= lowerBound) {
                return;
            }

            // Clamping comes after the check, so 24 shows as 25 whatever the lower value is.
            if (newStep < 25) {
                form.upperEdit.setText("25");
            } else if (newStep > 100) {
                form.upperEdit.setText("100");
            } else {
                form.upperEdit.setText(newStep + "");
            }

            if (form.brokerActivity != null) {
                form.refresher.update(form.brokerActivity);
            } else {
                form.refresher.update(form.fallbackActivity);
            }

            form.refresh();
        }
    }
}
