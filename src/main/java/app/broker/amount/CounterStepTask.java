/*
 * Steps a FuturesOrderForm quantity by one per dial change, keeping it between 1 and 99, then
 * refreshes the form.
 */
package app.broker.amount;

public final class CounterStepTask implements Runnable {

    public final StringResponseListener owner;
    public final int value;

    public CounterStepTask(StringResponseListener owner, int value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        StringResponseListener self = this.owner;
        // The owner's target must be a FuturesOrderForm; any other type throws ClassCastException
        // here.
        int value = IntTextUtils.parseIntText(((FuturesOrderForm) self.target).quantityEdit);
        int step = 0;
        FuturesOrderForm form = (FuturesOrderForm) self.target;
        int lastStep = form.lastQuantityStep;
        int currentStep = this.value;
        // Equal positions leave the text, the stored position and the form untouched.
        if (lastStep != currentStep) {
            if (currentStep > lastStep) {
                step = value + 1;
            } else if (currentStep < lastStep) {
                step = value - 1;
            }
            form.lastQuantityStep = currentStep;
            // Clamped to 1..99: 1 stepped down gives 0 and shows 1, 99 stepped up gives 100 and
            // shows 99, and 42 stepped up shows 43.
            if (step < 1) {
                form.quantityEdit.setText("1");
            } else if (step > 99) {
                form.quantityEdit.setText("99");
            } else {
                form.quantityEdit.setText(step + "");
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
