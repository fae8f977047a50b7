package app.session

import android.view.View
import android.view.WindowManager
import app.util2.AppUtils
import lorvabex.activity.AppApplication
import lorvabex.activity.RegisterActivity
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

/**
 * g casts host to ListFragment and e casts it to RegisterActivity, so each callback works only
 * with its matching host.
 */
class ClientSessionHandler(private val host: Any) : Response.ErrorListener, RetryPolicy {

    override fun onErrorResponse(response: VolleyError) {
        val f = host as SipMiningFragment
        // When the fragment is not added, the shimmer and content layouts are left as they were.
        if (!f.isAdded)
            return
        f.shimmerLayout.stopShimmer()
        f.shimmerLayout.visibility = View.GONE
        f.contentLayout.visibility = View.VISIBLE
        AppUtils.handleVolleyError(response, f.sessionManager, f.requireActivity(), "")
    }

    override fun getCurrentTimeout(): Int {
        return 50000
    }

    override fun getCurrentRetryCount(): Int {
        return 1
    }

    override fun retry(error: VolleyError) {
        val a = host as RegisterActivity
        // Volley calls this on its network thread: the window is changed on the main thread.
        a.runOnUiThread { a.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) }
        if (error.networkResponse?.statusCode == 401) {
            val app = a.application as AppApplication
            app.showMessage(a, a.getString(R.string.sessionexpired_title), a.getString(R.string.sessionexpired_message), "sessionExpired")
        }
        throw error
    }
}
