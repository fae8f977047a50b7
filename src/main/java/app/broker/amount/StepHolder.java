package app.broker.amount;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Steps the fee of a SipCalculatorFragment when its fee knob turns (StepAmountUpdate), and is the
 * retry policy of the SWP screen's requests, whose screen is then the target.
 */
public final class StepHolder implements app.sound.CalcListener, RetryPolicy {
    public final Object screen;

    public StepHolder(Object screen) {
        this.screen = screen;
    }

    public Object getFragment() {
        return screen;
    }

    @Override
    public void onStepChanged(int step) {
        ((SipCalculatorFragment) screen).feeInput.post(new StepAmountUpdate(this, step));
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
        SessionRetry.retry(screen, error);
        throw error;
    }
}
