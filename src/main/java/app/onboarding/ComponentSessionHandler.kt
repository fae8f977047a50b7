/*
 * Maps an integer kind to one of four screens and acts as a Volley retry policy for that screen's
 * requests. When a request fails with HTTP 401, it shows the session-expired dialog through
 * AppApplication and then rethrows. The owner is typed as ComponentCallbacks, which both
 * activities and fragments implement, so one field holds either, and retry casts it to the type
 * the kind implies. Kinds 0, 1 and 3 map to FatcaDetailsFragment, BseNseInvestOrderActivity and
 * DocSubmitActivity; kind 2 and every other value fall through to AccountFragment.
 */
package app.onboarding

import android.content.ComponentCallbacks
import app.accounts.AccountFragment
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import lorvabex.common.allorderstatus.BseNseInvestOrderActivity
import lorvabex.common.onboarding.DocSubmitActivity

/**
 * Parameters come as callbacks, then kind, the reverse of the other kind-based classes in this
 * package, so callers must pass them in this order.
 */
class ComponentSessionHandler(
        private val callbacks: ComponentCallbacks,
    private val kind: Int
): RetryPolicy {

    /**
     * Every arm yields 50000 ms; the separate arms only mirror the kinds that retry tells apart.
     */
    override fun getCurrentTimeout(): Int {
        when (kind) {
            0 -> return 50000
            1 -> return 50000
            3 -> return 50000
            else -> return 50000
        }
    }

    /**
     * The unconditional throw at the end means Volley makes no further attempt, so whether
     * getCurrentRetryCount returns 50000 or 2 does not change how many attempts are made.
     */
    override fun retry(error: VolleyError) {
        when (kind) {
            0 -> if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                val fragment = callbacks as FatcaDetailsFragment
                (fragment.requireActivity().application as AppApplication).showSessionExpiredDialog(
                    fragment.activity,
                    fragment.getString(R.string.session_expired),
                    fragment.getString(R.string.session_expired_message),
                    "sessionExpired"
                )
            }
            1 -> if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                val activity = callbacks as BseNseInvestOrderActivity
                (activity.application as AppApplication).showSessionExpiredDialog(
                    activity,
                    activity.getString(R.string.session_expired),
                    activity.getString(R.string.session_expired_message),
                    "sessionExpired"
                )
            }
            // There is no arm for kind 2, so kind 2 reaches the AccountFragment branch below.
            3 -> if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                val activity = callbacks as DocSubmitActivity
                (activity.application as AppApplication).showSessionExpiredDialog(
                    activity,
                    activity.getString(R.string.session_expired),
                    activity.getString(R.string.session_expired_message),
                    "sessionExpired"
                )
            }
            else -> if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                // A wrong owner type fails this cast with ClassCastException, and activity!!
                // throws if the fragment has been detached.
                val fragment = callbacks as AccountFragment
                (fragment.activity!!.application as AppApplication).showSessionExpiredDialog(
                    fragment.activity,
                    fragment.getString(R.string.session_expired),
                    fragment.getString(R.string.session_expired_message),
                    "sessionExpired"
                )
            }
        }
        throw error
    }

    /**
     * Unlike getCurrentTimeout(), this returns 2 for any kind other than 0, 1 or 3.
     */
    override fun getCurrentRetryCount(): Int {
        when (kind) {
            0 -> return 50000
            1 -> return 50000
            3 -> return 50000
            else -> return 2
        }
    }
}
