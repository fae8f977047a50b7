package app.transaction.callbacks

import lorvabex.R
import lorvabex.activity.AppApplication
import lorvabex.common.alltransactions.BseTransactionActivity
import v2.w_2
import v2.z

/**
 * Shows the session-expired dialog only for a 401 status; c() and f() always return 50000.
 */
class BseTransactionSessionExpiryHandler(val activity: BseTransactionActivity) : w_2 {
    override fun e(error: z) {
        if(error.d.a == 401){
            (activity.application as AppApplication).showDialog(activity,activity.getString(R.string.session_expired),activity.getString(R.string.session_expiry_message),"sessionExpired")
        }
    }
    override fun c(): Int {
        return 50000
    }
    override fun f(): Int {
        return 50000
    }

}
