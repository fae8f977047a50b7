/*
 * Combines a Volley retry policy with a progress listener and chooses behaviour by kind. On an
 * HTTP 401, retry shows the session-expired alert through the application, reached either directly
 * from the activity or through the fragment's host activity, and then rethrows in every case.
 * postProgress ignores kind and posts a ProgressCloseTask on the form's closeHandler.
 */
package app.transaction.callbacks

import app.broker.amount.OptionOrderForm
import app.broker.amount.ProgressCloseTask
import app.sound.CalcListener
import androidx.fragment.app.Fragment
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import lorvabex.common.alltransactions.BseTransactionActivity

/**
 * kind 0 expects target to be a BseTransactionActivity. Any other kind expects a Fragment. A
 * mismatched target throws ClassCastException in retry.
 */
class TransactionCallback(private val kind: Int, @JvmField val target: Any) : RetryPolicy, CalcListener {
    override fun retry(error: VolleyError) {
        when (kind) {
            0 -> {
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
            }
            else -> {
                if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                    // requireActivity throws IllegalStateException if the fragment is not attached
                    // to an activity when the 401 arrives.
                    val activity: Fragment = target as Fragment
                    val application: AppApplication =
                        activity.requireActivity().getApplication() as AppApplication
                    application.showAlert(
                        activity.requireActivity(), activity.getString(
                            R.string.session_expired
                        ), activity.getString(
                            R.string.session_expired_desc
                        ), "sessionExpired"
                    )
                }
            }
        }
        // Rethrowing ends the request without a retry for both kinds.
        throw error
    }

    override fun postProgress(percent: Int) {
        // Casts target to OptionOrderForm for every kind, so progress reporting needs that type
        // regardless of the retry branch used.
        val activity: OptionOrderForm = target as OptionOrderForm
        activity.closeHandler.post(ProgressCloseTask(this, percent))
    }

    override fun getCurrentTimeout(): Int =
        when (kind) {
            0 -> {
                50000
            }
            else -> {
                50000
            }
        }

    /**
     * Kind 0 reports 50000 and every other kind reports 1. Timeouts are 50000 ms for both.
     */
    override fun getCurrentRetryCount(): Int =
        when (kind) {
            0 -> {
                50000
            }
            else -> {
                1
            }
        }
}
