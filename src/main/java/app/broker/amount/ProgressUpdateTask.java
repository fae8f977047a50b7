package app.broker.amount;

import app.transaction.callbacks.SessionCallback;

/**
 * Steps the return expected before retirement on an OptionOrderForm by one point for each knob
 * step, kept within 1 to 30, then recalculates. Posted by that knob's listener (SessionCallback).
 */
public final class ProgressUpdateTask implements Runnable {
    public final SessionCallback owner;
    public final int value;

    public ProgressUpdateTask(SessionCallback owner, int value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void run() {
        OptionOrderForm form = (OptionOrderForm) owner.target;
        if (form.lastReturnStep == value) {
            return;
        }
        double rate = DoubleFields.readDouble(form.progressHandler);
        double next = value > form.lastReturnStep ? rate + 1 : rate - 1;
        form.lastReturnStep = value;
        form.progressHandler.setText(String.valueOf(Math.min(Math.max(next, 1.0), 30.0)));
        form.refresher.update(form.hostActivity());
        form.refresh();
    }
}
