package app.session

import lorvabex.activity.AppApplication
import lorvabex.activity.RegisterActivity
import v2.w_2
import v2.z

/**
 * kind 0 expects target to be a ListFragment; any other kind expects a RegisterActivity, and a
 * mismatched target fails the cast.
 */
class SessionExpiredHandler(private val kind: Int, private val target: Any) : w_2 {

    override fun c(): Int {
        return when (kind) {
            else -> 50000
        }
    }

    override fun f(): Int {
        return when (kind) {
            else -> 50000
        }
    }

    override fun e(error: z) {
        when (kind) {
            0 -> {
                // Only status 401 shows the session-expired dialog; any other error is ignored.
                if (error.d.a == 401) {
                    val f = target as ListFragment
                    val app = f.B().application as AppApplication
                    app.showMessage(f.B(), f.I(R.string.sessionexpired_title), f.I(R.string.sessionexpired_message), "sessionExpired")
                }
            }
            else -> {
                if (error.d.a == 401) {
                    val a = target as RegisterActivity
                    val app = a.application as AppApplication
                    app.showMessage(a, a.getString(R.string.sessionexpired_title), a.getString(R.string.sessionexpired_message), "sessionExpired")
                }
            }
        }
    }
}
