/*
 * Serves as a Volley retry policy with no second attempt: each error is rethrown, and a 401 status
 * first raises a session-expired alert on the fragment's activity.
 */
package app.client.profile

import lorvabex.activity.AppApplication
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

internal class SessionTimeoutHandler(private val fragment: HomeFragment) : RetryPolicy {
    override fun getCurrentTimeout(): Int {
        return 50000
    }

    override fun retry(error: VolleyError) {
        when (error.networkResponse?.statusCode) {
            // Needs the fragment attached, since activity!! throws when it is null.
            401 ->(fragment.activity!!.application as AppApplication).showAlertDialog(fragment.activity,fragment.getString(R.string.alertError), fragment.getString(R.string.sessionExpired),"sessionExpired")
        }
        throw error
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }
}
