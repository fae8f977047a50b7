/*
 * Gives a BankDetailsFragment's Volley requests a 50-second timeout and no retries, since retry
 * always rethrows. A 401 first shows the session-expired dialog through the fragment's activity.
 */
package app.onboarding5

import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication

class SessionExpiryFragmentHandler(private val fragment: BankDetailsFragment) : RetryPolicy {
    override fun getCurrentTimeout(): Int {
        return 50000
    }

    override fun retry(error: VolleyError) {
        // The activity is asserted non-null, so the fragment must still be attached when a 401
        // arrives.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            (fragment.activity!!.application as AppApplication).showSessionDialog(
                fragment.activity,
                fragment.getString(R.string.session_time_out),
                fragment.getString(R.string.session_expire_message),
                "sessionExpired"
            )
        }
        throw error
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }
}
