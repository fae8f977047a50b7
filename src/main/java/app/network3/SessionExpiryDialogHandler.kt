/*
 * Retry policy for SwpFragment requests: the timeout is 50000 ms, and retry rethrows every error
 * so nothing is retried. A 401 response shows the session-expired alert before the error goes back
 * to Volley.
 */
package app.network3

import lorvabex.activity.AppApplication
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

class SessionExpiryDialogHandler(private val fragment: SwpFragment) : RetryPolicy {
    override fun getCurrentTimeout(): Int = 50000
    
    override fun retry(error: VolleyError) {
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            val app = fragment.requireActivity().getApplication() as AppApplication
            app.showAlertDialog(fragment.requireActivity(), fragment.getString(R.string.session_expired), fragment.getString(R.string.you_hve_benn_accound), "sessionExpired")
        }
        throw error
    }
    
    override fun getCurrentRetryCount(): Int = 50000
}
