/*
 * Moves an OptionOrderForm amount by 1000 per dial change, with a floor of 1000, then refreshes
 * the form.
 */
package app.broker.amount;

import request.AmountHolder;

public final class ThousandStepTask implements Runnable {

    public final AmountHolder owner;
    public final int value;

    public ThousandStepTask(AmountHolder owner, int value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        AmountHolder self = this.owner;
        // The owner's target must be an OptionOrderForm, else ClassCastException.
        long value = ViewUtils.parseLongText(((OptionOrderForm) self.target).amountEdit, ",", "");
        long step = 0;
        OptionOrderForm form = (OptionOrderForm) self.target;
        int lastStep = form.lastAmountStep;
        int currentStep = this.value;
        if (lastStep != currentStep) {
            if (currentStep > lastStep) {
                step = value + 1000;
            } else if (currentStep < lastStep) {
                step = value - 1000;
            }
            // Stored before the text is set, so the next change compares against it.
            form.lastAmountStep = currentStep;
            // Example: 1500 down gives 500 and shows 1000; 1500 up shows 2500; no upper limit
            // applies.
            if (step < 1000) {
                form.amountEdit.setText("1000");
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
