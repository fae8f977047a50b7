/*
 * Volley retry policy for requests started from a NomineeFragment. Any failure is rethrown at
 * once, so no retry is made, and an HTTP 401 first raises the application's session-expired
 * dialog.
 */
package app.listeners

import lorvabex.activity.AppApplication
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

class ActivitySessionErrorListener(
    val fragment: NomineeFragment
) : RetryPolicy {
    override fun getCurrentTimeout(): Int = 50000
    override fun getCurrentRetryCount(): Int = 50000
    override fun retry(error: VolleyError) {
        val networkResponse = error.networkResponse
        if (networkResponse != null && networkResponse.statusCode == 401) {
            val activity = fragment.activity
            // Needs the fragment still attached, since its activity is asserted non-null.
            val app = activity!!.application as AppApplication
            app.showAlertDialog(
                fragment.activity,
                fragment.getString(R.string.session_has_expired_please_login_again_to_continue),
                fragment.getString(R.string.login_again_to_continue),
                "sessionExpired"
            )
        }
        throw error
    }
}
