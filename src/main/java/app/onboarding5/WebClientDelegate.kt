package app.onboarding5

import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import lorvabex.common.onboarding.OnBoardingActivity
import okhttp3.HttpUrl
import okhttp3.Address
import okhttp3.internal.connection.RealConnection
import okhttp3.internal.connection.RealRoutePlanner
import okhttp3.internal.connection.RoutePlanner
import kotlin.collections.ArrayDeque

/**
 * Every RoutePlanner method casts target to RealRoutePlanner on each call and forwards to it. retry casts it to
 * OnBoardingActivity instead, so target must match whichever method is called.
 */
class WebClientDelegate(private val target: Any) : RetryPolicy, RoutePlanner {

    override fun getDeferredPlans(): ArrayDeque = (target as RealRoutePlanner).s

    override fun plan(): RoutePlanner.Plan = (target as RealRoutePlanner).c()

    override fun sameHostAndPort(url: HttpUrl): Boolean = (target as RealRoutePlanner).d(url)

    override fun getAddress(): Address = (target as RealRoutePlanner).m

    override fun isCanceled(): Boolean = (target as RealRoutePlanner).o.k()

    override fun hasNext(connection: RealConnection?): Boolean = (target as RealRoutePlanner).i(connection)

    /**
     * 50000 ms: up to 50 seconds per attempt.
     */
    override fun getCurrentTimeout(): Int {
        return 50000
    }

    override fun retry(error: VolleyError) {
        if (error.networkResponse.statusCode == 401) {
            ((target as OnBoardingActivity).application as AppApplication).showSessionDialog(target, target.getString(R.string.session_time_out), target.getString(R.string.session_expire_message), "sessionExpired")
        }
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }
}
