package app.broker.amount;

import app.onboarding.BrokerProfileListener;

/**
 * One step of OptionOrderForm's return-after-retirement knob, posted to the field by its listener
 * (BrokerProfileListener): the rate moves one point up or down with the knob, kept within 1 to 30,
 * and the result is worked out again.
 */
public final class OrderFormUpdateTask implements Runnable {
    public final BrokerProfileListener owner;
    public final int value;

    public OrderFormUpdateTask(BrokerProfileListener owner, int value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void run() {
        OptionOrderForm form = (OptionOrderForm) owner.owner;
        int lastStep = form.lastPostReturnStep;
        if (lastStep == value) {
            return;
        }
        double rate = DoubleFields.readDouble(form.rootView);
        double next = value > lastStep ? rate + 1 : rate - 1;
        form.lastPostReturnStep = value;
        form.rootView.setText(String.valueOf(Math.min(Math.max(next, 1.0), 30.0)));
        form.refresher.update(form.brokerActivity != null ? form.brokerActivity : form.fallbackActivity);
        form.refresh();
    }
}
