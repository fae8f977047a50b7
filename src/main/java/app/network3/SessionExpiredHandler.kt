package app.network3

import lorvabex.activity.AppApplication
import v2.w_2
import v2.z

internal class SessionExpiredHandler(private val activity: SystematicPlanFragment) : w_2 {

    override fun c(): Int {
        return 50000
    }

    override fun f(): Int {
        return 50000
    }

    override fun e(error: z) {
        // Only a 401 shows the session-expired logout alert. All other errors pass without
        // feedback.
        if (error.d.a == 401) {
            val application = activity.B()!!.application as AppApplication
            application.showAlert(
                activity.B(),
                activity.I(R.string.title_dialog_logout),
                activity.I(R.string.message_logout),
                "sessionExpired"
            )
        }
    }
}
