/*
 * Acts as the Volley retry policy for requests made from three kinds of screens, told apart by
 * type: 0 for an OnBoardingActivity, 1 for a Fragment, and anything else for an OrderFragment. On
 * a 401 the matching branch shows the session-expired dialog. Every error is then rethrown, so
 * each request gets one 50-second attempt.
 */
package app.onboarding5

import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import androidx.fragment.app.Fragment
import lorvabex.activity.AppApplication
import lorvabex.common.onboarding.OnBoardingActivity
import app.network3.OrderFragment

class SessionExpiryFragmentCallback(private val type: Int, private val target: Any) :
    RetryPolicy {

    override fun getCurrentTimeout(): Int {
        return 50000
    }

    override fun retry(error: VolleyError) {
        // type selects the screen that issued the request; a 401 means the session has expired
        when (type) {
            0 -> {
                // Example: a policy built with type 0 and an OnBoardingActivity shows the dialog
                // on that activity. The cast is only made once the status is known to be 401.
                if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                    ((target as OnBoardingActivity).application as AppApplication).showSessionDialog(target, target.getString(R.string.session_time_out), target.getString(R.string.session_expire_message), "sessionExpired")
                }

            }

            1 -> {
                // Fragments reach the dialog through their host activity, which is asserted
                // non-null here.
                if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                    ((target as Fragment).activity!!.application as AppApplication).showSessionDialog(target.activity, target.getString(R.string.session_time_out), target.getString(R.string.session_expire_message), "sessionExpired")
                }
            }

            else -> {
                if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                    ((target as OrderFragment).activity!!.application as AppApplication).showSessionDialog(target.activity, target.getString(R.string.session_time_out), target.getString(R.string.session_expire_message), "sessionExpired")
                }
            }
        }
        // Throwing from retry is how Volley learns to give up, so the error passes on to the
        // request's error listener.
        throw error
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }
}
