/*
 * Callback for the nominee update screen that takes a status code and shows the session-expired
 * dialog on that activity when the code is 401; other codes are ignored.
 */
package app.profile

import lorvabex.R
import lorvabex.activity.AppApplication
import lorvabex.common.allprofiles.UpdateNomineeBseActivity

internal class NomineeSessionListener(
    private val activity: UpdateNomineeBseActivity,
) : (Int) -> Unit {

    override fun invoke(statusValue: Int) {
        if(statusValue == 401){
            val nomineeActivity = activity
            (nomineeActivity.application as AppApplication).showSessionExpiredDialog(nomineeActivity, nomineeActivity.getString(R.string.session_expired_title), nomineeActivity.getString(R.string.session_expired_msg), "sessionExpired")
        }
    }
}
