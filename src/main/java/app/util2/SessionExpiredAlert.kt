/*
 * Shows the AppApplication alert with the session_expired and ok strings and the "sessionExpired"
 * tag.
 */
package app.util2

import android.content.Context
import lorvabex.activity.AppApplication

suspend fun sessionExpiredAlert(context: Context) {
    (context.applicationContext as AppApplication).showAppAlert(context, context.getString(R.string.session_expired), context.getString(R.string.ok), "sessionExpired")
}
