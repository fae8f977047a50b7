package app.onboarding

import lorvabex.activity.AppApplication
import lorvabex.broker.bseOnboarding.BrokerBse_DocSubmitActivity
import v2.w_2
import v2.z

class DocSubmitSessionCallbackBeta(private val context: BrokerBse_DocSubmitActivity) :
    w_2 {
    /**
     * c() and f() both return 50000 unconditionally.
     */
    override fun c(): Int {
        return 50000
    }

    override fun f(): Int {
        return 50000
    }

    override fun e(error: z) {
        // Only 401 shows the session-expired alert; other values do nothing.
        if (error.d.a == 401) {
            (context.application as AppApplication).showAlertDialog(
                context,
                context.getString(R.string.sessionexpire),
                context.getString(R.string.sessiontext),
                "sessionExpired"
            )
        }
    }
}
