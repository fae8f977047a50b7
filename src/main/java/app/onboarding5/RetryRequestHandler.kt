package app.onboarding5

import android.app.Application
import app.callbacks.RequestFragment
import app.util2.AppUtils
import lorvabex.activity.AppApplication
import lorvabex.common.onboarding.OnBoardingActivity
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

/**
 * Handles request failures: a 401 shows the session-expired alert on [OnBoardingActivity],
 * other errors are passed to [AppUtils.handleVolleyError] for a [RequestFragment].
 */
class RetryRequestHandler(val owner: Any) : RetryPolicy, Response.ErrorListener {
    override fun getCurrentTimeout(): Int = 50000

    override fun getCurrentRetryCount(): Int = 50000

    /**
     * Here `owner` must be a RequestFragment, while retry() casts it to OnBoardingActivity. An
     * owner of the wrong type throws on whichever path is taken.
     */
    override fun onErrorResponse(error: VolleyError) {
        val callSite = owner as RequestFragment
        // When isAdded is false the error is dropped without being reported.
        if (!callSite.isAdded) return
        AppUtils.handleVolleyError(error, callSite.userSession, callSite.requireContext(), "")
    }

    /**
     * Only HTTP 401 is acted on here.
     */
    override fun retry(error: VolleyError) {
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            val activity = owner as OnBoardingActivity
            val application: Application = activity.getApplication()
            (application as AppApplication).showAlertDialog(
                activity,
                activity.getString(R.string.alert),
                activity.getString(R.string.session_error),
                "sessionExpired"
            )
        }
        throw error
    }
}
