/*
 * A Volley retry policy for the order status screen that never retries: retry() shows a
 * session-expired message when the response code is 401, then rethrows the error so the request
 * fails.
 */
package app.order

import lorvabex.activity.AppApplication
import lorvabex.common.allorderstatus.BseOrderStatusActivity
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

internal class ActivitySessionHandler(private val activity:BseOrderStatusActivity) : RetryPolicy {
    override fun getCurrentTimeout():Int =
        50000
    override fun getCurrentRetryCount():Int =
        50000

    override fun retry(error:VolleyError) {
        // Check if status code is 401 (Unauthorized)
        if(error.networkResponse != null && error.networkResponse.statusCode == 401) {
            // Show session expired message
            (activity.application as AppApplication).showMessage(activity,activity.getString(
                2131954519), activity.getString(2131954467),"sessionExpired")
        }
        // Thrown for every error, so no retry happens.
        throw error
    }
}
