/*
 * Runs on the UI thread to apply one amount-knob step to a SIP calculator. It compares the knob
 * value with the fragment's stored amountTick, moves the amount text up or down, reloads the
 * presenter with whichever host activity is set, and recalculates.
 */
package app.broker.amount;

// проверка суммы
public final class AmountStepRunnable implements Runnable {
    public final AmountStepListener owner;
    public final int targetValue;

    public AmountStepRunnable(AmountStepListener owner, int targetValue) {
        this.owner = owner;
        this.targetValue = targetValue;
    }

    @Override
    public final void run() {
        long currentAmount = 0;
        long newAmount = 0;
        AmountStepListener owner = this.owner;
        currentAmount = ViewUtils.parseLongText(owner.fragment.amountInput,",","");
        int nValue = targetValue;
        // Only the direction counts, not the distance: a jump from tick 3 to tick 7 still moves
        // one step, and an unchanged tick does nothing at all.
        if (owner.fragment.amountTick != nValue) {
            if (nValue > owner.fragment.amountTick) {
                // The step size depends on the current amount: 9,800 rises to 10,300, while 10,000
                // rises to 11,000.
                if (currentAmount < 10000) {
                    newAmount = currentAmount + 500;
                } else {
                    newAmount = currentAmount + 1000;
                }
            } else if (nValue < owner.fragment.amountTick) {
                if (currentAmount < 10000) {
                    newAmount = currentAmount - 500;
                }else {
                    newAmount = currentAmount - 1000;
                }
            }
            owner.fragment.amountTick = nValue;
            // The field never shows less than 500: 900 stepping down gives 400, which is written
            // as "500".
            if (newAmount < 500) {
                owner.fragment.amountInput.setText("500");
            } else {
                owner.fragment.amountInput.setText("" + newAmount);
            }
            if (owner.fragment.brokerActivity != null){
                owner.fragment.presenter.load(owner.fragment.brokerActivity);
            }else{
                owner.fragment.presenter.load(owner.fragment.clientActivity);
            }
            owner.fragment.recalculate();
        }
    }
}
