/*
 * Volley retry policy that, on a failed request answered with 401, passes the session-expired
 * title and message to the application's showSessionExpiredDialog. The mode decides how target is
 * cast: in mode 0 the target is itself the activity, and in any other mode it is an
 * ActivityFragment whose host activity supplies the application and the dialog's context.
 */
package app.transaction.callbacks

import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import lorvabex.common.alltransactions.NseTransactionActivity
import lorvabex.reports.ActivityFragment

// mode 0 serves an NseTransactionActivity, any other mode an ActivityFragment.
class FundsSessionExpiryHandler(val mode: Int, val target: Any) : RetryPolicy {

    /**
     * Volley reads this as the per-attempt timeout in milliseconds, so each attempt may wait up to
     * 50 seconds.
     */
    override fun getCurrentTimeout(): Int {
        return 50000
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }

    override fun retry(error: VolleyError) {
        when (mode) {
            0 -> {
                if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                    target as NseTransactionActivity
                    (target.application as AppApplication).showSessionExpiredDialog(target, target.getString(R.string.session_expired), target.getString(R.string.your_session_has_expired_please_sign_in_to_your_account_again_to_access_our_services), "sessionExpired")
                }
            }
            else -> {
                if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                    // The fragment's activity is force-unwrapped, so the fragment must still be
                    // attached when the 401 arrives.
                    target as ActivityFragment
                    (target.activity!!.application as AppApplication).showSessionExpiredDialog(target.activity!!, target.getString(R.string.session_expired), target.getString(R.string.your_session_has_expired_please_sign_in_to_your_account_again_to_access_our_services), "sessionExpired")
                }
            }
        }
        // Rethrowing tells Volley not to retry, so every error, 401 or not, goes on to the
        // request's error listener.
        throw error
    }
}
