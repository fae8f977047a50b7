/*
 * Callback that takes an HTTP status code: for 401 it calls the application's
 * showSessionExpiredDialog over the activity, and for any other code it does nothing.
 */
package app.transaction.callbacks

import lorvabex.activity.AppApplication
import lorvabex.common.alltransactions.MfuTransactionActivity

class MfuSessionExpiryHandler(val activity: MfuTransactionActivity) : Function1<Int, Unit> {
    override fun invoke(statusCode: Int) {
        if (statusCode == 401) {
            (activity.application as AppApplication).showSessionExpiredDialog(activity, activity.getString(R.string.session_expired), activity.getString(R.string.your_session_has_expired_please_sign_in_to_your_account_again_to_access_our_services), "sessionExpired")
        }
    }
}
