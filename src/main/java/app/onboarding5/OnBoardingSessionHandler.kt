package app.onboarding5

import android.app.Application
import lorvabex.activity.AppApplication
import lorvabex.common.onboarding.OnBoardingActivity
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

/**
 * Shows the session-expired alert on [OnBoardingActivity] when a request fails with HTTP 401.
 */
class OnBoardingSessionHandler(val activity: OnBoardingActivity) : RetryPolicy {
    override fun getCurrentTimeout(): Int = 50000

    override fun getCurrentRetryCount(): Int = 50000

    /**
     * Only HTTP 401 raises the alert; every other error is ignored. getCurrentTimeout() and
     * getCurrentRetryCount() both return 50000.
     */
    override fun retry(error: VolleyError) {
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            // This cast requires the application to be an AppApplication.
            val application: Application = activity.getApplication()
            (application as AppApplication).showAlertDialog(
                activity,
                activity.getString(R.string.alert),
                activity.getString(R.string.session_error),
                "sessionExpired"
            )
        }
        throw error
    }
}
