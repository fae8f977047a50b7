/*
 * Picks a reaction to a failed request from the exception message: a toast for a certificate
 * failure, an app alert for an invalid host, and otherwise a no-internet activity.
 */
package app.util2

import android.content.Context
import android.content.Intent
import lorvabex.activity.AppApplication
import lorvabex.activity.NetworkErrorActivity
import java.net.UnknownHostException

fun networkErrorHandler(unknownHostException: Exception, context: Context) {
        // The cast requires callers to pass an UnknownHostException. A null message falls through
        // to the last branch.
        val errorMessage = (unknownHostException as UnknownHostException).localizedMessage
        if (errorMessage != null && errorMessage.contains("SSLPeerUnverifiedException")) {
            NetworkHelper.showToast(
                context,
                context.getString(R.string.err_bad_certificate)
            )
        } else if (errorMessage != null && errorMessage.contains("Invalid host")) {
            (context.applicationContext as AppApplication).showAppAlert(context, context.getString(R.string.err), context.getString(R.string.invalid_server_msg), "login_error")
        } else {
            val intent = Intent(context, NetworkErrorActivity::class.java)
            // NEW_TASK lets the activity start from a non-activity context. Together with
            // CLEAR_TASK, the error screen replaces the whole existing task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra("type", "noInternet")
            context.startActivity(intent)
        }
    }
