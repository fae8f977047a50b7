package app.broker.amount;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Steps the marriage cost of a LotOrderForm when its knob turns (AmountStepper), and is the retry
 * policy of the capital-gain report e-mail request, whose screen is then the target.
 */
public final class FetchRetryPolicy implements app.sound.CalcListener, RetryPolicy {
    public final Object target;

    public FetchRetryPolicy(Object target) {
        this.target = target;
    }

    @Override
    public void onStepChanged(int step) {
        ((LotOrderForm) target).amountInput.post(new AmountStepper(this, step));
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
        SessionRetry.retry(target, error);
        throw error;
    }
}
