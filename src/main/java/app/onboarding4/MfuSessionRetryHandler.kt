/*
 * Volley retry policy with a 50000 ms timeout that never retries. Each call to retry rethrows the
 * error, so the request fails at once. A 401 response first raises the session-expired dialog
 * through the application.
 */
package app.onboarding4

import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity

internal class MfuSessionRetryHandler(private val activity: MfuOnboardingActivity) : RetryPolicy {

    override fun getCurrentTimeout(): Int {
        return 50000
    }

    // A 401 response means the session has expired; ask the user to log in again
    override fun retry(error: VolleyError) {
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            val application = activity.application as AppApplication?
            application!!.showAlertDialog(
                activity,
                activity.getString(R.string.your_session_expired),
                activity.getString(R.string.please_login_to_browse),
                "sessionExpired"
            )
        }
        // Rethrowing tells Volley to stop and deliver the error to the request's listener.
        throw error
    }

    override fun getCurrentRetryCount(): Int {
        // Volley only reports this count; retry never allows another attempt.
        return 50000
    }
}
