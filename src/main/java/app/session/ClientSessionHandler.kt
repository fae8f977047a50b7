package app.session

import android.view.View
import android.view.WindowManager
import app.util2.AppUtils
import lorvabex.activity.AppApplication
import lorvabex.activity.RegisterActivity
import v2.t_2
import v2.w_2
import v2.z

/**
 * g casts host to ListFragment and e casts it to RegisterActivity, so each callback works only
 * with its matching host.
 */
class ClientSessionHandler(private val host: Any) : t_2, w_2 {

    override fun g(response: z) {
        val f = host as ListFragment
        // When N() is false, the shimmer and content layouts are left as they were.
        if (!f.N())
            return
        f.shimmerLayout.c()
        f.shimmerLayout.visibility = View.GONE
        f.contentLayout.visibility = View.VISIBLE
        AppUtils.handleVolleyError(response, f.session, f.host, "")
    }

    override fun c(): Int {
        return 50000
    }

    override fun f(): Int {
        return 1
    }

    override fun e(error: z) {
        val a = host as RegisterActivity
        a.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        if (error.d.a == 401) {
            val app = a.application as AppApplication
            app.showMessage(a, a.getString(R.string.sessionexpired_title), a.getString(R.string.sessionexpired_message), "sessionExpired")
        }
    }
}
