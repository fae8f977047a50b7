package app.onboarding

import lorvabex.activity.AppApplication
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity

class BrokerSessionExpiredListener(val activity: BrokerBseOnBoardingActivity) : v2.w_2 {
    override fun c(): Int = 50000

    override fun e(error: v2.z) {
        // Only a 401 shows the shared "sessionExpired" dialog. Every other status is ignored.
        if (error.d.a == 401) {
            (activity.application as AppApplication).showDialog(
                activity,
                activity.getString(2131954519),
                activity.getString(2131954467),
                "sessionExpired"
            )
        }
    }

    override fun f(): Int = 50000
}
