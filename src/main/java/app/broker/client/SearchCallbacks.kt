package app.broker.client

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.fragment.app.Fragment
import app.R
import app.ui.callbacks.Z_2
import app.ui.callbacks.c_2
import lorvabex.activity.AppApplication
import o.G1_2
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

/**
 * kind and target must match. a, b, d, g and h cast target to Z_2. e casts it to ClientListAdapter
 * for kind 0 and to Fragment otherwise.
 */
class SearchCallbacks(
    @JvmField val kind: Int,
    @JvmField val target: Any
) : RetryPolicy, c_2 {

    override fun a(id: Int) {
        val delegate = target as Z_2
        delegate.C()
        val actionBar = delegate.r
        actionBar?.o(id)
    }

    override fun b(drawable: Drawable?, id: Int) {
        val delegate = target as Z_2
        delegate.C()
        val actionBar = delegate.r
        if (actionBar != null) {
            actionBar.q(drawable)
            actionBar.o(id)
        }
    }

    /**
     * Both kinds return 50000, so kind never changes c or f.
     */
    override fun getCurrentTimeout(): Int {
        return when (kind) {
            0 -> 50000
            else -> 50000
        }
    }

    override fun d(): Context {
        return (target as Z_2).z()
    }

    override fun retry(error: VolleyError) {
        when (kind) {
            // Only a 401 read from error.networkResponse.statusCode opens the session expired dialog. Other errors are
            // ignored here.
            0 -> if (error.networkResponse.statusCode == 401) {
                val adapter = target as ClientListAdapter
                val app = adapter.application
                val context = adapter.context
                app.showSessionExpiredDialog(
                    context,
                    context.getString(R.string.alert),
                    adapter.context.getString(R.string.session_expired),
                    "sessionExpired"
                )
            }

            else -> if (error.networkResponse.statusCode == 401) {
                val fragment = target as Fragment
                // The fragment must still be attached when the error arrives, or activity!! throws
                // NullPointerException.
                val activity = fragment.activity!!
                (activity.application as AppApplication).showSessionExpiredDialog(
                    fragment.activity,
                    fragment.getString(R.string.alert),
                    fragment.getString(R.string.session_expired),
                    "sessionExpired"
                )
            }
        }
    }

    override fun getCurrentRetryCount(): Int {
        return when (kind) {
            0 -> 50000
            else -> 50000
        }
    }

    override fun g(): Boolean {
        val delegate = target as Z_2
        delegate.C()
        val actionBar = delegate.r
        return actionBar != null && (actionBar.d() and 4) != 0
    }

    override fun h(): Drawable? {
        val typedArray = G1_2.e((target as Z_2).z(), null, intArrayOf(2130969206))
        val drawable = typedArray.b(0)
        typedArray.g()
        return drawable
    }
}
