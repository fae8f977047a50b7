/*
 * Reacts to a knob step by moving the rate field one point in the step's direction, then refreshes
 * the calculator. The work is posted to rateInput, so it runs on the UI thread.
 */
package app.common;

import app.broker.amount.DoubleFields;
import app.broker.amount.EmiCalcFragment;

/**
 * Steps the yearly interest rate of an EmiCalcFragment by one point for each knob step, kept
 * within 1 to 30.
 */
public final class RateKnobListener implements app.sound.CalcListener {
    public final EmiCalcFragment fragment;

    public RateKnobListener(EmiCalcFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStepChanged(int step) {
        EmiCalcFragment emi = fragment;
        emi.rateInput.post(() -> {
            // rateTick holds the last step handled, so a repeated step changes nothing.
            if (step == emi.rateTick) {
                return;
            }
            double rate = DoubleFields.readDouble(emi.rateInput);
            // Only the direction of the step matters, not its size. Example: rate 29.5 stepping up
            // gives 30.5, which is clamped to 30.0; rate 1.0 stepping down gives 0, which is
            // clamped to 1.0.
            double next = step > emi.rateTick ? rate + 1 : rate - 1;
            emi.rateTick = step;
            emi.rateInput.setText(String.valueOf(Math.min(Math.max(next, 1.0), 30.0)));
            // calcHelper is updated before validateAndCalculate reruns the sums.
            emi.calcHelper.update(emi.requireContext());
            emi.validateAndCalculate();
        });
    }
}
