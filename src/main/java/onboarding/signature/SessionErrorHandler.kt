package onboarding.signature

import lorvabex.activity.AppApplication
import lorvabex.common.onboarding.signature.SignatureUploadActivity
import v2.w_2
import v2.z

/**
 * This handles 401 the same way as FundItemCallback, showing the dialog on this activity.
 */
class SessionErrorHandler(val activity: SignatureUploadActivity) : w_2 {
    override fun c(): Int {
        return 50000
    }

    override fun f(): Int {
        return 50000
    }

    /**
     * Every status other than 401 is ignored.
     */
    override fun e(error: z) {
        // HTTP 401: the session has expired
        if (error.d.a == 401) {
            val app = activity.application as AppApplication
            app.showDialog(activity, activity.getString(R.string.app_name), activity.getString(R.string.try_again_message), "sessionExpired")
        }
    }
}
