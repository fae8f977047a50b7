/*
 * Moves an EquityOrderForm price by 1.0 per dial change, clamped to 1.0..100.0, then refreshes the
 * form.
 */
package app.broker.amount;

public final class LotStepTask implements Runnable {

    public final LotListener owner;
    public final int value;

    public LotStepTask(LotListener owner, int value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        LotListener self = this.owner;
        // Throws NumberFormatException if priceEdit holds empty or non-numeric text.
        double value = DoubleFields.readDouble(self.form.priceEdit);
        double step = 0;
        EquityOrderForm form = self.form;
        int lastStep = form.lastPriceStep;
        int currentStep = this.value;
        if (lastStep != currentStep) {
            if (currentStep > lastStep) {
                step = value + 1;
            } else if (currentStep < lastStep) {
                step = value - 1;
            }
            // Saved before clamping so the next dial change compares against this position.
            form.lastPriceStep = currentStep;
            // Example: 99.5 stepped up gives 100.5 and shows 100.0; 4.0 stepped up shows 5.0,
            // since double concatenation keeps the decimal.
            if (step < 1.0) {
                form.priceEdit.setText("1.0");
            } else if (step > 100.0) {
                form.priceEdit.setText("100.0");
            } else {
                form.priceEdit.setText(step + "");
            }

            if (self.form.brokerActivity != null) {
                self.form.refresher.update(self.form.brokerActivity);
            } else {
                self.form.refresher.update(self.form.fallbackActivity);
            }

            self.form.refresh();
        }
    }
}
