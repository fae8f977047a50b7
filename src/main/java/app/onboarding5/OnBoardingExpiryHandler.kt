/*
 * Serves as the retry policy for an OnBoardingActivity's Volley requests, allowing 50 seconds per
 * attempt and never retrying, since each error is rethrown.
 */
package app.onboarding5

import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import lorvabex.common.onboarding.OnBoardingActivity

class OnBoardingExpiryHandler(private val activity: OnBoardingActivity) : RetryPolicy {
    override fun getCurrentTimeout(): Int {
        return 50000
    }

    /**
     * When the status is 401, the session-expired dialog is shown on the activity before the error
     * is rethrown. Errors without a network response skip the dialog.
     */
    override fun retry(error: VolleyError) {
        if (error.networkResponse != null && error.networkResponse.statusCode == 401){
            (activity.application as AppApplication).showSessionDialog(activity, activity.getString(R.string.session_time_out), activity.getString(R.string.session_expire_message), "sessionExpired")
        }
        throw error
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }
}
