/*
 * Acts as a Volley RetryPolicy with a 50-second timeout for requests made from a ResultsScreen
 * (type 0) or a SystematicPlanFragment (any other type). On a 401, retry raises the
 * session-expired alert through AppApplication, then rethrows so that Volley makes no further
 * attempt.
 */
package app.portfolio

import app.network3.SystematicPlanFragment
import lorvabex.activity.AppApplication
import lorvabex.utils.BaseFragment
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

class ClientApiCallback(
    val fragment: BaseFragment,
    val type: Int
) : RetryPolicy {

    /**
     * Both types give 50,000, as does getCurrentRetryCount().
     */
    override fun getCurrentTimeout(): Int = if (type == 0) 50_000 else 50_000

    override fun retry(error: VolleyError) {
        if (type == 0) {
            // Only a 401 in error.networkResponse.statusCode raises the alert, and all other errors pass silently.
            if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                // requireActivity throws IllegalStateException if the fragment has been detached
                // by the time the error arrives.
                val fragment = this.fragment as ResultsScreen
                (fragment.requireActivity().application as AppApplication).showAlertDialog(
                    fragment.getActivity(),
                    fragment.getString(R.string.error_network),
                    fragment.getString(R.string.session_expired_message),
                    "sessionExpired"
                )
            }
        } else {
            if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                // Every type other than 0 lands here, so it must come with a
                // SystematicPlanFragment or this cast throws on a 401.
                val fragment = this.fragment as SystematicPlanFragment
                (fragment.getActivity()!!.application as AppApplication).showAlertDialog(
                    fragment.getActivity(),
                    fragment.getString(R.string.error_network),
                    fragment.getString(R.string.session_expired_message),
                    "sessionExpired"
                )
            }
        }
        // Throwing, even after a 401, ends the request at its first failure.
        throw error
    }

    override fun getCurrentRetryCount(): Int = if (type == 0) 50_000 else 50_000
}
