/*
 * Serves two roles, chosen by what target holds. As a Volley retry policy, kind 0 casts target to
 * MfuOnboardingActivity, kind 1 to ClientActivity, and any other kind to StpFragment. A 401
 * response shows the session-expired dialog there, and the error is then always rethrown, so
 * nothing is retried. Timeout and retry count are 50000 for every kind. As an option listener,
 * target is cast to FormFragment whatever kind is.
 */
package app.onboarding4

import app.client.profile.FormFragment
import app.clientlist.OptionSelectListener
import app.network3.StpFragment
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity
import lorvabex.client.activity.ClientActivity

/**
 * An instance works only in the role its target fits. A FormFragment target cannot serve as the
 * retry policy, and an activity target cannot serve as the option listener.
 */
internal class SessionExpiryHandler2(
    private val kind: Int,
    private val target: Any
) : RetryPolicy, OptionSelectListener {

    override fun getCurrentTimeout(): Int {
        return when (kind) {
            0 -> 50000
            1 -> 50000
            else -> 50000
        }
    }

    // A 401 response means the session has expired; ask the user to log in again
    override fun retry(error: VolleyError) {
        when (kind) {
            0 -> {
                if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                    val activity = target as MfuOnboardingActivity
                    val application = activity.application as AppApplication?
                    application!!.showAlertDialog(
                        activity,
                        activity.getString(R.string.your_session_expired),
                        activity.getString(R.string.please_login_to_browse),
                        "sessionExpired"
                    )
                }
            }
            1 -> {
                if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                    // Kind 1 is kept apart from the fallback branch because the fallback expects a
                    // fragment rather than an activity.
                    val activity = target as ClientActivity
                    val application = activity.application as AppApplication?
                    application!!.showAlertDialog(
                        activity,
                        activity.getString(R.string.your_session_expired),
                        activity.getString(R.string.please_login_to_browse),
                        "sessionExpired"
                    )
                }
            }
            else -> {
                if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                    val f = target as StpFragment
                    // f.activity is null once the fragment is detached. The !! then throws
                    // NullPointerException in place of the VolleyError.
                    val application = f.activity!!.application as AppApplication?
                    application!!.showAlertDialog(
                        f.activity,
                        f.getString(R.string.your_session_expired),
                        f.getString(R.string.please_login_to_browse),
                        "sessionExpired"
                    )
                }
            }
        }
        // Rethrowing after any branch makes Volley end the request with this error.
        throw error
    }

    override fun getCurrentRetryCount(): Int {
        // Each branch returns the same count, so kind has no effect here.
        return when (kind) {
            0 -> 50000
            1 -> 50000
            else -> 50000
        }
    }

    override fun onOptionSelected(position: Int) {
        val f = target as FormFragment
        // Each position maps to a fixed dispatch code with a null argument. For example, position
        // 2 sends 6 and position 3 sends 4. Positions outside 0–3 do nothing.
        when (position) {
            0 -> f.saveCoroutine.dispatch(7, null)
            1 -> f.saveCoroutine.dispatch(8, null)
            2 -> f.saveCoroutine.dispatch(6, null)
            3 -> f.saveCoroutine.dispatch(4, null)
        }
    }
}
