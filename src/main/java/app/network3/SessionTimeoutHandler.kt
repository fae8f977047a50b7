/*
 * Acts as a Volley retry policy for SwpFragment2 requests. It reports a 50000 ms timeout, shows
 * the logout alert tagged "sessionExpired" on a 401 reply, and always rethrows, so the request is
 * never retried.
 */
package app.network3

import lorvabex.activity.AppApplication
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

internal class SessionTimeoutHandler(private val activity: SwpFragment2) : RetryPolicy {

    override fun getCurrentTimeout(): Int {
        return 50000
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }

    override fun retry(error: VolleyError) {
        // When no HTTP reply arrived, networkResponse is null, so only a real 401 status triggers
        // the alert.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            val application = activity.requireActivity().application as AppApplication
            application.showAlert(
                activity.requireActivity(),
                activity.getString(R.string.title_dialog_logout),
                activity.getString(R.string.message_logout),
                "sessionExpired"
            )
        }
        // Every call ends here, so the error reaches the request's error listener.
        throw error
    }
}
