package app.onboarding5

import android.view.View
import app.accounts.AccountFragment
import app.progress.ProgressHelper
import app.util2.AppUtils
import lorvabex.activity.AppApplication
import lorvabex.activity.ResetPasswordActivity
import lorvabex.common.onboarding.DocSubmitActivity

/**
 * kind picks the host for e: 0 expects DocSubmitActivity and any other value expects
 * ResetPasswordActivity. g always casts target to AccountFragment.
 */
internal class SessionAwareCallback(
    private val kind: Int,
    private val target: Any
) : v2.w_2, v2.t_2 {

    override fun c(): Int = when (kind) {
        0 -> 50000
        else -> 50000
    }

    override fun e(error: v2.z) {
        when (kind) {
            0 -> {
                // The session-expired prompt is shown only when error.d.a is 401; other errors are
                // ignored here.
                if (error.d.a == 401) {
                    val activity = target as DocSubmitActivity
                    (activity.application as AppApplication).showSessionExpired(
                        activity, activity.getString(2131954519), activity.getString(2131954467), "sessionExpired"
                    )
                }
            }
            else -> {
                if (error.d.a == 401) {
                    val activity = target as ResetPasswordActivity
                    (activity.application as AppApplication).showSessionExpired(
                        activity, activity.getString(2131954519), activity.getString(2131954467), "sessionExpired"
                    )
                }
            }
        }
    }

    override fun f(): Int = when (kind) {
        0 -> 50000
        else -> 0
    }

    override fun g(error: v2.z) {
        ProgressHelper.hideProgress()
        val fragment = target as AccountFragment
        // The progress indicator is already hidden before this check, so it is cleared even when
        // the fragment is not ready.
        if (!fragment.isFragmentReady()) return
        fragment.shimmerView.stopShimmer()
        fragment.shimmerView.visibility = View.GONE
        // The list is emptied and the empty view shown, so a failed load leaves no stale rows.
        fragment.adapter.updateList("", ArrayList())
        fragment.emptyView.visibility = View.VISIBLE
        AppUtils.handleVolleyError(error, fragment.userSession, fragment.context, "")
    }
}
