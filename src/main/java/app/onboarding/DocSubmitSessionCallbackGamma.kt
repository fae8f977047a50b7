/*
 * Volley retry policy for document-submit requests: every failure is thrown straight back so no
 * retry happens, and a 401 reply first shows the session-expired dialog on the activity.
 */
package app.onboarding

import lorvabex.activity.AppApplication
import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

class DocSubmitSessionCallbackGamma(private val context: BrokerBse_DocSubmitActivity) :
    RetryPolicy {
    /**
     * getCurrentTimeout() and getCurrentRetryCount() both return 50000 unconditionally.
     */
    override fun getCurrentTimeout(): Int {
        return 50000
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }

    override fun retry(error: VolleyError) {
        // Guarding networkResponse keeps errors without a server reply from reaching statusCode;
        // only status 401 shows the alert.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            (context.application as AppApplication).showAlertDialog(
                context,
                context.getString(R.string.sessionexpire),
                context.getString(R.string.sessiontext),
                "sessionExpired"
            )
        }
        // Throwing here is how a Volley RetryPolicy declines a retry; the error then goes to the
        // request's error listener.
        throw error
    }
}
