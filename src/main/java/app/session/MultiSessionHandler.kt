/*
 * A Volley retry policy whose retry shows the session-expired message through AppApplication on
 * HTTP 401 and then rethrows the error, so a failed request is not retried. kind picks the target:
 * 0 is SipMiningFragment, 1 is ContentFragment, 2 is RegisterActivity, and any other value is
 * DetailFragment.
 */
package app.session

import android.view.WindowManager
import app.investment.DetailFragment
import lorvabex.activity.AppApplication
import lorvabex.activity.RegisterActivity
import lorvabex.reports.ContentFragment
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

class MultiSessionHandler(private val kind: Int, private val target: Any) : RetryPolicy {

    override fun getCurrentTimeout(): Int {
        // The when has only an else branch, so every kind gets a 50000 ms timeout. The retry count
        // is also 50000, yet retry never returns normally.
        return when (kind) {
            else -> 50000
        }
    }

    override fun getCurrentRetryCount(): Int {
        return when (kind) {
            else -> 50000
        }
    }

    override fun retry(error: VolleyError) {
        when (kind) {
            0 -> {
                // A null networkResponse, as when no response arrived, skips the message. The
                // target is cast only on 401, so a wrong target type fails only then.
                if (error.networkResponse?.statusCode == 401) {
                    val f = target as SipMiningFragment
                    // requireActivity throws IllegalStateException if the fragment is no longer
                    // attached.
                    val app = f.requireActivity().application as AppApplication
                    app.showMessage(f.requireActivity(), f.getString(R.string.sessionexpired_title), f.getString(R.string.sessionexpired_message), "sessionExpired")
                }
            }
            1 -> {
                if (error.networkResponse?.statusCode == 401) {
                    val f = target as ContentFragment
                    val app = f.requireActivity().application as AppApplication
                    app.showMessage(f.requireActivity(), f.getString(R.string.sessionexpired_title), f.getString(R.string.sessionexpired_message), "sessionExpired")
                }
            }
            2 -> {
                val a = target as RegisterActivity
                // Cleared before the status check, so the window takes touches again after any
                // error, not only 401. Volley calls this on its network thread, so it goes to the
                // main thread.
                a.runOnUiThread { a.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) }
                if (error.networkResponse?.statusCode == 401) {
                    val app = a.application as AppApplication
                    app.showMessage(a, a.getString(R.string.sessionexpired_title), a.getString(R.string.sessionexpired_message), "sessionExpired")
                }
            }
            else -> {
                if (error.networkResponse?.statusCode == 401) {
                    val f = target as DetailFragment
                    val app = f.requireActivity().application as AppApplication
                    app.showMessage(f.requireActivity(), f.getString(R.string.sessionexpired_title), f.getString(R.string.sessionexpired_message), "sessionExpired")
                }
            }
        }
        // The error is thrown after every branch, so Volley stops and passes it on to the
        // request's error listener.
        throw error
    }
}
