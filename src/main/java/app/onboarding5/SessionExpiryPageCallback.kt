/*
 * Provides a Volley retry policy whose type flag decides how target is read when a request fails:
 * 0 means an OnBoardingActivity and any other value means a Fragment. Either way, a 401 brings up
 * the application's session-expired dialog. The error is then rethrown, so Volley gives up after
 * one attempt of up to 50 seconds.
 */
package app.onboarding5

import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import androidx.fragment.app.Fragment
import lorvabex.activity.AppApplication
import lorvabex.common.onboarding.OnBoardingActivity

class SessionExpiryPageCallback(private val type: Int, private val target: Any) : RetryPolicy {

    override fun getCurrentTimeout(): Int {
        return 50000
    }

    override fun retry(error: VolleyError) {
        // type selects the screen that issued the request; a 401 means the session has expired
        when (type) {
            // Example: with type 0 the activity shows the dialog on itself, while type 1 or 5 goes
            // to the Fragment branch and uses the fragment's host activity.
            0 -> {
                if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                    ((target as OnBoardingActivity).application as AppApplication).showSessionDialog(
                        target as OnBoardingActivity?,
                        target.getString(R.string.session_time_out),
                        target.getString(R.string.session_expire_message),
                        "sessionExpired"
                    )
                }
            }

            else -> {
                // The host activity is asserted non-null, so this path needs an attached fragment.
                if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                    ((target as Fragment).activity!!.application as AppApplication).showSessionDialog(
                        target.activity,
                        target.getString(R.string.session_time_out),
                        target.getString(R.string.session_expire_message),
                        "sessionExpired"
                    )
                }
            }
        }
        throw error
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }
}
