/*
 * The same kind of retry policy with two targets: kind 0 casts to SipMiningFragment and any other
 * kind to RegisterActivity. On 401 it shows the session-expired message, and it always rethrows.
 * Unlike MultiSessionHandler, it never clears FLAG_NOT_TOUCHABLE.
 */
package app.session

import lorvabex.activity.AppApplication
import lorvabex.activity.RegisterActivity
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

class SessionExpiredHandler(private val kind: Int, private val target: Any) : RetryPolicy {

    override fun getCurrentTimeout(): Int {
        return when (kind) {
            else -> 50000
        }
    }

    override fun getCurrentRetryCount(): Int {
        return when (kind) {
            else -> 50000
        }
    }

    override fun retry(error: VolleyError) {
        when (kind) {
            0 -> {
                // networkResponse is checked for null before statusCode is read. With no response,
                // or a status other than 401, no message is shown.
                if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                    val f = target as SipMiningFragment
                    val app = f.requireActivity().application as AppApplication
                    app.showMessage(f.requireActivity(), f.getString(R.string.sessionexpired_title), f.getString(R.string.sessionexpired_message), "sessionExpired")
                }
            }
            else -> {
                if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                    val a = target as RegisterActivity
                    val app = a.application as AppApplication
                    app.showMessage(a, a.getString(R.string.sessionexpired_title), a.getString(R.string.sessionexpired_message), "sessionExpired")
                }
            }
        }
        // Rethrowing ends retries after the first failure, whatever getCurrentRetryCount reports.
        throw error
    }
}
