package app.listeners

import android.view.View
import Q3.r_2
import lorvabex.activity.AppApplication
import v2.w_2
import v2.z

class SessionErrorHandler(private val target: Any) : w_2 {
    override fun e(error: z) {
        // Only a 401 status shows the session-expired prompt; every other error is ignored.
        if (error.d.a == 401) {
            val fragment = target as FatcaDetailsFragment
            val app = fragment.requireActivity().application as AppApplication
            app.o(fragment.activity, fragment.getString(2131954519), fragment.getString(2131954467), "sessionExpired")
        }
    }

    override fun c() = 50000
    override fun f() = 50000

    /**
     * target must also be an r_2, since a(0) is called on it; the view is hidden only while it is
     * attached to a parent.
     */
    fun onRetryClick(view: View) {
        if (view.parent != null) {
            view.visibility = View.GONE
        }
        (target as r_2).a(0)
    }
}
