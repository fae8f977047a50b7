/*
 * Combines a Volley retry policy with a step listener. retry rethrows every error, first showing
 * the session-expired dialog on a 401 from whichever activity variant selects. onStepChanged posts
 * a RatioStepTask, carrying this handler and the step, to a FuturesOrderForm's stepView.
 */
package app.transaction.callbacks

import app.broker.amount.FuturesOrderForm
import app.broker.amount.RatioStepTask
import app.sound.CalcListener
import lorvabex.R
import lorvabex.activity.AppApplication
import lorvabex.activity.InitiateOnBoardingActivity
import lorvabex.common.alltransactions.MfuTransactionActivity
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

/**
 * variant 0 expects an MfuTransactionActivity target and any other value an
 * InitiateOnBoardingActivity; a non-matching target throws ClassCastException in retry().
 */
class MfuSessionExpiryHandler2(val variant: Int, @JvmField val target: Any) : RetryPolicy, CalcListener {
    /**
     * Both branches make the same dialog call and differ only in the cast. With no 401 neither
     * branch casts, so a target that does not match causes no error.
     */
    override fun retry(error: VolleyError) {
        when (variant) {
            0 -> {
                if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                    val activity = target as MfuTransactionActivity
                    (activity.application as AppApplication).showDialog(activity, activity.getString(R.string.session_expired), activity.getString(R.string.session_expiry_message), "sessionExpired")
                }
            }
            else -> {
                if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                    val activity = target as InitiateOnBoardingActivity
                    (activity.application as AppApplication).showDialog(activity, activity.getString(R.string.session_expired), activity.getString(R.string.session_expiry_message), "sessionExpired")
                }
            }
        }
        // Reached on every branch: Volley gets the error back and does not retry.
        throw error
    }

    /**
     * Every variant returns 50000, both here and in getCurrentTimeout().
     */
    override fun getCurrentRetryCount(): Int {
        return when (variant) {
            0 -> 50000
            else -> 50000
        }
    }

    override fun getCurrentTimeout(): Int {
        return when (variant) {
            0 -> 50000
            else -> 50000
        }
    }

    /**
     * Needs a FuturesOrderForm target whatever the variant; the task runs later from stepView's
     * UI-thread queue.
     */
    override fun onStepChanged(i: Int) {
        (target as FuturesOrderForm).stepView.post(RatioStepTask(this, i))
    }

}
