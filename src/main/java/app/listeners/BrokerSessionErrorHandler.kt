package app.listeners

import lorvabex.activity.AppApplication
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity
import v2.w_2
import v2.z

class BrokerSessionErrorHandler(private val activity: BrokerNseOnBoardingActivity) : w_2 {
    override fun e(error: z) {
        // Only a 401 status shows the session-expired prompt; other errors are dropped without
        // feedback.
        if (error.d.a == 401) {
            val app = activity.application as AppApplication
            app.o(activity, activity.getString(2131954519), activity.getString(2131954467), "sessionExpired")
        }
    }
    override fun c() = 50000
    override fun f() = 50000
}
