/*
 * Posts a LotStepTask on priceEdit for each dial change, so the EquityOrderForm price is stepped
 * on the UI thread.
 */
package app.broker.amount;

import app.sound.CalcListener;

public final class LotListener implements CalcListener {

    public final EquityOrderForm form;

    public LotListener(EquityOrderForm form) {
        this.form = form;
    }

    @Override
    public final void onValueChanged(int step) {
        this.form.priceEdit.post(new LotStepTask(this, step));
    }
}
