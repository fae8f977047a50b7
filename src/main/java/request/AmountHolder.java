package request;

import app.broker.amount.OptionOrderForm;
import app.broker.amount.ThousandStepTask;
import app.sound.CalcListener;

/**
 * Knob listener of the retirement calculator's monthly-expenses field: each step moves the amount
 * by a thousand (ThousandStepTask, posted on the field).
 */
public final class AmountHolder implements CalcListener {
    public final Object target;

    public AmountHolder(Object target) {
        this.target = target;
    }

    @Override
    public final void onStepChanged(int step) {
        OptionOrderForm form = (OptionOrderForm) target;
        form.amountEdit.post(new ThousandStepTask(this, step));
    }
}
