/*
 * Volley retry policy for the broker onboarding activity that never retries: it rethrows every
 * error, and on a 401 it first shows a dialog tagged sessionExpired.
 */
package app.onboarding

import lorvabex.activity.AppApplication
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

class BrokerSessionExpiredListener(val activity: BrokerBseOnBoardingActivity) : RetryPolicy {
    override fun getCurrentTimeout(): Int = 50000

    override fun retry(error: VolleyError) {
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            (activity.application as AppApplication).showDialog(
                activity,
                activity.getString(2131954519),
                activity.getString(2131954467),
                "sessionExpired"
            )
        }
        // Throwing ends the request with this error, so Volley never makes a retry.
        throw error
    }

    override fun getCurrentRetryCount(): Int = 50000
}
