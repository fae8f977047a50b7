/*
 * Acts as the Volley retry policy for MFU transaction requests and shows a session-expired alert
 * when the server answers with HTTP 401.
 */
package app.transaction.callbacks

import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import lorvabex.common.alltransactions.MfuTransactionActivity

class MfuSessionCallback(private val activity: MfuTransactionActivity) : RetryPolicy {
    override fun retry(error: VolleyError) {
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            val application: AppApplication = activity.getApplication() as AppApplication
            application.showAlert(
                activity, activity.getString(
                    R.string.session_expired
                ), activity.getString(
                    R.string.session_expired_desc
                ), "sessionExpired"
            )
        }
        // Rethrowing from retry tells Volley to stop, so every failure, 401 or not, ends the
        // request on its first error, whatever getCurrentRetryCount reports.
        throw error
    }

    /**
     * Volley reads this as milliseconds, giving 50 seconds per attempt.
     */
    override fun getCurrentTimeout(): Int = 50000

    override fun getCurrentRetryCount(): Int = 50000
}
