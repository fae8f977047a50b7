/*
 * A Volley retry policy that never retries. On a 401 response it shows a session-expired message,
 * then rethrows the error so the request fails. It is built from either the order status activity
 * or an EditText, and target records which one, so retry() knows where to get its context.
 */
package app.order

import app.R
import android.widget.EditText
import app.ui.text.TextWatcherAdapter
import lorvabex.activity.AppApplication
import lorvabex.common.allorderstatus.BseOrderStatusActivity
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

internal class OrderStatusSessionHandler : RetryPolicy {
    private val target:Any

    /**
     * The field is wrapped, and retry() reaches its context through the wrapper.
     */
    constructor(editText:EditText) {
        this.target = TextWatcherAdapter(editText)
    }
    constructor(activity:BseOrderStatusActivity) {
        this.target = activity
    }
    override fun getCurrentTimeout():Int =
        50000
    override fun getCurrentRetryCount():Int =
        50000

    override fun retry(error:VolleyError) {
        // Check if the status code is 401, indicating session expiry
        if(error.networkResponse != null && error.networkResponse.statusCode == 401) {
            // Built from an EditText, target holds a TextWatcherAdapter: the message shows on its
            // field's screen.
            val activity = if (target is TextWatcherAdapter) target.field.context else target as BseOrderStatusActivity
            (activity.applicationContext as AppApplication).showMessage(activity,activity.getString(
                R.string.session_expired), activity.getString(R.string.session_expired_message),"sessionExpired")
        }
        // Thrown for every error, 401 or not, so the request ends after its first failure.
        throw error
    }
}
