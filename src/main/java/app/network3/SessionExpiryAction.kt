package app.network3

import contextfix.ContextUtils
import lorvabex.activity.AppApplication

/**
 * The cast throws for a status that is not an Int. Only 401 shows the session-expired alert.
 */
class SessionExpiryAction(private val host: StpFragment) : (Any) -> Unit {
    override fun invoke(status: Any) {
        val statusCode = status as Int
        if (statusCode == 401) {
            val app = ContextUtils.applicationOf(host.p0()) as AppApplication
            app.showAlertDialog(host.p0(), host.I(R.string.session_expired), host.I(R.string.you_hve_benn_accound), "sessionExpired")
        }
    }
}
