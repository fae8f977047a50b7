/*
 * Applies one return-rate knob step to the SipCalculatorFragment owned by a PageSelectHandler; the
 * owner must be that type, or the cast throws ClassCastException. Each change in knob value moves
 * the rate one whole point up or down, and then the presenter reloads and the fragment
 * recalculates.
 */
package app.broker.amount;

import app.onboarding.PageSelectHandler;

public final class RateStepRunnable implements Runnable {
    public final PageSelectHandler holder;
    public final int targetValue;

    public RateStepRunnable(PageSelectHandler holder, int targetValue) {
        this.holder = holder;
        this.targetValue = targetValue;
    }

    @Override
    public final void run() {
        double currentAmount = 0;
        double newAmount = 0;
        PageSelectHandler holder = this.holder;
        SipCalculatorFragment fragment = (SipCalculatorFragment) holder.owner;
        currentAmount = DoubleFields.readDouble(fragment.returnInput);
        int nValue = targetValue;
        // The direction comes from comparing the knob value with returnTick; an equal value does
        // nothing.
        if (fragment.returnTick != nValue) {
            if (nValue > fragment.returnTick) {
                newAmount = currentAmount + 1;
            } else if (nValue < fragment.returnTick) {
                newAmount = currentAmount - 1;
            }
            fragment.returnTick = nValue;
            // Clamped to 1..100: 0.5 stepping down gives -0.5, written as "1.0".
            if (newAmount < 1) {
                fragment.returnInput.setText("1.0");
            } else if (newAmount > 100) {
                fragment.returnInput.setText("100.0");
            } else {
                // A double always prints with a decimal part: 12.5 stepping up shows "13.5", and 7
                // shows "8.0".
                fragment.returnInput.setText("" + newAmount);
            }
            if (fragment.brokerActivity != null){
                fragment.presenter.load(fragment.brokerActivity);
            }else{
                fragment.presenter.load(fragment.clientActivity);
            }
            ((SipCalculatorFragment) holder.owner).recalculate();
        }
    }
}
