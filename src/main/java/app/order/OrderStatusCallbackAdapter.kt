package app.order

import lorvabex.activity.AppApplication
import lorvabex.common.allorderstatus.BseOrderStatusActivity
import v2.w_2
import v2.z

internal class OrderStatusCallbackAdapter(private val switchId:Int, private val obj:Any) : w_2 {
    /**
     * Both branches give 50000, so switchId does not change c() or f().
     */
    override fun c():Int =
        when(switchId) {
            0 -> 50000
            else -> 50000
        }

    override fun f():Int =
        when(switchId) {
            0 -> 50000
            else -> 50000
        }

    @Suppress("UNCHECKED_CAST")
    override fun e(volleyError:z) {
        // With 0, obj must be a BseOrderStatusActivity and only 401 acts; otherwise obj must be an
        // (Int) -> Unit and receives the code, or -1 when d is null.
        when(switchId) {
            0 -> {
                if(volleyError.d.a == 401) {
                    val activity = obj as BseOrderStatusActivity
                    (activity.application as AppApplication).showMessage(activity,activity.getString(
                        2131954519), activity.getString(2131954467),"sessionExpired")
                }
            }
            else -> {
                (obj as (Int) -> Unit)(volleyError.d?.a ?: -1)
            }
        }
    }
}
