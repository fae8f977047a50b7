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
        OrderRequest fragment = holder.fragment;
        currentAmount = IntTextUtils.parseIntText(fragment.periodInput);
        int nValue = targetValue;
        if (fragment.periodTick != nValue) {
            if (nValue > fragment.periodTick) {
                newAmount = currentAmount + 1;
            } else if (nValue < fragment.periodTick) {
                newAmount = currentAmount - 1;
            }
            fragment.periodTick = nValue;
            if (newAmount < 1) {
                fragment.periodInput.setText("1");
            } else if (newAmount > 99) {
                fragment.periodInput.setText("99");
            } else {
                fragment.periodInput.setText("" + newAmount);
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
