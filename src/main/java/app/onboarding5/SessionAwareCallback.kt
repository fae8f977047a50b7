/*
 * Acts both as a Volley retry policy and as an error listener. retry uses kind to pick the host: a
 * 401 shows the application's session-expired prompt from a DocSubmitActivity for kind 0 or from a
 * ResetPasswordActivity for other kinds. It then rethrows the error. onErrorResponse ignores kind
 * and treats target as an AccountFragment, hiding its loading state and showing an empty list.
 */
package app.onboarding5

import android.view.View
import app.accounts.AccountFragment
import app.progress.ProgressHelper
import app.util2.AppUtils
import lorvabex.activity.AppApplication
import lorvabex.activity.ResetPasswordActivity
import lorvabex.common.onboarding.DocSubmitActivity
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

internal class SessionAwareCallback(
    private val kind: Int,
    private val target: Any
) : RetryPolicy, Response.ErrorListener {

    override fun getCurrentTimeout(): Int = when (kind) {
        0 -> 50000
        else -> 50000
    }

    override fun retry(error: VolleyError) {
        when (kind) {
            0 -> {
                // The session-expired prompt is shown only when error.networkResponse.statusCode is 401; other errors are
                // ignored here.
                if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                    val activity = target as DocSubmitActivity
                    (activity.application as AppApplication).showSessionExpired(
                        activity, activity.getString(2131954519), activity.getString(2131954467), "sessionExpired"
                    )
                }
            }
            else -> {
                if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                    val activity = target as ResetPasswordActivity
                    (activity.application as AppApplication).showSessionExpired(
                        activity, activity.getString(2131954519), activity.getString(2131954467), "sessionExpired"
                    )
                }
            }
        }
        // Rethrowing ends the request at its first failure, whatever getCurrentRetryCount reports.
        // Volley then passes the error to the request's error listener.
        throw error
    }

    override fun getCurrentRetryCount(): Int = when (kind) {
        0 -> 50000
        else -> 0
    }

    override fun onErrorResponse(error: VolleyError) {
        ProgressHelper.hideProgress()
        val fragment = target as AccountFragment
        // Returns before touching any views when the fragment is not ready. The progress indicator
        // has already been hidden by then.
        if (!fragment.isFragmentReady()) return
        fragment.shimmerView.stopShimmer()
        fragment.shimmerView.visibility = View.GONE
        fragment.adapter.updateList("", ArrayList<Any?>())
        fragment.emptyView.visibility = View.VISIBLE
        AppUtils.handleVolleyError(error, fragment.userSession, fragment.context, "")
    }
}
