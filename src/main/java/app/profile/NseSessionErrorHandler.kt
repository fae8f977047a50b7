/*
 * A Volley retry policy tied to an NseProfileActivity that performs no retries. retry rethrows
 * each error, and on a 401 response it first raises the session-expired alert through
 * AppApplication. Each attempt has a 50000 ms timeout.
 */
package app.profile

import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import lorvabex.common.allprofiles.NseProfileActivity

class NseSessionErrorHandler(val activity: NseProfileActivity) : RetryPolicy {
    override fun getCurrentTimeout(): Int = 50000

        override fun retry(error: VolleyError) {
            if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                val application = activity.application as AppApplication
                application.showAlert(
                    activity,
                    activity.getString(R.string.session_expired),
                    activity.getString(R.string.session_logout),
                    "sessionExpired"
                )

            }
            throw error
        }

    override fun getCurrentRetryCount(): Int = 50000
}
