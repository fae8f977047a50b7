/*
 * Volley retry policy bound to an NseTransactionActivity. A 401 response calls the application's
 * showSessionExpiredDialog over it, and every failure, 401 or not, is rethrown so Volley gives up
 * instead of retrying.
 */
package app.transaction.callbacks

import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import lorvabex.common.alltransactions.NseTransactionActivity

class NseSessionExpiredHandler(val activity: NseTransactionActivity) : RetryPolicy {

    /**
     * Volley reads this in milliseconds, so each attempt may wait up to 50 seconds.
     */
    override fun getCurrentTimeout(): Int {
        return 50000
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }


    override fun retry(error: VolleyError) {
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            (activity.application as AppApplication).showSessionExpiredDialog(activity, activity.getString(R.string.session_expired), activity.getString(R.string.your_session_has_expired_please_sign_in_to_your_account_again_to_access_our_services), "sessionExpired")
        }
        throw error
    }
}
