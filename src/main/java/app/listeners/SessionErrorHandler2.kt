package app.listeners

import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity

/**
 * A Volley retry policy for BrokerNseOnBoardingActivity that never retries: retry shows the
 * session-expired dialog on a 401 response and then rethrows the error, which Volley treats as
 * giving up. The timeout it reports is 50000 ms.
 */
class SessionErrorHandler2(private val activity: BrokerNseOnBoardingActivity) : RetryPolicy {

    override fun retry(error: VolleyError) {

        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            (activity.application as AppApplication).showAlertDialog(
                activity,
                activity.getString(R.string.sessionTitle),
                activity.getString(R.string.sessionError),
                "sessionExpired"
            )
        }

        throw error
    }

    override fun getCurrentTimeout(): Int {

        return 50000
    }

    override fun getCurrentRetryCount(): Int {

        return 50000
    }
}
