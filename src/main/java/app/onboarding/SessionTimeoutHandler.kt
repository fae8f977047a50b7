/*
 * A Volley retry policy for a single FatcaDetailsFragment with a 50000 ms timeout. On HTTP 401 it
 * shows the session-expired dialog through AppApplication from the fragment's activity, then
 * rethrows the error.
 */
package app.onboarding

import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication

class SessionTimeoutHandler(
        private val target: Any
): RetryPolicy {

    override fun getCurrentTimeout(): Int {
        return 50000
    }

    override fun retry(error: VolleyError) {
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            // ✅ Cast to FatcaDetailsFragment
            val fragment = target as FatcaDetailsFragment
            (fragment.requireActivity().application as AppApplication).showSessionExpiredDialog(
                fragment.activity,
                fragment.getString(R.string.session_expired),
                fragment.getString(R.string.session_expired_message),
                "sessionExpired"
            )
        }
        // Rethrowing unconditionally ends Volley's attempts after the first failure.
        throw error
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }
}
