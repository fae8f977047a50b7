/*
 * A Volley retry policy whose behaviour is picked by kind: every kind gets a 50000 ms (50 s)
 * timeout. On an HTTP 401, retry asks AppApplication to show the session-expired dialog from the
 * owning fragment, then rethrows. kind 1 expects a KraDetailsFragment owner, and any other kind
 * expects a SwpFragment2.
 */
package app.di

import app.onboarding4.KraDetailsFragment
import app.network3.SwpFragment2
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import androidx.fragment.app.Fragment

/**
 * Handles request errors for the fragment it was built with.
 */
class DependencyModule : RetryPolicy {

    /**
     * Fixed at construction; it picks both the branch in each switch and the type that retry casts
     * owner to.
     */
    val kind: Int

    // The fragment whose requests this policy serves
    var owner: Any? = null

    constructor(fragment: Fragment, kind: Int) {
        this.kind = kind
        owner = fragment
    }

    override fun getCurrentTimeout(): Int {
        when (kind) {
            1 -> return 50000
            else -> return 50000
        }
    }

    /**
     * Volley calls this after a failed attempt, and rethrowing every error ends its attempt loop,
     * so no request is ever retried whatever getCurrentRetryCount reports. Only a response with
     * status 401 triggers the dialog; a timeout or a failed connection carries no networkResponse
     * and is simply rethrown.
     */
    override fun retry(error: VolleyError) {
        when (kind) {
            1 -> if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                // Fails with ClassCastException if owner is not a KraDetailsFragment, and
                // requireActivity throws if the fragment is detached.
                val fragment = owner as KraDetailsFragment
                (fragment.requireActivity().application as AppApplication).showSessionExpiredDialog(
                    fragment.activity,
                    fragment.getString(R.string.session_expired),
                    fragment.getString(R.string.session_expired_message),
                    "sessionExpired"
                )
            }
            else -> if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                val fragment = owner as SwpFragment2
                // activity!! throws if the SwpFragment2 is no longer attached to an activity.
                val activity = fragment.activity!!
                (activity.application as AppApplication).showSessionExpiredDialog(
                    fragment.activity,
                    fragment.getString(R.string.session_expired),
                    fragment.getString(R.string.session_expired_message),
                    "sessionExpired"
                )
            }
        }
        throw error
    }

    override fun getCurrentRetryCount(): Int {
        when (kind) {
            1 -> return 50000
            else -> return 50000
        }
    }
}
