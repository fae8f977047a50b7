/*
 * Volley retry policy shared by two screens, where kind picks how target is cast. Kind 0 expects
 * an MfuOnboardingActivity and any other kind a ClientActivity. Both timeout and retry count are
 * 50000 for every kind. Retry always rethrows, so no request is attempted again. A 401 response
 * first shows the session-expired dialog on that activity.
 */
package app.onboarding4

import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity
import lorvabex.client.activity.ClientActivity

/**
 * The target must match kind. Otherwise a 401 response triggers a ClassCastException in place of
 * the VolleyError.
 */
internal class OnboardingSessionRetryHandler(
    private val kind: Int,
    private val target: Any
) : RetryPolicy {

    override fun getCurrentTimeout(): Int {
        return when (kind) {
            0 -> 50000
            else -> 50000
        }
    }

    // A 401 response means the session has expired; ask the user to log in again
    override fun retry(error: VolleyError) {
        when (kind) {
            0 -> {
                if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                    // The cast happens only for 401 responses, so other errors never touch target.
                    val activity = target as MfuOnboardingActivity
                    (activity.application as AppApplication?)!!.showAlertDialog(
                        activity,
                        activity.getString(R.string.your_session_expired),
                        activity.getString(R.string.please_login_to_browse),
                        "sessionExpired"
                    )
                }
            }
            else -> {
                if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                    // Every kind other than 0 lands here, for example kind 1 or 5.
                    val activity = target as ClientActivity
                    (activity.application as AppApplication?)!!.showAlertDialog(
                        activity,
                        activity.getString(R.string.your_session_expired),
                        activity.getString(R.string.please_login_to_browse),
                        "sessionExpired"
                    )
                }
            }
        }
        // The error is rethrown even after the dialog is shown, so Volley gives up and reports the
        // failure.
        throw error
    }

    override fun getCurrentRetryCount(): Int {
        return when (kind) {
            0 -> 50000
            else -> 50000
        }
    }
}
