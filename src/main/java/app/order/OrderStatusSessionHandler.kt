package app.order

import android.widget.EditText
import app.ui.text.TextWatcherAdapter
import lorvabex.activity.AppApplication
import lorvabex.common.allorderstatus.BseOrderStatusActivity
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

/**
 * Only 401 shows the session-expired message.
 */
internal class OrderStatusSessionHandler : RetryPolicy {
    private val obj:Any

    constructor(obj:EditText) {
        this.obj = TextWatcherAdapter(obj)
    }
    constructor(obj:BseOrderStatusActivity) {
        this.obj = obj
    }
    override fun getCurrentTimeout():Int =
        50000
    override fun getCurrentRetryCount():Int =
        50000

    override fun retry(error:VolleyError) {
        // Check if the status code is 401, indicating session expiry
        if(error.networkResponse != null && error.networkResponse.statusCode == 401) {
            // retry needs an instance built from a BseOrderStatusActivity; from an EditText, obj
            // holds a TextWatcherAdapter.
            val activity = obj as BseOrderStatusActivity
            (activity.application as AppApplication).showMessage(activity,activity.getString(
                2131954519), activity.getString(2131954467),"sessionExpired")
        }
        throw error
    }
}
