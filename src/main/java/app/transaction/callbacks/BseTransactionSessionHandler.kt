package app.transaction.callbacks

import app.broker.amount.MinMaxStepTask
import app.broker.amount.OptionOrderForm
import app.sound.CalcListener
import lorvabex.R
import lorvabex.activity.AppApplication
import lorvabex.common.alltransactions.BseTransactionActivity
import v2.w_2
import v2.z

/**
 * e() casts target to BseTransactionActivity and onStepChanged to OptionOrderForm, so each call
 * works only on a matching target.
 */
class BseTransactionSessionHandler(val target: Any) :
    w_2, CalcListener {
    override fun e(error: z) {
        if(error.d.a == 401){
            val activity = target as BseTransactionActivity
            (activity.application as AppApplication).showDialog(activity,activity.getString(R.string.session_expired),activity.getString(R.string.session_expiry_message),"sessionExpired")
        }
    }
    override fun c(): Int {
        return 50000
    }
    override fun f(): Int {
        return 50000
    }
    /**
     * Uses firstStepView with MinMaxStepTask; BseExportSessionHandler posts to secondStepView
     * instead.
     */
    override fun onStepChanged(i: Int) {
        (target as OptionOrderForm).firstStepView.post(MinMaxStepTask(this, i))
    }

}
