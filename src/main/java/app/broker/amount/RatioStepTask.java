/*
 * Moves a FuturesOrderForm ratio by 1.0 per dial change, clamped to 1.0..50.0, then refreshes the
 * form.
 */
package app.broker.amount;

import app.transaction.callbacks.MfuSessionExpiryHandler2;

public final class RatioStepTask implements Runnable {

    public final MfuSessionExpiryHandler2 owner;
    public final int value;

    public RatioStepTask(MfuSessionExpiryHandler2 owner, int value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        MfuSessionExpiryHandler2 self = this.owner;
        // The owner's target must be a FuturesOrderForm, and ratioEdit must hold a parseable
        // double, else ClassCastException or NumberFormatException.
        double value = DoubleFields.readDouble(((FuturesOrderForm) self.target).ratioEdit);
        double step = 0;
        FuturesOrderForm form = (FuturesOrderForm) self.target;
        // The ratio dial keeps its own position, apart from PriceStepTask.
        int lastStep = form.lastRatioStep;
        int currentStep = this.value;
        if (lastStep != currentStep) {
            if (currentStep > lastStep) {
                step = value + 1;
            } else if (currentStep < lastStep) {
                step = value - 1;
            }
            // Recorded before the text is set, so the next change compares against it.
            form.lastRatioStep = currentStep;
            // Example: 49.5 up gives 50.5 and shows 50.0; 2.0 down shows 1.0; 10.0 up shows 11.0.
            if (step < 1.0) {
                form.ratioEdit.setText("1.0");
            } else if (step > 50.0) {
                form.ratioEdit.setText("50.0");
            } else {
                form.ratioEdit.setText(step + "");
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
