package app.broker.amount;

import app.sound.CalcListener;

/**
 * The expected-return knob of EquityOrderForm: each step is posted to the return field as a
 * TriggerStepTask, which moves the rate one point up or down within 1 to 30.
 */
public final class OwnerHolder implements CalcListener {
    public final Object target;

    public OwnerHolder(EquityOrderForm target) {
        this.target = target;
    }

    @Override
    public void onStepChanged(int step) {
        ((EquityOrderForm) target).triggerEdit.post(new TriggerStepTask(this, step));
    }
}
