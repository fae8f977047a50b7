package app.onboarding

import lorvabex.activity.AppApplication
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity
import java.util.LinkedHashMap

class BrokerSessionExpiredCallback : v2.w_2 {
    /**
     * Holds either the broker activity or, from the no-arg constructor, a map. On a 401, e() casts
     * it to the activity.
     */
    val activity: Any

    // Without an activity, holds an access-ordered map instead
    constructor() {
        activity = LinkedHashMap<Any?, Any?>(0, 0.75f, true)
    }

    constructor(activity: BrokerBseOnBoardingActivity) {
        this.activity = activity
    }

    override fun c(): Int = 50000

    override fun e(error: v2.z) {
        // Only a 401 shows the "sessionExpired" dialog. Other statuses do nothing.
        if (error.d.a == 401) {
            val act = activity as BrokerBseOnBoardingActivity
            (act.application as AppApplication).showDialog(
                act,
                act.getString(2131954519),
                act.getString(2131954467),
                "sessionExpired"
            )
        }
    }

    override fun f(): Int = 50000
}
