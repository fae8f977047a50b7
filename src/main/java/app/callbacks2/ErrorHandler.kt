/*
 * A Volley retry policy that shows the application's session-expired dialog on an HTTP 401
 * response and then rethrows the error. Kind 0 needs a SearchFragment target and any other kind a
 * SignatureUploadActivity, since each branch casts target.
 */
package app.callbacks2

import lorvabex.activity.AppApplication
import lorvabex.common.onboarding.signature.SignatureUploadActivity
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

class ErrorHandler(
    private val kind: Int,
    private val target: Any
) : RetryPolicy {
    /**
     * Volley reads this timeout in milliseconds.
     */
    override fun getCurrentTimeout(): Int = 50_000
    override fun getCurrentRetryCount(): Int = 50_000

    override fun retry(error: VolleyError) {
        // networkResponse is null when no response arrived, which the safe calls treat as not 401.
        val response = error.networkResponse
        when (kind) {
            0 -> {
                if (response?.statusCode == 401) {
                    val fragment = target as SearchFragment
                    val app = fragment.activity!!.application as AppApplication
                    app.showSessionExpiredDialog(fragment.activity, fragment.getString(R.string.logout), fragment.getString(R.string.you_have_been_away_session_expired_login_to_continue), "sessionExpired")
                }
            }
            else -> {
                if (response?.statusCode == 401) {
                    val activity = target as SignatureUploadActivity
                    val app = activity.application as AppApplication
                    app.showSessionExpiredDialog(activity, activity.getString(R.string.logout), activity.getString(R.string.you_have_been_away_session_expired_login_to_continue), "sessionExpired")
                }
            }
        }
        // Rethrowing makes Volley stop retrying and deliver the error to the request.
        throw error
    }
}
