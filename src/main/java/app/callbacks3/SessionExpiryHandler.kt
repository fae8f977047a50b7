/*
 * Volley retry policy whose retry ends every request by rethrowing the error. Both variants give a
 * 50000 ms timeout and 50000 as the retry count. Before rethrowing, a 401 reply shows the
 * application's session-expired alert through owner. Owner must be a NomineeAuthBseActivity for
 * variant 0 and a FilterSheet for any other variant.
 */
package app.callbacks3

import app.portfolio.FilterSheet
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import lorvabex.client.activity.NomineeAuthBseActivity

class SessionExpiryHandler(
    val variant: Int,
    val owner: Any
) : RetryPolicy {

    override fun getCurrentTimeout(): Int {
        return when (variant) {
            0 -> 50000
            else -> 50000
        }
    }


    /**
     * Rethrows every error, after the session-expired alert on a 401. networkResponse is null
     * when no HTTP reply arrived, and the 401 check is skipped then.
     */
    override fun retry(error: VolleyError) {
        when (variant) {
            0 -> {
                if (error.networkResponse?.statusCode == 401) {
                    val activity = owner as NomineeAuthBseActivity
                    (activity.application as AppApplication).showAlertDialog(
                        activity,
                        activity.getString(R.string.sessionExpired),
                        activity.getString(R.string.sessionExpiredDetail),
                        "sessionExpired"
                    )
                }
            }

            else -> {
                if (error.networkResponse?.statusCode == 401) {
                    // fragment.activity!! throws if the sheet is no longer attached to an activity
                    // when the error arrives.
                    val fragment = owner as FilterSheet
                    (fragment.activity!!.application as AppApplication).showAlertDialog(
                        fragment.activity!!,
                        fragment.getString(R.string.sessionExpired),
                        fragment.getString(R.string.sessionExpiredDetail),
                        "sessionExpired"
                    )
                }
            }
        }
        throw error
    }

    override fun getCurrentRetryCount(): Int {
        return when (variant) {
            0 -> 50000
            else -> 50000
        }
    }
}
