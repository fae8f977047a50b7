/*
 * Volley retry policy shared by two fragments, chosen by kind. Kind 0 treats the stored fragment
 * as a FatcaDetailsFragment, and any other kind treats it as a StatusFragment. On a 401 it shows
 * the session-expired dialog through AppApplication, and every error is rethrown afterwards, so no
 * retry happens.
 */
package app.listeners

import app.portfolio.StatusFragment
import lorvabex.activity.AppApplication
import lorvabex.utils.BaseFragment
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

/**
 * Session error handler of a fragment's request: a 401 shows the session-expired dialog.
 */
class ProtoFieldWriter : RetryPolicy {
    private val kind: Int
    private val output: Any

    constructor(fragment: BaseFragment, kind: Int) {
        this.kind = kind
        this.output = fragment
    }

    /**
     * 50000 ms for every kind.
     */
    override fun getCurrentTimeout(): Int = when (kind) {
        0 -> 50000
        else -> 50000
    }

    override fun retry(error: VolleyError) {
        when (kind) {
            0 -> {
                if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                    // Kind 0 with a fragment of another type throws ClassCastException on a 401.
                    val target = output as FatcaDetailsFragment
                    val app = target.requireActivity().application as AppApplication
                    app.showSessionExpiredDialog(target.activity, target.getString(R.string.session_expired), target.getString(R.string.session_expired_message), "sessionExpired")
                }
            }
            else -> {
                if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                    val target = output as StatusFragment
                    // The StatusFragment must be attached, or the !! throws before the dialog.
                    val app = target.activity!!.application as AppApplication
                    app.showSessionExpiredDialog(target.activity, target.getString(R.string.session_expired), target.getString(R.string.session_expired_message), "sessionExpired")
                }
            }
        }
        throw error
    }

    override fun getCurrentRetryCount(): Int = when (kind) {
        0 -> 50000
        else -> 50000
    }

}
