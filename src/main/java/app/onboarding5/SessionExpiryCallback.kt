/*
 * Acts as a Volley retry policy shared by several screens, where type picks how target is cast: 0
 * for an OnBoardingActivity, 1 for any Fragment and any other value for an OrderFragment. Each
 * branch shows the application's session dialog on a 401. The error is then always rethrown, so
 * requests fail without a retry after a 50-second timeout.
 */
package app.onboarding5

import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import androidx.fragment.app.Fragment
import lorvabex.activity.AppApplication
import lorvabex.common.onboarding.OnBoardingActivity
import app.network3.OrderFragment

class SessionExpiryCallback(private val type: Int, private val target: Any) : RetryPolicy {

    override fun getCurrentTimeout(): Int {
        return 50000
    }

    override fun retry(error: VolleyError) {
        // type selects the screen that issued the request; a 401 means the session has expired
        when (type) {
            // In this branch the activity hosts the dialog itself, so no lookup of a host activity
            // is needed.
            0 -> {
                if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                    ((target as OnBoardingActivity).application as AppApplication).showSessionDialog(target, target.getString(R.string.session_time_out), target.getString(R.string.session_expire_message), "sessionExpired")
                }

            }

            1 -> {
                // The Fragment's host activity is asserted non-null, so the fragment has to be
                // attached when the 401 arrives.
                if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                    ((target as Fragment).activity!!.application as AppApplication).showSessionDialog(target.activity, target.getString(R.string.session_time_out), target.getString(R.string.session_expire_message), "sessionExpired")
                }
            }

            else -> {
                // Types 2 and -1 both land here. Because the OrderFragment cast sits inside the
                // status check, it only runs when the response is a 401.
                if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                    ((target as OrderFragment).activity!!.application as AppApplication).showSessionDialog(target.activity, target.getString(R.string.session_time_out), target.getString(R.string.session_expire_message), "sessionExpired")
                }
            }
        }
        throw error
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }
}
