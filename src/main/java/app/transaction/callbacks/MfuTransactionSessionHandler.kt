/*
 * Retry policy holding an MfuTransactionActivity directly, so no cast can fail. Requests are never
 * retried, and only a failure whose response status is 401 shows the session-expired dialog before
 * the error is rethrown.
 */
package app.transaction.callbacks

import lorvabex.R
import lorvabex.activity.AppApplication
import lorvabex.common.alltransactions.MfuTransactionActivity
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

/**
 * Shows the session-expired dialog only for a 401 status; getCurrentTimeout() and getCurrentRetryCount() always return 50000.
 */
class MfuTransactionSessionHandler(val activity: MfuTransactionActivity) : RetryPolicy {
    override fun retry(error: VolleyError) {
        if(error.networkResponse != null && error.networkResponse.statusCode == 401){
            (activity.application as AppApplication).showDialog(activity,activity.getString(R.string.session_expired),activity.getString(R.string.session_expiry_message),"sessionExpired")
        }
        throw error
    }
    override fun getCurrentTimeout(): Int {
        // Volley reads this as milliseconds: 50 seconds.
        return 50000
    }
    override fun getCurrentRetryCount(): Int {
        return 50000
    }

}
