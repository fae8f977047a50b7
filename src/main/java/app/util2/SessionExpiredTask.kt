/*
 * Shows the AppApplication alert built from the session_expired and ok strings with the
 * "sessionExpired" tag.
 */
package app.util2

import android.content.Context
import lorvabex.activity.AppApplication

suspend fun sessionExpiredTask(context: Context) {
        (context.applicationContext as AppApplication).showAppAlert(context, context.getString(R.string.session_expired), context.getString(R.string.ok), "sessionExpired")
    }
