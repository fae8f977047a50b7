package app.order

import app.R
import lorvabex.activity.AppApplication
import lorvabex.common.allorderstatus.BseOrderStatusActivity
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

internal class OrderStatusCallbackAdapter(private val switchId:Int, private val target:Any) : RetryPolicy {
    /**
     * Both branches give 50000, so switchId does not change getCurrentTimeout() or getCurrentRetryCount().
     */
    override fun getCurrentTimeout():Int =
        when(switchId) {
            0 -> 50000
            else -> 50000
        }

    override fun getCurrentRetryCount():Int =
        when(switchId) {
            0 -> 50000
            else -> 50000
        }

    @Suppress("UNCHECKED_CAST")
    override fun retry(volleyError:VolleyError) {
        // With 0, target must be a BseOrderStatusActivity and only 401 acts; otherwise target must be an
        // (Int) -> Unit and receives the code, or -1 when networkResponse is null.
        when(switchId) {
            0 -> {
                if(volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 401) {
                    val activity = target as BseOrderStatusActivity
                    (activity.application as AppApplication).showMessage(activity,activity.getString(
                        R.string.session_expired), activity.getString(R.string.session_expired_message),"sessionExpired")
                }
            }
            else -> {
                (target as (Int) -> Unit)(volleyError.networkResponse?.statusCode ?: -1)
            }
        }
        throw volleyError
    }
}
