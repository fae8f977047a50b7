/*
 * Provides a Volley retry policy shared by three screens, where kind decides how owner is cast
 * when a 401 arrives. Kind 0 means a My Orders activity, 1 means an onboarding fragment, and any
 * other value means a bank mandate fragment. Timeout and retry count are fixed at 50000 for all
 * kinds. retry always rethrows, so Volley never repeats the request.
 */
package app.order

import app.investment.BankMandateFragment
import app.listeners.BrokerNseOnboardingFragment
import lorvabex.activity.AppApplication
import lorvabex.common.allorderstatus.MyOrdersActivity
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

class SessionExpiryCallback2(val kind: Int, val owner: Any) : RetryPolicy {

    override fun getCurrentTimeout(): Int {
        when (kind) {
            0 -> return 50000
            1 -> return 50000
            else -> return 50000

        }
    }

    override fun getCurrentRetryCount(): Int {
        when (kind) {
            0 -> return 50000
            1 -> return 50000
            else -> return 50000

        }
    }


    override fun retry(error: VolleyError) {
        when (kind) {
            0 -> {

                // A failure without a response has a null networkResponse, so it skips the alert.
                if (error.networkResponse?.statusCode == 401) {
                    val activity = this.owner as MyOrdersActivity
                    (activity.application as AppApplication).showAlertDialog(
                        activity,
                        activity.getString(2131954519),
                        activity.getString(2131954467),
                        "sessionExpired"
                    )
                }
            }

            1 -> {
                if (error.networkResponse?.statusCode == 401) {
                    val fragment = owner as BrokerNseOnboardingFragment
                    // The fragment branches dereference activity with !!, so a fragment detached
                    // before the error arrives throws NullPointerException instead of showing the
                    // alert.
                    val activity = fragment.activity!!
                    val app = activity.application as AppApplication
                    app.showAlertDialog(
                        fragment.activity,
                        fragment.getString(2131954519),
                        fragment.getString(2131954467),
                        "sessionExpired"
                    )
                }
            }
            else -> {
                if (error.networkResponse?.statusCode == 401) {
                    val fragment = this.owner as BankMandateFragment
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
        // Rethrowing hands the original error to the request's error listener, whether or not the
        // alert was shown.
        throw error
    }
}
