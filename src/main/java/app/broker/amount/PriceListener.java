/*
 * Posts a PriceStepTask on priceEdit for each dial change, so the FuturesOrderForm price is
 * stepped on the UI thread.
 */
package app.broker.amount;

import app.sound.CalcListener;

public final class PriceListener implements CalcListener {

    public final FuturesOrderForm form;

    public PriceListener(FuturesOrderForm form) {
        this.form = form;
    }

    @Override
    public final void onValueChanged(int step) {
        this.form.priceEdit.post(new PriceStepTask(this, step));
    }
}
