package app.onboarding5

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.google.android.material.appbar.AppBarLayout
import lorvabex.activity.AppApplication
import java.util.Objects
import app.onboarding.OnboardingFragment

/**
 * onApplyWindowInsets expects target to be an AppBarLayout.
 */
class AppBarInsetsListener(private val target: Any) : RetryPolicy, OnApplyWindowInsetsListener {


    override fun getCurrentTimeout(): Int {
        return 50000
    }

    override fun retry(error: VolleyError) {
        if (error.networkResponse.statusCode == 401) {
            ((target as OnboardingFragment).activity!!.application as AppApplication).showSessionDialog(target.activity, target.getString(R.string.session_time_out), target.getString(R.string.session_expire_message), "sessionExpired")
        }
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val appBarLayout = target as AppBarLayout?
        // insets are only kept when the layout fits system windows
        val newInsets = if (appBarLayout!!.fitsSystemWindows) insets else null
        // Relayout runs only when the stored insets actually change; Objects.equals also treats
        // two nulls as equal.
        if (!Objects.equals(appBarLayout!!.lastInsets, newInsets)) {
            appBarLayout!!.lastInsets = newInsets
            // Drawing is enabled only with a status bar foreground and a positive top inset, the
            // one case where there is something to paint over the inset.
            appBarLayout!!.setWillNotDraw(
                !(appBarLayout!!.statusBarForeground != null
                        && appBarLayout!!.topInset > 0)
            )
            appBarLayout!!.requestLayout()
        }
        // Insets are returned unconsumed, so child views still receive them.
        return insets
    }
}
