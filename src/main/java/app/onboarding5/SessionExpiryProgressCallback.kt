/*
 * Serves as both the Volley retry policy and the request's error listener. retry always treats
 * target as an OnBoardingActivity whatever the type, showing the session dialog on a 401 and then
 * rethrowing, so no retry happens within the 50-second timeout. onErrorResponse then uses type to
 * route the error to AppUtils.handleVolleyError, with 1 meaning a plain Fragment and any other
 * value an OrderFragment.
 */
package app.onboarding5

import android.view.View
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import androidx.fragment.app.Fragment
import lorvabex.activity.AppApplication
import lorvabex.common.onboarding.OnBoardingActivity
import app.network3.OrderFragment
import app.progress.ProgressHelper
import app.util2.AppUtils

class SessionExpiryProgressCallback(private val type: Int, private val target: Any) :
    RetryPolicy, Response.ErrorListener {


    override fun getCurrentTimeout(): Int {
        return 50000
    }

    override fun retry(error: VolleyError) {
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            ((target as OnBoardingActivity).application as AppApplication).showSessionDialog(
                target,
                target.getString(R.string.session_time_out),
                target.getString(R.string.session_expire_message),
                "sessionExpired"
            )
        }
        throw error
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }

    override fun onErrorResponse(error: VolleyError) {
        // type selects the screen that issued the request
        when (type) {
            1 -> {
                val fundLumpsumFragment = target as Fragment
                if (!fundLumpsumFragment.isAdded) {
                    return
                }
                // The fragment's context is used to get the UserSession instance passed in with
                // the error.
                AppUtils.handleVolleyError(error, app.util2.UserSession.getInstance(fundLumpsumFragment.requireContext()), fundLumpsumFragment.requireContext(), "")
            }

            else -> {
                // The progress indicator is dismissed before the isAdded check, so it closes even
                // when the order fragment has already left the screen.
                ProgressHelper.dismiss()
                val orderFragment = target as OrderFragment
                if (!orderFragment.isAdded)
                    return
                // This path uses the OrderFragment's own session rather than looking one up from
                // the context.
                AppUtils.handleVolleyError(error, orderFragment.session, orderFragment.requireContext(), "")
            }
        }
    }
}
