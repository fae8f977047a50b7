package app.listeners

import android.view.View
import com.google.android.material.snackbar.Snackbar
import lorvabex.activity.AppApplication
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

class SessionErrorHandler(private val target: Any) : RetryPolicy {
    override fun retry(error: VolleyError) {
        // Only a 401 status shows the session-expired prompt; every other error is ignored.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            val fragment = target as FatcaDetailsFragment
            val app = fragment.requireActivity().application as AppApplication
            app.showAppAlert(fragment.activity, fragment.getString(R.string.session_expired), fragment.getString(R.string.session_expired_message), "sessionExpired")
        }
        throw error
    }

    override fun getCurrentTimeout() = 50000
    override fun getCurrentRetryCount() = 50000

    /**
     * target must also be a Snackbar, which is dismissed; the view is hidden only while it is
     * attached to a parent.
     */
    fun onRetryClick(view: View) {
        if (view.parent != null) {
            view.visibility = View.GONE
        }
        (target as Snackbar).dismiss()
    }
}
