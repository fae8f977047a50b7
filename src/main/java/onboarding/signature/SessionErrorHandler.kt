/*
 * Volley retry policy for the signature upload screen: on HTTP 401 it shows a session-expired
 * dialog through AppApplication, and it rethrows every error, so Volley does not retry. Each
 * attempt may take up to 50000 ms.
 */
package onboarding.signature

import lorvabex.activity.AppApplication
import lorvabex.common.onboarding.signature.SignatureUploadActivity
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

class SessionErrorHandler(val activity: SignatureUploadActivity) : RetryPolicy {
    override fun getCurrentTimeout(): Int {
        return 50000
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }

    override fun retry(error: VolleyError) {
        // HTTP 401: the session has expired
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            val app = activity.application as AppApplication
            app.showDialog(activity, activity.getString(R.string.app_name), activity.getString(R.string.try_again_message), "sessionExpired")
        }
        throw error
    }
}
