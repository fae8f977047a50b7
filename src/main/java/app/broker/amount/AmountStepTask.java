/*
 * Moves an EquityOrderForm amount up or down by 10000 per dial change, then refreshes the form.
 */
package app.broker.amount;

public final class AmountStepTask implements Runnable {

    public final AmountListener owner;
    public final int value;

    public AmountStepTask(AmountListener owner, int value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        AmountListener self = this.owner;
        long value = ViewUtils.parseLongText(self.form.amountEdit, ",", "");
        long step = 0;
        EquityOrderForm form = self.form;
        int lastStep = form.lastAmountStep;
        int currentStep = this.value;
        // Runs only when the dial position differs from the one stored in lastAmountStep; a
        // repeated position does nothing.
        if (lastStep != currentStep) {
            // The dial direction decides whether the amount goes up or down by one step.
            if (currentStep > lastStep) {
                step = value + 10000;
            } else if (currentStep < lastStep) {
                step = value - 10000;
            }
            // Stored before the text is set, so the next step compares against this position.
            form.lastAmountStep = currentStep;
            // Results below 10000 show as 0: 5000 stepped down gives -5000 and 15000 stepped down
            // gives 5000, both shown as 0, while 0 stepped up gives 10000.
            if (step < 10000) {
                form.amountEdit.setText("0");
            } else {
                form.amountEdit.setText(step + "");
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
