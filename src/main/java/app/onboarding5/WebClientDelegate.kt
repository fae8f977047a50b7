/*
 * Limits each attempt to 50 seconds and makes every failure final by rethrowing it from retry. A
 * 401 response also opens the application's session-expired dialog first.
 */
package app.onboarding5

import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import lorvabex.common.onboarding.OnBoardingActivity

/**
 * The retry policy of an onboarding request: target is the OnBoardingActivity.
 */
class WebClientDelegate(private val target: Any) : RetryPolicy {

    override fun getCurrentTimeout(): Int {
        return 50000
    }

    override fun retry(error: VolleyError) {
        // Because target is typed Any, a value that is not an OnBoardingActivity only fails its
        // cast when a 401 comes in. Other errors never touch it.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            ((target as OnBoardingActivity).application as AppApplication).showSessionDialog(target, target.getString(R.string.session_time_out), target.getString(R.string.session_expire_message), "sessionExpired")
        }
        throw error
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }
}
