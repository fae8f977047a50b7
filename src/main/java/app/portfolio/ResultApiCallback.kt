package app.portfolio

import app.forms2.PurchaseFragment
import app.network3.SwitchFundFragment
import lorvabex.activity.AppApplication
import lorvabex.utils.BaseFragment
import app.util2.AppUtils
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

/**
 * For a 401, type 1 expects a SwitchFundFragment and any other type a PurchaseFragment. onErrorResponse
 * always expects a PurchaseFragment. A mismatched fragment throws ClassCastException.
 */
class ResultApiCallback(
        val fragment: BaseFragment,
        val type: Int
    ) : Response.ErrorListener, RetryPolicy {
        /**
         * Both branches return 50000, so type never changes this value.
         */
        override fun getCurrentTimeout(): Int {
            if (type == 1) {
                return 50000
            } else {
                return 50000
            }
        }

        override fun retry(error: VolleyError) {
            if (type == 1) {
                // Only a 401 in error.networkResponse.statusCode shows the session-expired alert, and every other error
                // is ignored here.
                if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                    val fragment: SwitchFundFragment = this@ResultApiCallback.fragment as SwitchFundFragment
                    (fragment.requireActivity().application as AppApplication).showAlertDialog(
                        fragment.getActivity(),
                        fragment.getString(R.string.error_network),
                        fragment.getString(R.string.session_expired_message),
                        "sessionExpired"
                    )
                }
            } else {
                if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                    // getActivity() must be non-null here or !! throws.
                    val fragment: PurchaseFragment = this@ResultApiCallback.fragment as PurchaseFragment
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
            if (type == 1) {
                return 50000
            } else {
                return 50000
            }
        }

        override fun onErrorResponse(error: VolleyError) {
            val fragment: PurchaseFragment = this.fragment as PurchaseFragment
            // When isAdded is false the error is dropped without any handling.
            if (!fragment.isAdded) {
                return
            }
            AppUtils.handleVolleyError(error, fragment.investor!!, fragment.requireContext(), "")
        }
    }
