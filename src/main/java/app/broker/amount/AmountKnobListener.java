package app.broker.amount;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Steps the amount field of the screen whose amount knob turns: BrokerSipForm (AmountUpdater) or
 * EmiCalcFragment (10,000 a step, not below 50,000). As the retry policy of the e-mail
 * verification request its target is that activity.
 */
public final class AmountKnobListener implements app.sound.CalcListener, RetryPolicy {
    public final Object fragment;

    public AmountKnobListener(Object fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStepChanged(int step) {
        if (fragment instanceof BrokerSipForm) {
            ((BrokerSipForm) fragment).amountInput.post(new AmountUpdater(this, step));
        } else {
            EmiCalcFragment emi = (EmiCalcFragment) fragment;
            emi.amountInput.post(() -> {
                if (step == emi.amountTick) {
                    return;
                }
                long amount = ViewUtils.parseLongText(emi.amountInput, ",", "");
                long next = step > emi.amountTick ? amount + 10000 : amount - 10000;
                emi.amountTick = step;
                emi.amountInput.setText(String.valueOf(Math.max(next, 50000)));
                emi.calcHelper.update(emi.requireContext());
                emi.validateAndCalculate();
            });
        }
    }

    @Override
    public int getCurrentTimeout() {
        return SessionRetry.TIMEOUT_MS;
    }

    @Override
    public int getCurrentRetryCount() {
        return 0;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        SessionRetry.retry(fragment, error);
        throw error;
    }
}
