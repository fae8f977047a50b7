/*
 * Volley retry policy for watch-list requests that never retries: each failure is rethrown, and a
 * 401 first shows the session-expired dialog.
 */
package app.callbacks3

import lorvabex.activity.AppApplication
import lorvabex.client.activity.WatchListActivity
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

class WatchListRetryPolicy(
    private val activity: WatchListActivity
) : RetryPolicy {

    /**
     * getCurrentTimeout() and getCurrentRetryCount() both return 50000.
     */
    override fun getCurrentTimeout(): Int {
        // Volley reads this value as milliseconds, so each attempt may wait up to 50 seconds.
        return 50000
    }

    override fun retry(error: VolleyError) {
        val networkResponse = error.networkResponse
        // A value of 401 in error.networkResponse.statusCode shows the same session-expired dialog as
        // SessionExpiredHandler.
        if (networkResponse != null && networkResponse.statusCode == 401) {
            val app = activity.application as AppApplication
            val message = activity.getString(R.string.sessionexpired)
            val detail = activity.getString(R.string.please_login_and_try)
            app.showMessageDialog(activity, message, detail, "sessionExpired")
        }
        // Throwing from retry tells Volley not to try again, so the request fails with this error
        // whatever getCurrentRetryCount reports.
        throw error
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }
}
