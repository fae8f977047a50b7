package app.onboarding5

import android.app.Application
import lorvabex.activity.AppApplication
import lorvabex.common.onboarding.OnBoardingActivity

/**
 * Shows the session-expired alert on [OnBoardingActivity] when a request fails with HTTP 401.
 */
class OnBoardingSessionHandler(val activity: OnBoardingActivity) : v2.w_2 {
    override fun c(): Int = 50000

    override fun f(): Int = 50000

    /**
     * Only HTTP 401 raises the alert; every other error is ignored. c() and f() both return 50000.
     */
    override fun e(error: v2.z) {
        if (error.d.a == 401) {
            // This cast requires the application to be an AppApplication.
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
