/*
 * Combines a Volley retry policy that never retries and shows a session-expired dialog on HTTP 401
 * with a step listener that posts a MinMaxStepTask to an OptionOrderForm's firstStepView. Only
 * target's type decides which of the two may be called.
 */
package app.transaction.callbacks

import app.broker.amount.MinMaxStepTask
import app.broker.amount.OptionOrderForm
import app.sound.CalcListener
import lorvabex.R
import lorvabex.activity.AppApplication
import lorvabex.common.alltransactions.BseTransactionActivity
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

/**
 * retry() casts target to BseTransactionActivity and onStepChanged to OptionOrderForm, so each call
 * works only on a matching target.
 */
class BseTransactionSessionHandler(@JvmField val target: Any) :
    RetryPolicy, CalcListener {
    /**
     * A non-401 error is rethrown before any cast, so target's type matters only for 401
     * responses.
     */
    override fun retry(error: VolleyError) {
        if(error.networkResponse != null && error.networkResponse.statusCode == 401){
            val activity = target as BseTransactionActivity
            (activity.application as AppApplication).showDialog(activity,activity.getString(R.string.session_expired),activity.getString(R.string.session_expiry_message),"sessionExpired")
        }
        throw error
    }
    override fun getCurrentTimeout(): Int {
        return 50000
    }
    override fun getCurrentRetryCount(): Int {
        return 50000
    }
    /**
     * The task runs later from firstStepView's UI-thread queue.
     */
    override fun onStepChanged(i: Int) {
        (target as OptionOrderForm).firstStepView.post(MinMaxStepTask(this, i))
    }

}
