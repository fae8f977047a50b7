/*
 * Applies one amount-knob step to the SipCalculatorFragment held as owner of a
 * BrokerSessionCallback; the owner must be that type, or the cast throws ClassCastException. The
 * knob value is compared with amountTick, the amount text moves up or down, the presenter reloads
 * with whichever host is set, and the fragment recalculates.
 */
package app.broker.amount;

import app.onboarding.BrokerSessionCallback;

public final class LoanAmountStepRunnable implements Runnable {
    public final BrokerSessionCallback holder;
    public final int targetValue;

    public LoanAmountStepRunnable(BrokerSessionCallback holder, int targetValue) {
        this.holder = holder;
        this.targetValue = targetValue;
    }

    @Override
    public final void run() {
        long currentAmount = 0;
        long newAmount = 0;
        BrokerSessionCallback holder = this.holder;
        SipCalculatorFragment fragment = (SipCalculatorFragment) holder.owner;
        currentAmount = ViewUtils.parseLongText(fragment.amountInput,",","");
        int nValue = targetValue;
        // Only the sign of the change matters: tick 2 to 9 is still one step, and an equal tick
        // skips everything.
        if (fragment.amountTick != nValue) {
            if (nValue > fragment.amountTick) {
                // The step is 500 below 10,000 and 1,000 from there: 9,600 rises to 10,100, while
                // 12,000 falls to 11,000.
                if (currentAmount < 10000) {
                    newAmount = currentAmount + 500;
                } else {
                    newAmount = currentAmount + 1000;
                }
            } else if (nValue < fragment.amountTick) {
                if (currentAmount < 10000) {
                    newAmount = currentAmount - 500;
                }else {
                    newAmount = currentAmount - 1000;
                }
            }
            fragment.amountTick = nValue;
            // The amount text never goes under 500: 800 stepping down gives 300, which is written
            // as "500".
            if (newAmount < 500) {
                fragment.amountInput.setText("500");
            } else {
                fragment.amountInput.setText("" + newAmount);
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
