package app.order

import lorvabex.activity.AppApplication
import lorvabex.common.allorderstatus.BseOrderStatusActivity
import v2.w_2
import v2.z

internal class ActivitySessionHandler(private val activity:BseOrderStatusActivity) : w_2 {
    override fun c():Int =
        50000
    override fun f():Int =
        50000

    /**
     * Only 401 shows the session-expired message; every other error is dropped without action.
     */
    override fun e(error:z) {
        // Check if status code is 401 (Unauthorized)
        if(error.d.a == 401) {
            // Show session expired message
            (activity.application as AppApplication).showMessage(activity,activity.getString(
                2131954519), activity.getString(2131954467),"sessionExpired")
        }
    }
}
