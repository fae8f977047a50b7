package app.portfolio

import android.view.View
import app.util2.AppUtils
import app.util2.UserSession
import com.android.volley.Response
import com.android.volley.VolleyError

/**
 * Error side of the portfolio summary request sent after the view sheet's filter changes: the
 * loader stops, the summary shows again and the failure is reported the app's usual way.
 */
class SummaryErrorListener(private val fragment: PortfolioFragment) : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError) {
        if (!fragment.isAdded) return
        fragment.summaryLoader?.stopShimmer()
        fragment.summaryLoader?.visibility = View.GONE
        fragment.summaryContent?.visibility = View.VISIBLE
        val session = fragment.userSession ?: UserSession.getInstance(fragment.requireContext())
        AppUtils.handleVolleyError(error, session, fragment.requireContext(), "")
    }
}
