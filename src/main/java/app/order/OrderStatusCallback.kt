/*
 * Acts as the Volley retry policy for order-status and bank-mandate requests. Kind 0 means owner
 * is the order status activity, and any other kind means a bank mandate fragment. Timeout and
 * retry count are 50000 for every kind.
 */
package app.order

import app.investment.BankMandateFragment
import lorvabex.activity.AppApplication
import lorvabex.common.allorderstatus.OrderStatusActivity
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

class OrderStatusCallback(val kind: Int, val owner: Any) : RetryPolicy {

    override fun getCurrentTimeout(): Int {
        when (kind) {
            0 -> return 50000
            else -> return 50000
        }
    }

    override fun getCurrentRetryCount(): Int {
        when (kind) {
            0 -> return 50000
            else -> return 50000
        }
    }

    /**
     * Every path ends by rethrowing the error, so Volley hands it to the request's error listener.
     * Only a 401 status shows the session-expired alert first. A failure with no networkResponse
     * skips the alert.
     */
    override fun retry(error: VolleyError) {
        when (kind) {
            0 -> {
                if (error.networkResponse?.statusCode == 401) {
                    val orderStatusActivity = owner as OrderStatusActivity
                    (orderStatusActivity.application as AppApplication).showAlertDialog(
                        orderStatusActivity,
                        orderStatusActivity.getString(2131954519),
                        orderStatusActivity.getString(2131954467),
                        "sessionExpired"
                    )
                }
            }
            else -> {
                if (error.networkResponse?.statusCode == 401) {
                    val fragment = owner as BankMandateFragment
                    // The fragment must still be attached, because !! throws on a null activity.
                    val app = fragment.activity!!.application as AppApplication
                    app.showAlertDialog(
                        fragment.activity,
                        fragment.getString(2131954519),
                        fragment.getString(2131954467),
                        "sessionExpired"
                    )

                }
            }
        }
        throw error
    }
}
