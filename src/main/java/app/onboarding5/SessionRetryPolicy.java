package app.onboarding5;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import lorvabex.activity.AppApplication;
import lorvabex.activity.TwoFactorOTPVerifyActivity;

/**
 * Retry policy shared by the FATCA screen and OTP requests. type decides how value is cast when an error
 * arrives.
 */
public final class SessionRetryPolicy implements RetryPolicy {
    public final int type;
    public final Object value;

    @Override // com.android.volley.RetryPolicy
    public final int getCurrentRetryCount() {
        switch (type) {
            case 0:
                return 50000;
            default:
                return 50000;
        }
    }

    @Override // com.android.volley.RetryPolicy
    public final int getCurrentTimeout() {
        switch (type) {
            case 0:
                return 50000;
            default:
                return 50000;
        }
    }

    // an HTTP 401 means the session has expired and the user is asked to log in again
    @Override // com.android.volley.RetryPolicy
    public final void retry(VolleyError volleyError) throws VolleyError {
        switch (type) {
            // Type 0 reaches the application through FatcaDetailsFragment.requireActivity(). Any other type uses the
            // activity itself as both context and source of the strings.
            case 0:
                if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 401) {
                    ((AppApplication) ((FatcaDetailsFragment) value).requireActivity().getApplication()).handleSessionExpired(((FatcaDetailsFragment) value).requireActivity(), ((FatcaDetailsFragment) value).getString(2131954519), ((FatcaDetailsFragment) value).getString(2131954467), "sessionExpired");
                    throw volleyError;
                }
                throw volleyError;
            default:
                if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 401) {
                    ((AppApplication) ((TwoFactorOTPVerifyActivity) value).getApplication()).handleSessionExpired((TwoFactorOTPVerifyActivity) value, ((TwoFactorOTPVerifyActivity) value).getString(2131954519), ((TwoFactorOTPVerifyActivity) value).getString(2131954467), "sessionExpired");
                    throw volleyError;
                }
                throw volleyError;
        }
    }

    public SessionRetryPolicy(int i, Object obj) {
        this.type = i;
        this.value = obj;
    }
}
