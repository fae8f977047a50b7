/*
 * The PurchaseFragment counterpart of the SIP retry policy. Its retry never attempts again: a 401
 * reply shows the session-expired dialog, and the error is always rethrown.
 */
package app.forms2

import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication

class ProfileSessionInterceptor(
    val fragment: PurchaseFragment
) : RetryPolicy {

    override fun getCurrentTimeout(): Int {
        return 50000
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }

    override fun retry(error: VolleyError) {
        // The null check skips errors with no HTTP response, so the dialog appears only for an
        // actual 401 status.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            val appApplication = fragment.activity!!.application as AppApplication
            appApplication.showDialog(
                fragment.activity,
                fragment.getString(R.string.loginSessionExpired),
                fragment.getString(R.string.loginSession_expire_msg),
                "sessionExpired"
            )
        }
        throw error
    }
}
