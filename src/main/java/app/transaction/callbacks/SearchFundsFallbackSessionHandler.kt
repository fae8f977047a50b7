/*
 * Volley retry policy whose variant picks both the screen for the session-expired dialog and the
 * reported retry count: variant 0 expects a SearchFundsActivity target, any other value an
 * OnlinePurchaseFragment. Whatever the variant, retry() rethrows the error, so no retry is made,
 * and the reported count of 1 or 50000 does not change that.
 */
package app.transaction.callbacks

import app.investment.OnlinePurchaseFragment
import lorvabex.R
import lorvabex.activity.AppApplication
import lorvabex.common.alltransactions.SearchFundsActivity
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

class SearchFundsFallbackSessionHandler(val variant: Int, val target: Any) :
    RetryPolicy {
    override fun retry(error: VolleyError) {
        when(variant){
            0->{
                // Only a 401 casts target, so other errors work with any target.
                if(error.networkResponse != null && error.networkResponse.statusCode == 401){
                    val activity = target as SearchFundsActivity
                    (activity.application as AppApplication).showDialog(activity,activity.getString(R.string.session_expired),activity.getString(R.string.session_expiry_message),"sessionExpired")
                }
            }

            else->{
                if(error.networkResponse != null && error.networkResponse.statusCode == 401){
                    // requireActivity() throws IllegalStateException when the fragment is not
                    // attached, so a detached fragment makes retry() throw that instead of the
                    // VolleyError.
                    val fragment = target as OnlinePurchaseFragment
                    // The !! throws NullPointerException when requireActivity() returns null, e.g. the fragment
                    // has no host.
                    val activity = fragment.requireActivity()
                    (activity.application as AppApplication).showDialog(fragment.requireActivity(),fragment.getString(R.string.session_expired),fragment.getString(R.string.session_expiry_message),"sessionExpired")
                }
            }
        }
        throw error
    }

    override fun getCurrentTimeout(): Int {
        // The same 50-second timeout for both variants.
        return when(variant){
            0->50000
            else->50000
        }
    }
    /**
     * Unlike getCurrentTimeout(), variant 0 returns 1 here; every other variant returns 50000.
     */
    override fun getCurrentRetryCount(): Int {
        return when(variant){
            0->1
            else->50000
        }
    }

}
