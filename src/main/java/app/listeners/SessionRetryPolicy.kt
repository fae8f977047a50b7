/*
 * Retry policy for requests made by BrokerNseOnBoardingActivity. retry always rethrows, so Volley
 * gives up after the first failure, and a 401 response first shows the application's
 * session-expired dialog on that activity.
 */
package app.listeners

import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity

class SessionRetryPolicy(
    val activity: BrokerNseOnBoardingActivity
) : RetryPolicy {
    /**
     * Volley reads this as the socket timeout in milliseconds, here 50 seconds.
     */
    override fun getCurrentTimeout(): Int = 50000
    override fun getCurrentRetryCount(): Int = 50000
    override fun retry(error: VolleyError) {
        val networkResponse = error.networkResponse
        if (networkResponse != null && networkResponse.statusCode == 401) {
            val application = activity.application as AppApplication
            application.showAlertDialog(
                activity,
                activity.getString(R.string.session_has_expired_please_login_again_to_continue),
                activity.getString(R.string.login_again_to_continue),
                "sessionExpired"
            )
        }
        throw error
    }
}
