/*
 * Steps the lower value of an OptionOrderForm by one per dial change, refusing some moves relative
 * to the upper value and clamping the result to 20..80 before refreshing the form.
 */
package app.broker.amount;

import app.transaction.callbacks.BseTransactionSessionHandler;

public final class MinMaxStepTask implements Runnable {

    public final BseTransactionSessionHandler owner;
    public final int value;

    public MinMaxStepTask(BseTransactionSessionHandler owner, int value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        BseTransactionSessionHandler self = this.owner;
        // As named here, upperBound holds lowerEdit's number and lowerBound holds upperEdit's.
        int upperBound = IntTextUtils.parseIntText(((OptionOrderForm) self.target).lowerEdit);
        int lowerBound = IntTextUtils.parseIntText(((OptionOrderForm) self.target).upperEdit);
        int step = 0;
        OptionOrderForm form = (OptionOrderForm) self.target;
        int lastStep = form.lastLowerStep;
        int currentStep = this.value;
        if (lastStep != currentStep) {
            if (currentStep > lastStep) {
                step = upperBound + 1;
            } else if (currentStep < lastStep) {
                step = upperBound - 1;
            }
            // Stored before the check, so a refused turn still updates the reference position.
            form.lastLowerStep = currentStep;
            // The lower value may only change while it stays below the upper one.
            if (upperBound >= lowerBound && step >= lowerBound) {
                return;
            }

            // Clamping follows the check, so 19 still shows as 20.
            if (step < 20) {
                form.lowerEdit.setText("20");
            } else if (step > 80) {
                form.lowerEdit.setText("80");
            } else {
                form.lowerEdit.setText(step + "");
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
