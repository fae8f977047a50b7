/*
 * Volley retry policy bound to AddBankActivity. It never retries: every error is rethrown, and a
 * 401 response first triggers the application's session-expiry handling.
 */
package app.bank.callbacks

import lorvabex.activity.AppApplication
import lorvabex.client.bank.AddBankActivity
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

class SessionExpiryErrorHandler(private val activity: AddBankActivity) : RetryPolicy {
    override fun getCurrentTimeout(): Int =// timeout in milliseconds
        50000

    override fun getCurrentRetryCount(): Int =// number of retry attempts
        50000

    @Throws(VolleyError::class)
    override fun retry(error: VolleyError) {
        // networkResponse is null when no response arrived, so those errors skip the
        // session-expiry call.
        if (error.networkResponse?.statusCode == 401) {
            (activity.application as AppApplication).onSessionExpired(activity, activity.getString(2131954519), activity.getString(2131954467), "sessionExpired")
        }
        throw error
    }

}
