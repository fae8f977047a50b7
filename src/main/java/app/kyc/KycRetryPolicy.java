package app.kyc;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import lorvabex.activity.AppApplication;
import lorvabex.common.checkkyc.DoKycForm;

/**
 * Retry rule of a DoKycForm's video KYC request: one try with a 50 second timeout; a 401 shows
 * the session-expired dialog over the form.
 */
public final class KycRetryPolicy implements RetryPolicy {
    public final int kind;
    public final DoKycForm form;

    public KycRetryPolicy(int kind, DoKycForm form) {
        this.kind = kind;
        this.form = form;
    }

    @Override
    public int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 0;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            ((AppApplication) form.getApplication()).showAlertDialog(form,
                    form.getString(R.string.session_expired), form.getString(R.string.session_expired_message), "sessionExpired");
        }
        throw error;
    }
}
