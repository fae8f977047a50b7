/*
 * Volley retry policy for requests made from the NSE onboarding activity. A 401 response shows the
 * session-expired alert through AppApplication. Every error is rethrown afterwards, so Volley ends
 * the request instead of retrying.
 */
package app.listeners

import lorvabex.activity.AppApplication
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

class BrokerSessionErrorHandler(private val activity: BrokerNseOnBoardingActivity) : RetryPolicy {
    override fun retry(error: VolleyError) {
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            val app = activity.application as AppApplication
            app.showAppAlert(activity, activity.getString(R.string.session_expired), activity.getString(R.string.session_expired_message), "sessionExpired")
        }
        // Volley retries only when retry returns normally.
        throw error
    }
    override fun getCurrentTimeout() = 50000
    override fun getCurrentRetryCount() = 50000
}
