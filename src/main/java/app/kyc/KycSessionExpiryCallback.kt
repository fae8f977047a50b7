/*
 * Shows the session-expired alert over the KYC form when the reported status code is 401, using
 * the form itself as the dialog's context; other codes are ignored.
 */
package app.kyc

import lorvabex.activity.AppApplication
import lorvabex.common.checkkyc.DoKycForm

class KycSessionExpiryCallback(
    private val form: DoKycForm
) : Function1<Any?, Unit> {

    override fun invoke(arg: Any?) {
        val statusCode = arg as Int
        if (statusCode == 401) {
            val appApp = form.application as AppApplication
            appApp.showAlertDialog(
                form,
                form.resources.getString(R.string.session_expired),
                form.resources.getString(R.string.session_expired_message),
                "sessionExpired"
            )
        }
    }
}
