/*
 * On a failed Volley request for a SearchFragment, shows the application's session-expired dialog
 * when the status is HTTP 401, then rethrows every error so no retry happens.
 */
package app.callbacks2

import lorvabex.activity.AppApplication
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

class SessionExpiryNotifier(private val fragment: SearchFragment) : RetryPolicy {
    override fun getCurrentTimeout(): Int = 50_000
    override fun getCurrentRetryCount(): Int = 50_000
    override fun retry(error: VolleyError) {
        val response = error.networkResponse
        if (response?.statusCode == 401) {
            // activity!! requires the fragment to be attached.
            val app = fragment.activity!!.application as AppApplication
            app.showSessionExpiredDialog(fragment.activity, fragment.getString(R.string.logout), fragment.getString(R.string.you_have_been_away_session_expired_login_to_continue), "sessionExpired")
        }
        throw error
    }
}
