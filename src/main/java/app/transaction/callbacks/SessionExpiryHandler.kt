/*
 * A Volley retry policy that never retries. It reports a 50-second timeout, and on each failure it
 * shows the dialog for a 401 and then rethrows, which ends the request and passes the error to the
 * request's error listener.
 */
package app.transaction.callbacks

import lorvabex.activity.AppApplication
import lorvabex.common.alltransactions.NseTransactionActivity
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

/**
 * Reacts only to errors where error.networkResponse.statusCode equals 401. The dialog is tagged "sessionExpired".
 */
class SessionExpiryHandler(private val activity: NseTransactionActivity) : RetryPolicy {

    override fun getCurrentTimeout(): Int {
        return 50000
    }

    override fun retry(error: VolleyError) {
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            (activity.application as AppApplication).showDialog(activity,
                activity.getString(R.string.session_expiry_alert_title),
                activity.getString(R.string.account_page_session_expired_message),
                "sessionExpired")
        }
        throw error
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }
}
