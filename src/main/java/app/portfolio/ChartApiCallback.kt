/*
 * Serves as the Volley RetryPolicy for requests made from a ResultsScreen (type 0) or a
 * SystematicPlanFragment (any other type). Volley reads the timeout before each attempt and calls
 * retry when one fails. retry shows the app's session-expired alert on an HTTP 401 and then
 * rethrows, so a request using this policy is never attempted a second time.
 */
package app.portfolio

import app.network3.SystematicPlanFragment
import lorvabex.activity.AppApplication
import lorvabex.utils.BaseFragment
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

/**
 * type picks the class retry casts fragment to on a 401: 0 means ResultsScreen and anything else
 * SystematicPlanFragment. A mismatch throws ClassCastException only when a 401 arrives.
 */
class ChartApiCallback(
        val fragment: BaseFragment,
        val type: Int
    ) : RetryPolicy {
        /**
         * Every type returns 50000, the same as getCurrentRetryCount().
         */
        override fun getCurrentTimeout(): Int {
            // Volley reads this in milliseconds, so each attempt may wait up to 50 seconds.
            if (type == 0) {
                return 50000
            } else {
                return 50000
            }
        }

        override fun retry(error: VolleyError) {
            if (type == 0) {
                // Only a 401 in error.networkResponse.statusCode is handled, and other errors produce nothing.
                if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                    // requireActivity throws IllegalStateException if the fragment is no longer
                    // attached when the 401 comes back.
                    val fragment: ResultsScreen = this@ChartApiCallback.fragment as ResultsScreen
                    (fragment.requireActivity().application as AppApplication).showAlertDialog(
                        fragment.getActivity(),
                        fragment.getString(R.string.error_network),
                        fragment.getString(R.string.session_expired_message),
                        "sessionExpired"
                    )
                }
            } else {
                if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                    // getActivity() must be non-null here, otherwise !! throws.
                    val fragment: SystematicPlanFragment = this@ChartApiCallback.fragment as SystematicPlanFragment
                    (fragment.getActivity()!!.application as AppApplication).showAlertDialog(
                        fragment.getActivity(),
                        fragment.getString(R.string.error_network),
                        fragment.getString(R.string.session_expired_message),
                        "sessionExpired"
                    )
                }
            }
            // Rethrowing tells Volley to stop, so after the first failure the error goes on to the
            // request's error listener, whatever its status.
            throw error
        }

        override fun getCurrentRetryCount(): Int {
            if (type == 0) {
                return 50000
            } else {
                return 50000
            }
        }
    }
