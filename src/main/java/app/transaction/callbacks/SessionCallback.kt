/*
 * Serves as both a Volley retry policy and a progress listener around one untyped target. retry
 * casts it to BseTransactionActivity only on an HTTP 401 to show a session-expired alert, while
 * postProgress always casts it to OptionOrderForm and posts a ProgressUpdateTask on its
 * progressHandler. The target must therefore be of whichever type the caller's path reaches.
 */
package app.transaction.callbacks

import app.broker.amount.OptionOrderForm
import app.broker.amount.ProgressUpdateTask
import app.sound.CalcListener
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import lorvabex.common.alltransactions.BseTransactionActivity

class SessionCallback(@JvmField val target: Any) : RetryPolicy, CalcListener {
    override fun retry(error: VolleyError) {
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            val activity: BseTransactionActivity = target as BseTransactionActivity
            val application: AppApplication = activity.getApplication() as AppApplication
            application.showAlert(
                activity, activity.getString(
                    R.string.session_expired
                ), activity.getString(
                    R.string.session_expired_desc
                ), "sessionExpired"
            )
        }
        // The error is always rethrown, so Volley does not retry the request.
        throw error
    }

    override fun postProgress(percent: Int) {
        val activity: OptionOrderForm = target as OptionOrderForm
        activity.progressHandler.post(ProgressUpdateTask(this, percent))
    }

    override fun getCurrentTimeout(): Int = 50000

    override fun getCurrentRetryCount(): Int = 50000
}
