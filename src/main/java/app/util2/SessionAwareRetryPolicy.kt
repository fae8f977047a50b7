/*
 * Volley retry policy with a fixed 50-second timeout that never retries. Every retry call rethrows
 * the error, and first shows a session-expired alert when the status is 401.
 */
package app.util2

import android.content.Context
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication

class SessionAwareRetryPolicy(private val context: Context) : RetryPolicy {

        override fun getCurrentTimeout(): Int {
            return 50000
        }

        override fun retry(volleyError: VolleyError) {
            // The context is cast directly, so it must be the AppApplication instance itself.
            if (volleyError.networkResponse?.statusCode == 401) {

            (context as AppApplication).showAppAlert(context, context.getString(R.string.session_expired), context.getString(R.string.ok), "sessionExpired")
            }
            throw volleyError
        }

        override fun getCurrentRetryCount(): Int {
            return 2
        }
    }
