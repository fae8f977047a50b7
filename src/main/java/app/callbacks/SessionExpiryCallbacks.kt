/*
 * Ends the session through the application's logout when a request fails with 401, then rethrows
 * the error so Volley stops. For mode 0, fragment is read as a RequestFragment; for any other
 * mode, as a NomineeFragment.
 */
package app.callbacks

import app.listeners.NomineeFragment
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.R
import lorvabex.activity.AppApplication
import lorvabex.utils.BaseFragment

class SessionExpiryCallbacks(val fragment: BaseFragment, val mode: Int) : RetryPolicy {

  override fun getCurrentTimeout(): Int {
    // Timeout is 50000 ms regardless of mode.
    return when (mode) {
      0 -> 50000
      else -> 50000
    }
  }

  override fun retry(volleyError: VolleyError) {
    when (mode) {
      0 -> {
        // A missing response gives a null status, which skips the logout.
        if (volleyError.networkResponse?.statusCode == 401) {
          val requestFragment = fragment as RequestFragment
          (requestFragment.activity!!.application as AppApplication).logout(
            requestFragment.activity, requestFragment.getString(
              R.string.logout
            ), requestFragment.getString(R.string.session), "sessionExpired"
          )
        }
      }
      else -> {
        if (volleyError.networkResponse?.statusCode == 401) {
          val nomineeFragment = fragment as NomineeFragment
          (nomineeFragment.activity!!.application as AppApplication).logout(
            nomineeFragment.activity, nomineeFragment.getString(
              R.string.logout
            ), nomineeFragment.getString(R.string.session), "sessionExpired"
          )
        }
      }
    }
      // No path retries; the error always propagates.
      throw volleyError
  }

  override fun getCurrentRetryCount(): Int {
    return when (mode) {
      0 -> 50000
      else -> 50000
    }
  }
}
