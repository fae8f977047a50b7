package app.orders;

import app.broker.amount.LotOrderForm;
import app.broker.amount.RateStepper;
import app.sound.CalcListener;

/**
 * Knob of the inflation-rate field of the goal calculator: each step of the knob is applied to
 * the field on the UI thread (RateStepper).
 */
public final class RateStepperSource implements CalcListener {
    public final LotOrderForm target;

    public RateStepperSource(LotOrderForm target) {
        this.target = target;
    }

    @Override
    public void onStepChanged(int step) {
        this.target.percentInput.post(new RateStepper(this, step));
    }
}
