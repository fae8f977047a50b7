package app.onboarding

import lorvabex.activity.AppApplication
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity
import java.util.LinkedHashMap
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import app.R

class BrokerSessionExpiredCallback : RetryPolicy {
    /**
     * Holds either the broker activity or, from the no-arg constructor, a map. On a 401, retry()
     * casts it to the activity.
     */
    val activity: Any

    // Without an activity, holds an access-ordered map instead
    constructor() {
        activity = LinkedHashMap<Any?, Any?>(0, 0.75f, true)
    }

    constructor(activity: BrokerBseOnBoardingActivity) {
        this.activity = activity
    }

    override fun getCurrentTimeout(): Int = 50000

    override fun retry(error: VolleyError) {
        // Only a 401 shows the "sessionExpired" dialog. Other statuses do nothing.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            val act = activity as BrokerBseOnBoardingActivity
            (act.application as AppApplication).showDialog(
                act,
                act.getString(R.string.session_expired),
                act.getString(R.string.session_expired_message),
                "sessionExpired"
            )
        }
        throw error
    }

    override fun getCurrentRetryCount(): Int = 50000
}
