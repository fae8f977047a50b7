/*
 * Volley retry policy for profile requests, in which each request gets a 50000 ms timeout and is
 * never retried.
 */
package app.profile

import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.R
import lorvabex.activity.AppApplication
import lorvabex.common.allprofiles.MfuProfileActivity

internal class ProfileRequestListener(
    private val activity: MfuProfileActivity,
) : RetryPolicy {

    override fun getCurrentTimeout(): Int = 50000

    /**
     * Rethrowing ends the request at its first failure; a 401 first shows the session-expired
     * dialog on the activity.
     */
    override fun retry(error: VolleyError) {
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            with(activity) {
                (application as AppApplication).showSessionExpiredDialog(this, getString(R.string.session_expired_title), getString(R.string.session_expired_msg), "sessionExpired")
            }
        }
        throw error
    }

    override fun getCurrentRetryCount(): Int = 50000
}
