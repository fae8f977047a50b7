package app.onboarding5

import android.app.Application
import app.screens.RequestFragment
import app.util2.AppUtils
import lorvabex.activity.AppApplication
import lorvabex.common.onboarding.OnBoardingActivity

/**
 * Handles request failures: a 401 shows the session-expired alert on [OnBoardingActivity],
 * other errors are passed to [AppUtils.handleVolleyError] for a [RequestFragment].
 */
class RetryRequestHandler(val owner: Any) : v2.w_2, v2.t_2 {
    override fun c(): Int = 50000

    override fun f(): Int = 50000

    /**
     * Here `owner` must be a RequestFragment, while e() casts it to OnBoardingActivity. An owner
     * of the wrong type throws on whichever path is taken.
     */
    override fun g(error: v2.z) {
        val callSite = owner as RequestFragment
        // When N() is false the error is dropped without being reported.
        if (!callSite.N()) return
        AppUtils.handleVolleyError(error, callSite.userSession, callSite.context, "")
    }

    /**
     * Only HTTP 401 is acted on here.
     */
    override fun e(error: v2.z) {
        if (error.d.a == 401) {
            val activity = owner as OnBoardingActivity
            val application: Application = activity.getApplication()
            (application as AppApplication).showAlertDialog(
                activity,
                activity.getString(R.string.alert),
                activity.getString(R.string.session_error),
                "sessionExpired"
            )
        }
    }
}
