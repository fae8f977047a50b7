package app.order

import lorvabex.activity.AppApplication
import lorvabex.common.allorderstatus.BseOrderStatusActivity
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

internal class OrderStatusCallbackAdapter(private val switchId:Int, private val obj:Any) : RetryPolicy {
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
        // With 0, obj must be a BseOrderStatusActivity and only 401 acts; otherwise obj must be an
        // (Int) -> Unit and receives the code, or -1 when d is null.
        when(switchId) {
            0 -> {
                if(volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 401) {
                    val activity = obj as BseOrderStatusActivity
                    (activity.application as AppApplication).showMessage(activity,activity.getString(
                        2131954519), activity.getString(2131954467),"sessionExpired")
                }
            }
            else -> {
                (obj as (Int) -> Unit)(volleyError.networkResponse?.statusCode ?: -1)
            }
        }
        throw volleyError
    }
}
