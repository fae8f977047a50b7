package app.broker.amount;

/**
 * Steps the years of a FuturesOrderForm when its years knob turns (CounterStepTask).
 */
public final class StringResponseListener implements app.sound.CalcListener {
    public final Object target;

    public StringResponseListener(Object target) {
        this.target = target;
    }

    @Override
    public void onStepChanged(int step) {
        ((FuturesOrderForm) target).quantityEdit.post(new CounterStepTask(this, step));
    }
}
