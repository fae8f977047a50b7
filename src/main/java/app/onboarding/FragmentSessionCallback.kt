/*
 * Volley retry policy shared by two fragments, with fragmentId choosing how rootView is cast. Id 0
 * expects a BankStepPage and any other id a DetailFragment. On an HTTP 401 reply it shows the
 * session-expired alert through the fragment's activity and Application. Every error is then
 * rethrown, so the request never retries. The fragment passed in must match its id, or the cast
 * throws a ClassCastException.
 */
package app.onboarding

import app.investment.DetailFragment
import lorvabex.activity.AppApplication
import lorvabex.utils.BaseFragment
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

class FragmentSessionCallback(
    private val rootView: BaseFragment,
    private val fragmentId: Int
) : RetryPolicy {
    /**
     * getCurrentTimeout() and getCurrentRetryCount() return 50000 for every fragmentId.
     */
    override fun getCurrentTimeout(): Int {
        when (fragmentId) {
            0 -> return 50000
            1 -> return 50000
        }
        return 50000
    }

    override fun getCurrentRetryCount(): Int {
        when (fragmentId) {
            0 -> return 50000
            1 -> return 50000
        }
        return 50000
    }

    override fun retry(error: VolleyError) {
        when (fragmentId) {
            0 -> {
                if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                    // Shadows the field with the cast fragment; activity!! throws if the fragment
                    // is detached when the error arrives.
                    val rootView = (rootView as BankStepPage)
                    (rootView.activity!!.application as AppApplication).showAlertDialog(
                        rootView.activity,
                        rootView.getString(R.string.sessionexpire),
                        rootView.getString(R.string.sessiontext),
                        "sessionExpired"
                    )
                }
            }
            else -> {
                if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                    // Any fragmentId other than 0, such as 1 or 5, takes this DetailFragment cast.
                    val rootView = (rootView as DetailFragment)
                    (rootView.activity!!.application as AppApplication).showAlertDialog(
                        rootView.activity,
                        rootView.getString(R.string.sessionexpire),
                        rootView.getString(R.string.sessiontext),
                        "sessionExpired"
                    )
                }
            }
        }
        // Rethrown after either branch, so Volley makes no further attempt and calls the error
        // listener.
        throw error
    }
}
