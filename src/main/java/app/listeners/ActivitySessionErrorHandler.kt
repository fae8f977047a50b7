/*
 * Volley retry policy for requests made from a KycDetailsFragment. A 401 response shows the
 * session-expired alert through AppApplication. Every error is rethrown, so Volley ends the
 * request instead of retrying.
 */
package app.listeners

import lorvabex.activity.AppApplication
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

class ActivitySessionErrorHandler(private val fragment: KycDetailsFragment) : RetryPolicy {
    override fun retry(error: VolleyError) {
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            // The fragment must be attached here, or the !! throws.
            val activity = fragment.activity!!
            val app = activity.application as AppApplication
            app.showAppAlert(fragment.activity, fragment.getString(R.string.session_expired), fragment.getString(R.string.session_expired_message), "sessionExpired")
        }
        throw error
    }
    override fun getCurrentTimeout() = 50000
    override fun getCurrentRetryCount() = 50000
}
