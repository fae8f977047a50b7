/*
 * Shows the application's session-expired alert, with a login action, when the reported code is
 * 401. Any other code is ignored.
 */
package app.kyc

import lorvabex.activity.AppApplication
import lorvabex.common.checkkyc.CommonCheckKycActivity

class SessionExpiredCallback(
    private val activity: CommonCheckKycActivity
) : Function1<Int, Unit> {

    override fun invoke(response: Int) {
        if (response == 401) {
            val appInstance = activity.getApplication() as AppApplication
            appInstance.showAlertDialog(
                activity,
                activity.getString(R.string.dashboard_session_expired_msg),
                activity.getString(R.string.login),
                "sessionExpired"
            )
        }
    }
}
