/*
 * Applies one years-knob step to the SipCalculatorFragment owned by an InstallResultHandler; the
 * owner must be that type, or the cast throws ClassCastException. One year is added or removed
 * depending on the knob's direction, and then the presenter reloads and the fragment recalculates.
 */
package app.broker.amount;

import app.onboarding.InstallResultHandler;

public final class TenureStepRunnable implements Runnable {
    public final InstallResultHandler holder;
    public final int targetValue;

    public TenureStepRunnable(InstallResultHandler holder, int targetValue) {
        this.holder = holder;
        this.targetValue = targetValue;
    }

    @Override
    public final void run() {
        int currentAmount = 0;
        int newAmount = 0;
        InstallResultHandler holder = this.holder;
        SipCalculatorFragment fragment = (SipCalculatorFragment) holder.owner;
        currentAmount = IntTextUtils.parseIntText(fragment.yearsInput);
        int nValue = targetValue;
        // Only the direction against yearsTick counts; tick 4 to 10 still adds a single year, and
        // an equal tick does nothing.
        if (fragment.yearsTick != nValue) {
            if (nValue > fragment.yearsTick) {
                newAmount = currentAmount + 1;
            } else if (nValue < fragment.yearsTick) {
                newAmount = currentAmount - 1;
            }
            fragment.yearsTick = nValue;
            // Clamped to 1..99: 1 stepping down gives 0, written as "1", and 99 stepping up gives
            // 100, written as "99".
            if (newAmount < 1) {
                fragment.yearsInput.setText("1");
            } else if (newAmount > 99) {
                fragment.yearsInput.setText("99");
            } else {
                fragment.yearsInput.setText("" + newAmount);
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
