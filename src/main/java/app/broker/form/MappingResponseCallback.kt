package app.broker.form

import androidx.fragment.app.Fragment
import app.util2.AppUtils
import app.util2.UserSession
import com.android.volley.VolleyError

/**
 * Error callback of the scheme-mapping fetch: the shared Volley error handling (message, or the
 * session-expired path) over the screen, while it is attached.
 */
class MappingResponseCallback(@JvmField val kind: Int, @JvmField val fragment: Fragment) : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        if (!fragment.isAdded) return
        val context = fragment.requireContext()
        AppUtils.handleVolleyError(error as VolleyError, UserSession.getInstance(context), context, "")
    }
}
