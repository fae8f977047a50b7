/*
 * Volley retry policy for BankDetailsFragment requests. It reports a 50000 ms timeout, shows the
 * session-expired message on a 401, and rethrows every error, so Volley never retries under it.
 */
package app.onboarding4

import android.app.Application
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication

class SessionErrorListener(val fragment: BankDetailsFragment): RetryPolicy {
	override fun getCurrentTimeout(): Int {
		return 50000
	}
	override fun retry(error: VolleyError) {
		if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
			val application: Application = fragment.activity!!.application
			(application as AppApplication).showSessionExpired(
					fragment.activity,
					fragment.getString(R.string.network_failed),
					fragment.getString(R.string.please_login), "sessionExpired"
			)
		}
	    throw error
	}
	override fun getCurrentRetryCount(): Int {
		return 50000
	}
}
