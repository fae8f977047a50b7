/*
 * Posts a QuantityStepTask on the amountEdit of its target, which must be a FuturesOrderForm, for
 * each dial change.
 */
package app.broker.amount;

import app.sound.CalcListener;

public final class QuantityListener implements CalcListener {

    public final Object target;

    public QuantityListener(Object target) {
        this.target = target;
    }

    @Override
    public void onValueChanged(int step) {
        ((FuturesOrderForm) this.target).amountEdit.post(new QuantityStepTask(this, step));
    }
}
