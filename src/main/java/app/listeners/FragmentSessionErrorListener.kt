/*
 * Volley retry policy for NomineeFragment requests that never retries. Every error is rethrown,
 * and a 401 response first makes the application show the session-expired dialog.
 */
package app.listeners

import lorvabex.activity.AppApplication
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

class FragmentSessionErrorListener(
    val fragment: NomineeFragment
) : RetryPolicy {
    override fun getCurrentTimeout(): Int = 50000
    override fun getCurrentRetryCount(): Int = 50000
    override fun retry(error: VolleyError) {
        val networkResponse = error.networkResponse
        if (networkResponse != null && networkResponse.statusCode == 401) {
            // requireActivity throws IllegalStateException if the fragment is detached when the
            // error arrives.
            val app = fragment.requireActivity().application as AppApplication
            app.showAlertDialog(
                fragment.activity,
                fragment.getString(R.string.session_has_expired_please_login_again_to_continue),
                fragment.getString(R.string.login_again_to_continue),
                "sessionExpired"
            )
        }
        throw error
    }
}
