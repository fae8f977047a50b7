/*
 * A Volley retry policy for BseProfileActivity requests that allows no retries. retry rethrows
 * every error, so the request fails at once. On a 401 response it first shows the session-expired
 * alert with the logout text. target is cast to BseProfileActivity only on that path.
 */
package app.profile

import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import lorvabex.common.allprofiles.BseProfileActivity

class BseSessionErrorHandler(val target: Any) : RetryPolicy{
    override fun getCurrentTimeout(): Int = 50000

            override fun retry(error: VolleyError) {
                if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                    val activity = target as BseProfileActivity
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
