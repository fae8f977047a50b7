/*
 * Shows the session-expired alert through the application only when the given status is 401; an
 * argument that is not an Int throws ClassCastException.
 */
package app.network3

import contextfix.ContextUtils
import lorvabex.activity.AppApplication

class SessionExpiryAction(private val host: StpFragment) : (Any) -> Unit {
    override fun invoke(status: Any) {
        val statusCode = status as Int
        if (statusCode == 401) {
            val app = ContextUtils.applicationOf(host.requireContext()) as AppApplication
            app.showAlertDialog(host.requireContext(), host.getString(R.string.session_expired), host.getString(R.string.you_hve_benn_accound), "sessionExpired")
        }
    }
}
