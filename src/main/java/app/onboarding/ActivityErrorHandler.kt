/*
 * A Volley retry policy shared by two screens: kind 0 serves a BrokerBseOnboardingDetailsFragment
 * and any other kind serves an EmailVerificationActivity. Both get a 50000 ms timeout. retry shows
 * AppApplication's session-expired dialog when the server answered 401, then rethrows every error.
 */
package app.onboarding

import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import lorvabex.activity.EmailVerificationActivity

class ActivityErrorHandler(
        private val kind: Int,
        private val owner: Any
): RetryPolicy {

    override fun getCurrentTimeout(): Int {
        when (kind) {
            0 -> return 50000
            else -> return 50000
        }
    }

    /**
     * Throwing ends Volley's attempt loop, so the error goes straight to the request's error
     * listener without a second try.
     */
    override fun retry(error: VolleyError) {
        when (kind) {
            0 -> if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                val fragment = owner as BrokerBseOnboardingDetailsFragment
                // activity!! throws if the fragment has been detached.
                val activity = fragment.activity!!
                (activity.application as AppApplication).showSessionExpiredDialog(
                    fragment.activity,
                    fragment.getString(R.string.session_expired),
                    fragment.getString(R.string.session_expired_message),
                    "sessionExpired"
                )
            }
            else -> if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                // An activity is its own context, so it is passed straight to the dialog and also
                // supplies the strings.
                val activity = owner as EmailVerificationActivity
                (activity.application as AppApplication).showSessionExpiredDialog(
                    activity,
                    activity.getString(R.string.session_expired),
                    activity.getString(R.string.session_expired_message),
                    "sessionExpired"
                )
            }
        }
        throw error
    }

    override fun getCurrentRetryCount(): Int {
        when (kind) {
            0 -> return 50000
            else -> return 50000
        }
    }
}
