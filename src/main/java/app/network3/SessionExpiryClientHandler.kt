/*
 * Volley policy giving SystematicPlanFragment requests a 50000 ms timeout and no retries, because
 * retry always throws. When the error carries a 401 response, the session-expired alert appears
 * before the rethrow.
 */
package app.network3

import lorvabex.activity.AppApplication
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

class SessionExpiryClientHandler(private val host: SystematicPlanFragment) : RetryPolicy {
    override fun getCurrentTimeout(): Int = 50000
    override fun getCurrentRetryCount(): Int = 50000
    
    override fun retry(error: VolleyError) {
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            val app = host.requireActivity().getApplication() as AppApplication
            app.showAlertDialog(host.requireActivity(), host.getString(R.string.session_expired), host.getString(R.string.you_hve_benn_accound), "sessionExpired")
        }
        throw error
    }
}
