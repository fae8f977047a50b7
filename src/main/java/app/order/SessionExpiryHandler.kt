/*
 * Provides a Volley retry policy whose ActivityHolder owner is cast down according to kind. Kind 0
 * expects the invest order activity, and any other value expects the document submit activity.
 * Both kinds use a 50000 ms timeout and report 50000 as the retry count.
 */
package app.order

import app.ui.callbacks.ActivityHolder
import lorvabex.activity.AppApplication
import lorvabex.common.allorderstatus.BseNseInvestOrderActivity
import lorvabex.common.onboarding.DocSubmitActivity
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

class SessionExpiryHandler(val owner: ActivityHolder, val kind: Int) : RetryPolicy {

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
     * On a 401, the owner's application shows the alert tagged "sessionExpired". The error is then
     * rethrown, so Volley makes no further attempt. An owner of the wrong type for its kind fails
     * the cast only on the 401 path.
     */
    override fun retry(error: VolleyError) {
        when (kind) {
            0 -> {
                if (error.networkResponse?.statusCode == 401) {
                    val activity = owner as BseNseInvestOrderActivity
                    (activity.application as AppApplication).showAlertDialog(
                        activity,
                        activity.getString(2131954519),
                        activity.getString(2131954467),
                        "sessionExpired"
                    )
                }
            }
            else -> {
                if (error.networkResponse?.statusCode == 401) {
                    val activity2 = owner as DocSubmitActivity
                    (activity2.application as AppApplication).showAlertDialog(
                        activity2,
                        activity2.getString(2131954519),
                        activity2.getString(2131954467),
                        "sessionExpired"
                    )
                }
            }
        }
        throw error
    }
}
