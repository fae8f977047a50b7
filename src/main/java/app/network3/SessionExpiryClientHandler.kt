package app.network3

import lorvabex.activity.AppApplication
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

/**
 * Only a 401 status shows the session-expired alert. Any other error is dropped without feedback.
 */
class SessionExpiryClientHandler(private val host: SystematicPlanFragment) : RetryPolicy {
    override fun getCurrentTimeout(): Int = 50000
    override fun getCurrentRetryCount(): Int = 50000
    
    override fun retry(error: VolleyError) {
        if (error.networkResponse.statusCode == 401) {
            val app = host.B()!!.getApplication() as AppApplication
            app.showAlertDialog(host.B(), host.I(R.string.session_expired), host.I(R.string.you_hve_benn_accound), "sessionExpired")
        }
    }
}
