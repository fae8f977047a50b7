package app.order

import app.R
import app.investment.OnlinePurchaseFragment
import contextfix.ContextUtils
import app.util2.AppUtils
import lorvabex.activity.AppApplication
import lorvabex.common.allorderstatus.BseOrderOTP
import com.android.volley.VolleyError

internal class SessionExpiryCallback(private val switchId:Int, private val target:Any) : (Any?) -> Unit {
    override fun invoke(p1:Any?) {
        // switchId decides the casts: 0 expects a VolleyError and a BseOrderOTP; any other value expects an
        // Int and an OnlinePurchaseFragment.
        when(switchId) {
            0 -> {
                val error = p1 as VolleyError
                // Handling the VolleyError from the BseOrderOTP
                AppUtils.handleVolleyError(error, (target as BseOrderOTP).session, target, "")
            }
            else -> {
                // Handling the status code from OnlinePurchaseFragment
                val code = p1 as Int
                // Any code other than 401 is ignored.
                if(code == 401) {
                    val fragment = target as OnlinePurchaseFragment
                    // Using ContextUtils.getApplication() for context retrieval
                    (ContextUtils.getApplication(fragment.requireContext()) as AppApplication).showMessage(fragment.requireContext(), fragment.getString(R.string.session_expired), fragment.getString(
                        R.string.session_expired_message
                    ),"sessionExpired")
                }
            }
        }
    }
}
