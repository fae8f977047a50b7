package app.callbacks3

import lorvabex.activity.AppApplication
import lorvabex.client.activity.WatchListActivity
import v2.w_2
import v2.z

class WatchListRetryPolicy(
    private val activity: WatchListActivity
) : w_2 {

    /**
     * c() and f() both return 50000.
     */
    override fun c(): Int {
        return 50000
    }

    override fun e(error: z) {
        val networkResponse = error.d
        // A value of 401 in error.d.a shows the same session-expired dialog as
        // SessionExpiredHandler.
        if (networkResponse.a == 401) {
            val app = activity.application as AppApplication
            val message = activity.getString(R.string.sessionexpired)
            val detail = activity.getString(R.string.please_login_and_try)
            app.showMessageDialog(activity, message, detail, "sessionExpired")
        }
    }

    override fun f(): Int {
        return 50000
    }
}
