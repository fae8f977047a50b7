package app.onboarding4;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import lorvabex.activity.AppApplication;
import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;

/**
 * Retry policy of the MFU onboarding saves; kind 0 serves MfuOnboardingActivity (the details
 * form's save): 50 s per attempt, and a 401 (the session expired) asks the user to log in again.
 */
public final class SessionExpiredHandler implements RetryPolicy {
    public final int kind;
    public final Object target;

    public SessionExpiredHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public final void retry(VolleyError error) throws VolleyError {
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            MfuOnboardingActivity activity = (MfuOnboardingActivity) target;
            AppApplication application = (AppApplication) activity.getApplication();
            application.showAlertDialog(activity, activity.getString(R.string.your_session_expired), activity.getString(R.string.please_login_to_browse), "sessionExpired");
        }
        throw error;
    }

    @Override
    public final int getCurrentRetryCount() {
        return 50000;
    }
}
