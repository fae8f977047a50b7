/*
 * Asks the AppApplication to show its alert using the session_expired and ok strings, tagged
 * "sessionExpired".
 */
package app.util2

import android.content.Context
import lorvabex.activity.AppApplication

suspend fun sessionExpiredDialog(context: Context) {
        (context.applicationContext as AppApplication).showAppAlert(context, context.getString(R.string.session_expired), context.getString(R.string.ok), "sessionExpired")
    }
