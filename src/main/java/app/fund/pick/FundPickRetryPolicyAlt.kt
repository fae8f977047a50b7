/*
 * Sets a 50-second timeout for fund-pick Volley requests. Because retry rethrows every error,
 * Volley never makes a second attempt.
 */
package app.fund.pick

import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import lorvabex.common.topscheme.ManageFundPickActivity

class FundPickRetryPolicyAlt(val activity: ManageFundPickActivity) : RetryPolicy {
    override fun getCurrentTimeout(): Int {
        return 50000
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }

    override fun retry(error: VolleyError) {
        // Only a 401 with a response body present shows the session-expired alert before the
        // rethrow.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            (activity.application as AppApplication).showAlertDialog(
                activity, activity.getString(
                    2131954519
                ), activity.getString(2131954467), "sessionExpired"
            )
        }
        throw error
    }
}
