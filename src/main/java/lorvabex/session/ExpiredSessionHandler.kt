/*
 * A Volley RetryPolicy whose retry step shows a session-expired dialog on HTTP 401 and then
 * rethrows the error, so the request is never retried. When kind is 2, target is cast to
 * SwitchFundFragment; any other kind casts it to PurchaseFragment, and the cast throws if target
 * is another type. Every kind gets the same 50000 ms timeout.
 */
package lorvabex.session

import lorvabex.activity.AppApplication
import app.network3.SwitchFundFragment
import app.forms2.PurchaseFragment
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

class ExpiredSessionHandler(
    val kind: Int,
    @JvmField
    val target: Any
) : RetryPolicy {

    override fun getCurrentTimeout(): Int {

        return when (kind) {
            2 -> 50000
            else -> 50000
        }
    }

    override fun getCurrentRetryCount(): Int {

        // This gives the same 50000 for every kind, as in getCurrentTimeout().
        return when (kind) {
            2 -> 50000
            else -> 50000
        }
    }

    override fun retry(error: VolleyError) {

        when (kind) {

            2 -> { // Switch

                // An error with no network response, such as a timeout, or with any other status
                // code shows no dialog.
                if (error.networkResponse != null && error.networkResponse.statusCode == 401) {

                    val fragment = target as SwitchFundFragment

                    (fragment.requireActivity().application as AppApplication).showMessageDialog(
                        fragment.requireActivity(),
                        fragment.getString(2131954519),
                        fragment.getString(2131954467),
                        "sessionExpired"
                    )
                }
            }

            else -> { // Purchase

                if (error.networkResponse != null && error.networkResponse.statusCode == 401) {

                    val fragment = target as PurchaseFragment

                    (fragment.requireActivity().application as AppApplication).showMessageDialog(
                        fragment.requireActivity(),
                        fragment.getString(2131954519),
                        fragment.getString(2131954467),
                        "sessionExpired"
                    )
                }
            }
        }
        // Rethrowing makes Volley stop retrying and hand the error to the request's error
        // listener, after any dialog has been shown.
        throw error
    }
}
