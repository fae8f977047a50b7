/*
 * Applies one years-knob step to a SIP calculator. A knob value above or below the stored
 * yearsTick adds or removes one year, the text is kept within 1 to 99, and then the presenter
 * reloads and the fragment recalculates.
 */
package app.broker.amount;

public final class PeriodStepRunnable implements Runnable {
    public final PeriodStepListener holder;
    public final int targetValue;

    public PeriodStepRunnable(PeriodStepListener holder, int targetValue) {
        this.holder = holder;
        this.targetValue = targetValue;
    }

    @Override
    public final void run() {
        int currentAmount = 0;
        int newAmount = 0;
        PeriodStepListener holder = this.holder;
        SipCalculatorFragment fragment = holder.fragment;
        currentAmount = IntTextUtils.parseIntText(fragment.yearsInput);
        int nValue = targetValue;
        // An unchanged tick skips everything, including the presenter reload.
        if (fragment.yearsTick != nValue) {
            if (nValue > fragment.yearsTick) {
                newAmount = currentAmount + 1;
            } else if (nValue < fragment.yearsTick) {
                newAmount = currentAmount - 1;
            }
            fragment.yearsTick = nValue;
            // Clamped to 1..99: 99 stepping up gives 100, written as "99", and 1 stepping down
            // gives 0, written as "1".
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
            holder.fragment.recalculate();
        }
    }
}
