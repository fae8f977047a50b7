/*
 * A Volley retry policy for FatcaDetailsFragment requests. Each failure is rethrown, so no retry
 * happens, and a 401 first shows the application's session-expired prompt.
 */
package app.onboarding5

import lorvabex.activity.AppApplication
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

class SessionExpiredHandler(private val host: FatcaDetailsFragment) : RetryPolicy {
    override fun getCurrentTimeout(): Int = 50000
    override fun retry(error: VolleyError) {
        // The prompt appears only when error.networkResponse.statusCode is 401, and it uses the activity from
        // requireActivity.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            (host.requireActivity().application as AppApplication).showSessionExpired(
                host.activity,
                host.getString(2131954519),
                host.getString(2131954467),
                "sessionExpired"
            )
        }
        // Rethrowing ends the request at its first failure and passes the error on to the
        // request's error listener. The 50000 retry count therefore never leads to another
        // attempt.
        throw error
    }
    override fun getCurrentRetryCount(): Int = 50000
}
