/*
 * Applies one knob step to the amount field of the owner's fragment, which is used as a
 * BrokerSipForm, and then recalculates. The step's direction comes from comparing idx with the
 * last stored step, pendingRetries, which is then set to idx. The new amount is never shown below
 * 500. The calculator helper is bound to the broker activity when one is set, or to the client
 * activity otherwise, before calculate runs.
 */
package app.broker.amount;

public final class AmountUpdater implements Runnable {
    public final AmountKnobListener owner;

    public final int idx;

    public AmountUpdater(AmountKnobListener owner, int idx) {
        this.owner = owner;
        this.idx=idx;
    }

    @Override
    public void run() {
        long val = ViewUtils.parseLongText(((BrokerSipForm) owner.fragment).amountInput, ",", "");
        // Nothing changes while the knob stays on the same step
        if (idx == ((BrokerSipForm) owner.fragment).pendingRetries) {
            return;
        }
        long step = 0;
        // The step is 500 below 10000 and 1000 from 10000 up. For example, 9800 stepped up gives
        // 10300, and 10000 stepped down gives 9000.
        if (idx > ((BrokerSipForm) owner.fragment).pendingRetries) {
            if (val < 10000) {
                step = 500;
                step = val + step;
            } else {
                step = 1000;
                step = val + step;
            }
        } else if (idx < ((BrokerSipForm) owner.fragment).pendingRetries) {
            if (val < 10000) {
                step = 500;
                step = val - step;
            } else {
                step = 1000;
                step = val - step;
            }
        }
        ((BrokerSipForm) owner.fragment).pendingRetries = idx;
        // Any result under 500 is shown as 500: for example, 700 stepped down gives 200, which is
        // written as "500".
        if (step < 500) {
            (((BrokerSipForm) owner.fragment).amountInput).setText("500");
        } else {
            (((BrokerSipForm) owner.fragment).amountInput).setText("" + step);
        }
        if(((BrokerSipForm) owner.fragment).brokerActivity!=null) {
            ((BrokerSipForm) owner.fragment).calculatorHelper.bind(((BrokerSipForm) owner.fragment).brokerActivity);
            ((BrokerSipForm) owner.fragment).calculate();
        }else {
            ((BrokerSipForm) owner.fragment).calculatorHelper.bind(((BrokerSipForm) owner.fragment).clientActivity);
            ((BrokerSipForm) owner.fragment).calculate();
        }
    }
}
