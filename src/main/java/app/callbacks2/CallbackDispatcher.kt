/*
 * Routes a one-argument callback by kind: kinds 0 and 1 take a Boolean and show or hide the
 * progress indicator, any other kind takes an Int and shows the session-expired dialog on 401.
 * Each branch casts target, so its type must match the kind.
 */
package app.callbacks2

import app.progress.ProgressHelper
import lorvabex.activity.AppApplication
import app.goal.ProductGridFragment
import app.forms.AddNoteFragment

class CallbackDispatcher(private val kind: Int, private val target: Any) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?): Unit {
        when (kind) {
            0 -> { val loading = p1 as Boolean; val repository = target as OrderRepository; if (loading) { ProgressHelper.showProgress(repository.activity) } else { ProgressHelper.hideProgress() } }
            1 -> { val loading = p1 as Boolean; if (loading) { ProgressHelper.showProgress((target as AddNoteFragment).brokerActivity!!) } else { ProgressHelper.hideProgress() } }
            else -> {
                val code = p1 as Int
                // 401 is HTTP Unauthorized; any other code does nothing.
                if (code == 401) {
                    val app = (target as ProductGridFragment).requireActivity().application as AppApplication
                    app.showSessionExpiredDialog(target.activity, target.getString(R.string.logout), target.getString(R.string.you_have_been_away_session_expired_login_to_continue), "sessionExpired")
                }
            }
        }
    }
}
