/*
 * Volley retry policy for two screens, chosen by caseId. 0 treats context as a
 * BrokerBseOnboardingDetailsFragment, and any other value as an EmailVerificationActivity. On an
 * HTTP 401 reply it shows the session-expired alert through that screen's Application. It then
 * rethrows every error, so no request is retried.
 */
package app.onboarding

import lorvabex.activity.AppApplication
import lorvabex.activity.EmailVerificationActivity
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

class SessionExpiredCallback(private val caseId: Int, private val context: Any) :
    RetryPolicy {
    /**
     * getCurrentTimeout() and getCurrentRetryCount() return 50000 for every caseId.
     */
    override fun getCurrentTimeout(): Int {
        when (caseId) {
            0 -> return 50000
            1 -> return 50000
        }
        return 50000
    }

    override fun getCurrentRetryCount(): Int {
        when (caseId) {
            0 -> return 50000
            1 -> return 50000
        }
        return 50000
    }

    override fun retry(error: VolleyError) {
        when (caseId) {
            0 -> {
                if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                    // context is typed Any, so caseId must match the object passed or the cast
                    // throws; this branch also needs an attached activity.
                    val rootView = (context as BrokerBseOnboardingDetailsFragment)
                    (rootView.activity!!.application as AppApplication).showAlertDialog(
                        rootView.activity,
                        rootView.getString(R.string.sessionexpire),
                        rootView.getString(R.string.sessiontext),
                        "sessionExpired"
                    )
                }
            }
            else -> {
                if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                    // An activity is its own Context, so it is passed straight to showAlertDialog
                    // with no activity lookup.
                    val rootView = (context as EmailVerificationActivity)
                    (rootView.application as AppApplication).showAlertDialog(
                        rootView,
                        rootView.getString(R.string.sessionexpire),
                        rootView.getString(R.string.sessiontext),
                        "sessionExpired"
                    )
                }
            }
        }
        // Rethrown for every caseId and status, ending Volley's retries and reaching the error
        // listener.
        throw error
    }
}
