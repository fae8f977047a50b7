/*
 * Moves a FuturesOrderForm price by 1.0 per dial change, clamped to 1.0..100.0, then refreshes the
 * form.
 */
package app.broker.amount;

public final class PriceStepTask implements Runnable {

    public final PriceListener owner;
    public final int value;

    public PriceStepTask(PriceListener owner, int value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        PriceListener self = this.owner;
        // Empty or non-numeric priceEdit text throws NumberFormatException.
        double value = DoubleFields.readDouble(self.form.priceEdit);
        double step = 0;
        FuturesOrderForm form = self.form;
        int lastStep = form.lastPriceStep;
        int currentStep = this.value;
        // A repeated dial position changes nothing, not even the stored position.
        if (lastStep != currentStep) {
            if (currentStep > lastStep) {
                step = value + 1;
            } else if (currentStep < lastStep) {
                step = value - 1;
            }
            form.lastPriceStep = currentStep;
            // Example: 1.5 stepped down gives 0.5 and shows 1.0; 20.25 stepped up shows 21.25.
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
