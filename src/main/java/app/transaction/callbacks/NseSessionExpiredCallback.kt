/*
 * Serves two roles, each casting target to its own type. As a Volley retry policy it treats target
 * as an NseTransactionActivity, calls showSessionExpiredDialog on a 401 and rethrows every error,
 * so no retry is made. As an error listener it treats target as an MfuFragmentState, hides the
 * progress view, shows the content and hands the error to AppUtils.handleVolleyError.
 */
package app.transaction.callbacks

import android.view.View
import app.util2.AppUtils
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import lorvabex.common.alltransactions.NseTransactionActivity
import lorvabex.fragment.MfuFragmentState

class NseSessionExpiredCallback(val target: Any) : RetryPolicy, Response.ErrorListener {
    override fun getCurrentTimeout(): Int {
        return 50000
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }

    override fun retry(error: VolleyError) {
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            target as NseTransactionActivity
            (target.application as AppApplication).showSessionExpiredDialog(target, target.getString(R.string.session_expired), target.getString(R.string.your_session_has_expired_please_sign_in_to_your_account_again_to_access_our_services), "sessionExpired")
        }
        throw error
    }

    override fun onErrorResponse(error: VolleyError) {
        val frg = target as MfuFragmentState
        // A fragment that is not added is left untouched, so its views are not used after it
        // leaves its activity.
        if (!frg.isAdded) return
        frg.progressView.hide()
        frg.progressView.visibility = View.GONE
        frg.contentView.visibility = View.VISIBLE
        AppUtils.handleVolleyError(error, frg.session, frg.appContext,"")
    }
}
