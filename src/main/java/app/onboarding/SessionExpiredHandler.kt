/*
 * Volley retry policy that never retries: it rethrows every error, and on a 401 it first shows a
 * dialog tagged sessionExpired.
 */
package app.onboarding

import lorvabex.activity.AppApplication
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

class SessionExpiredHandler(val fragment: Any) : RetryPolicy {
    override fun getCurrentTimeout(): Int = 50000

    override fun retry(error: VolleyError) {
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            // fragment must be a NomineeFragment, and requireActivity throws if it is detached, so
            // the dialog is never built in that case.
            val activity = (fragment as NomineeFragment).requireActivity()
            (activity.application as AppApplication).showDialog(
                fragment.activity,
                fragment.getString(2131954519),
                fragment.getString(2131954467),
                "sessionExpired"
            )
        }
        throw error
    }

    override fun getCurrentRetryCount(): Int = 50000
}
