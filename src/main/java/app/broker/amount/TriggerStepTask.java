/*
 * Moves an EquityOrderForm trigger value by 1.0 per dial change, clamped to 1.0..30.0, then
 * refreshes the form.
 */
package app.broker.amount;


public final class TriggerStepTask implements Runnable {

    public final OwnerHolder owner;
    public final int value;

    public TriggerStepTask(OwnerHolder owner, int value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        OwnerHolder self = this.owner;
        // Target must be an EquityOrderForm and triggerEdit must hold a parseable double, else
        // ClassCastException or NumberFormatException.
        double value = DoubleFields.readDouble(((EquityOrderForm) self.target).triggerEdit);
        double step = 0;
        EquityOrderForm form = (EquityOrderForm) self.target;
        // The return dial keeps its own position, apart from LotStepTask.
        int lastStep = form.lastReturnStep;
        int currentStep = this.value;
        if (lastStep != currentStep) {
            if (currentStep > lastStep) {
                step = value + 1;
            } else if (currentStep < lastStep) {
                step = value - 1;
            }
            // Recorded before clamping, so the next change compares against this position.
            form.lastReturnStep = currentStep;
            // Example: 29.5 up gives 30.5 and shows 30.0; 1.5 down gives 0.5 and shows 1.0; 5.0 up
            // shows 6.0.
            if (step < 1.0) {
                form.triggerEdit.setText("1.0");
            } else if (step > 30.0) {
                form.triggerEdit.setText("30.0");
            } else {
                form.triggerEdit.setText(step + "");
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
