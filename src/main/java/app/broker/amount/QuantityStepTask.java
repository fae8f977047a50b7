/*
 * Moves a FuturesOrderForm amount by 500 or 1000 per dial change, with a floor of 500, then
 * refreshes the form.
 */
package app.broker.amount;

public final class QuantityStepTask implements Runnable {

    public final QuantityListener owner;
    public final int value;

    public QuantityStepTask(QuantityListener owner, int value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        QuantityListener self = this.owner;
        long value = ViewUtils.parseLongText(((FuturesOrderForm) self.target).amountEdit, ",", "");
        long step = 0;
        FuturesOrderForm form = (FuturesOrderForm) self.target;
        int lastStep = form.lastAmountStep;
        int currentStep = this.value;
        if (lastStep != currentStep) {
            // Smaller amounts move in steps of 500, larger ones in steps of 1000.
            if (currentStep > lastStep) {
                // The size is chosen from the value before the step: 9500 up gives 10000, but
                // 10000 down gives 9000, not 9500.
                if (value < 10000) {
                    step = value + 500;
                } else {
                    step = value + 1000;
                }
            } else if (currentStep < lastStep) {
                if (value < 10000) {
                    step = value - 500;
                } else {
                    step = value - 1000;
                }
            }
            // Saved before the text is set, so the next dial change compares against this
            // position.
            form.lastAmountStep = currentStep;
            // Only a floor applies: 500 down gives 0 and shows 500; there is no upper limit.
            if (step < 500) {
                form.amountEdit.setText("500");
            } else {
                form.amountEdit.setText(step + "");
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
