package app.callbacks2

import lorvabex.activity.AppApplication
import v2.w_2
import v2.z

class SessionExpiryNotifier(private val fragment: SearchFragment) : w_2 {
    override fun c(): Int = 50_000
    override fun f(): Int = 50_000
    override fun e(error: z) {
        val response = error.d
        // Only 401 opens the dialog; other values are ignored.
        if (response.a == 401) {
            // Throws if the fragment is no longer attached to an activity.
            val app = fragment.activity!!.application as AppApplication
            app.showSessionExpiredDialog(fragment.activity, fragment.getString(R.string.logout), fragment.getString(R.string.you_have_been_away_session_expired_login_to_continue), "sessionExpired")
        }
    }
}
