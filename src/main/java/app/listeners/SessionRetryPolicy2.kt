/*
 * A Volley retry policy that reports a 50000 timeout (milliseconds in Volley) and a retry count of
 * 50000, but retry always rethrows the error, so no attempt is repeated. Before rethrowing, a 401
 * response opens the application's session-expired dialog on the onboarding activity.
 */
package app.listeners

import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity

class SessionRetryPolicy2(val activity: BrokerNseOnBoardingActivity) : RetryPolicy {

    override fun getCurrentTimeout(): Int {
        return 50000
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }

    @Throws(VolleyError::class)
    override fun retry(error: VolleyError) {
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            val application = activity.application as AppApplication
            application.showSessionDialog(activity, activity.getString(R.string.title_session_expired),
                activity.getString(R.string.msg_session_expired), "sessionExpired")
        }
        throw error
    }
}
