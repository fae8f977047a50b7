/*
 * Turns each dial change from CalcListener into an AmountStepTask posted on amountEdit, so the
 * amount is stepped on the UI thread.
 */
package app.broker.amount;

import app.sound.CalcListener;

public final class AmountListener implements CalcListener {

    public final EquityOrderForm form;

    public AmountListener(EquityOrderForm form) {
        this.form = form;
    }

    @Override
    public final void onValueChanged(int step) {
        this.form.amountEdit.post(new AmountStepTask(this, step));
    }
}
