package retry;

import com.android.volley.DefaultRetryPolicy;

import lorvabex.activity.InitiateEmailVerification;

/** The e-mail OTP request: one try, a long timeout. */
public final class AmountRetryPolicy extends DefaultRetryPolicy {
    public final InitiateEmailVerification activity;

    public AmountRetryPolicy(InitiateEmailVerification activity) {
        super(50000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        this.activity = activity;
    }
}
