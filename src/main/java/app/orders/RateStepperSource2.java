package app.orders;

import app.broker.amount.LotOrderForm;
import app.broker.amount.RateChangeNotifier;
import app.sound.CalcListener;

/**
 * Knob of the expected-return field of the goal calculator: each step of the knob is applied to
 * the field on the UI thread (RateChangeNotifier).
 */
public final class RateStepperSource2 implements CalcListener {
    public final LotOrderForm target;

    public RateStepperSource2(LotOrderForm target) {
        this.target = target;
    }

    @Override
    public void onStepChanged(int step) {
        this.target.rateInput.post(new RateChangeNotifier(this, step));
    }
}
