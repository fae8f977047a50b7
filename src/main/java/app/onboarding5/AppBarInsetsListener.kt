/*
 * Sets up a Volley request that gets a 50-second timeout and ends on its first failure, because
 * retry rethrows every error it receives. Before rethrowing, it shows the application's session
 * dialog when the response is a 401.
 */
package app.onboarding5

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.google.android.material.appbar.AppBarLayout
import lorvabex.activity.AppApplication
import java.util.Objects
import androidx.fragment.app.Fragment

/**
 * The retry policy of a screen fragment: a 401 shows the session dialog on its activity.
 */
class AppBarInsetsListener(private val target: Any) : RetryPolicy {


    override fun getCurrentTimeout(): Int {
        return 50000
    }

    /**
     * On a 401 the target is cast to Fragment and its activity is asserted non-null, so the
     * fragment must still be attached when that status arrives. For other statuses, and for errors
     * with no response, the target is never touched.
     */
    override fun retry(error: VolleyError) {
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            ((target as Fragment).activity!!.application as AppApplication).showSessionDialog(target.activity, target.getString(R.string.session_time_out), target.getString(R.string.session_expire_message), "sessionExpired")
        }
        // Rethrowing tells Volley to stop retrying, so the error goes on to the request's error
        // listener.
        throw error
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }
}
