package app.order

import android.widget.EditText
import app.ui.text.TextWatcherAdapter
import lorvabex.activity.AppApplication
import lorvabex.common.allorderstatus.BseOrderStatusActivity
import v2.w_2
import v2.z

/**
 * Only 401 shows the session-expired message.
 */
internal class OrderStatusSessionHandler : w_2 {
    private val obj:Any

    constructor(obj:EditText) {
        this.obj = TextWatcherAdapter(obj)
    }
    constructor(obj:BseOrderStatusActivity) {
        this.obj = obj
    }
    override fun c():Int =
        50000
    override fun f():Int =
        50000

    override fun e(error:z) {
        // Check if the status code is 401, indicating session expiry
        if(error.d.a == 401) {
            // e() needs an instance built from a BseOrderStatusActivity; from an EditText, obj
            // holds a TextWatcherAdapter.
            val activity = obj as BseOrderStatusActivity
            (activity.application as AppApplication).showMessage(activity,activity.getString(
                2131954519), activity.getString(2131954467),"sessionExpired")
        }
    }
}
