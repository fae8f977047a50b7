package app.transaction.callbacks

import lorvabex.activity.AppApplication
import lorvabex.common.alltransactions.NseTransactionActivity

/**
 * Reacts only to errors where error.d.a equals 401. The dialog is tagged "sessionExpired".
 */
class SessionExpiryHandler(private val activity: NseTransactionActivity) : v2.w_2 {

    override fun c(): Int {
        return 50000
    }

    /**
     * Errors other than 401 are ignored with no message.
     */
    override fun e(error: v2.z) {
        if (error.d.a == 401) {
            (activity.application as AppApplication).showDialog(activity,
                activity.getString(R.string.session_expiry_alert_title),
                activity.getString(R.string.account_page_session_expired_message),
                "sessionExpired")
        }
    }

    override fun f(): Int {
        return 50000
    }
}
