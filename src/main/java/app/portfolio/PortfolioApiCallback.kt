package app.portfolio

import app.forms2.PurchaseFragment
import lorvabex.activity.AppApplication
import lorvabex.utils.BaseFragment
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

/**
 * For a 401, type 0 takes any fragment, such as the investor's payment one, and any other type a
 * PurchaseFragment. Pairing a type other than 0 with another fragment throws ClassCastException.
 */
class PortfolioApiCallback(
        val fragment: BaseFragment,
        val type: Int
    ) : RetryPolicy {
        /**
         * Every type returns 50000, the same as getCurrentRetryCount().
         */
        override fun getCurrentTimeout(): Int {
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
                    val fragment: BaseFragment = this@PortfolioApiCallback.fragment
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
                    val fragment: PurchaseFragment = this@PortfolioApiCallback.fragment as PurchaseFragment
                    (fragment.getActivity()!!.application as AppApplication).showAlertDialog(
                        fragment.getActivity(),
                        fragment.getString(R.string.error_network),
                        fragment.getString(R.string.session_expired_message),
                        "sessionExpired"
                    )
                }
            }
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
