package app.broker.amount;

import app.transaction.callbacks.TransactionCallback;

/**
 * Steps the inflation rate of an OptionOrderForm by one point for each knob step, kept within 1
 * to 20, then recalculates. Posted by the form's inflation knob listener (TransactionCallback).
 */
public final class ProgressCloseTask implements Runnable {
    public final TransactionCallback owner;
    public final int value;

    public ProgressCloseTask(TransactionCallback owner, int value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void run() {
        OptionOrderForm form = (OptionOrderForm) owner.target;
        if (form.lastInflationStep == value) {
            return;
        }
        double rate = DoubleFields.readDouble(form.closeHandler);
        double next = value > form.lastInflationStep ? rate + 1 : rate - 1;
        form.lastInflationStep = value;
        form.closeHandler.setText(String.valueOf(Math.min(Math.max(next, 1.0), 20.0)));
        form.refresher.update(form.hostActivity());
        form.refresh();
    }
}
