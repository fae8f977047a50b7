/*
 * Volley retry policy whose target is cast to FatcaDetailsFragment, but only on a 401. That case
 * shows the session-expired alert. Every error is then rethrown, so no retry happens.
 */
package app.listeners

import lorvabex.activity.AppApplication
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

class FragmentSessionErrorHandler(private val target: Any) : RetryPolicy {
    override fun retry(error: VolleyError) {
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            // A target of another type throws ClassCastException here, before the alert.
            val fragment = target as FatcaDetailsFragment
            val app = fragment.requireActivity().application as AppApplication
            app.showAppAlert(fragment.activity, fragment.getString(R.string.session_expired), fragment.getString(R.string.session_expired_message), "sessionExpired")
        }
        throw error
    }
    override fun getCurrentTimeout() = 50000
    override fun getCurrentRetryCount() = 50000
}
