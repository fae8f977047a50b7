/*
 * Defines a Volley retry policy with a fixed 50,000 ms timeout. retry always rethrows the error,
 * so a request is never retried, and a 401 reply first shows a session-expired alert.
 */
package app.transaction.callbacks

import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import java.net.HttpURLConnection

class NseRetryPolicy(val activity: android.app.Activity) : RetryPolicy {

    override fun getCurrentTimeout(): Int {
        return 50000
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }

    override fun retry(error: VolleyError) {
        if (error.networkResponse != null && error.networkResponse.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
            val app = activity.getApplication() as AppApplication
            app.showAlert(activity, activity.getString(R.string.session_expired), activity.getString(R.string.session_expired_message), "sessionExpired")
        }
        // Throwing from retry makes Volley give up and pass the error to the request's error
        // listener.
        throw error
    }
}
