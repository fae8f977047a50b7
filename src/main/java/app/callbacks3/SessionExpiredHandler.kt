/*
 * Reacts to an HTTP status code from the transfer screen by showing the app-wide session-expired
 * dialog with a prompt to log in again.
 */
package app.callbacks3

import lorvabex.activity.AppApplication
import lorvabex.client.activity.TransferHoldingActivity
import java.net.HttpURLConnection

class SessionExpiredHandler(
    private val activity: TransferHoldingActivity
) : (Int) -> Unit {

    override fun invoke(statusCode: Int) {
        // Only 401 triggers the dialog; this handler ignores every other code.
        if (statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
            val app = activity.application as AppApplication
            val message = activity.getString(R.string.sessionexpired)
            val detail = activity.getString(R.string.please_login_and_try)
            app.showMessageDialog(activity, message, detail, "sessionExpired")
        }
    }
}
