/*
 * Acts as a Volley retry policy for a HomeFragment's requests: it reports a 50-second timeout and,
 * on an HTTP 401 response, shows a session-expired alert before failing.
 */
package app.client.profile

import lorvabex.activity.AppApplication
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

internal class SessionErrorHandler(val fragment: HomeFragment) : RetryPolicy {
    override fun getCurrentTimeout(): Int {
        return 50000
    }

    override fun retry(error: VolleyError) {
        when (error.networkResponse?.statusCode) {
            401 -> (fragment.activity!!.application as AppApplication).showAlertDialog(fragment.activity,fragment.getString(R.string.alertError), fragment.getString(R.string.sessionExpired),"sessionExpired")
        }
        // Rethrowing ends the request after its first attempt.
        throw error
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }
}
