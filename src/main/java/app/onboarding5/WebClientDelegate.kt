package app.onboarding5

import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import lorvabex.common.onboarding.OnBoardingActivity
import k9.E_2
import k9.a_2
import o9.r_2
import o9.u_2
import o9.y_2
import o9.z
import q8.m_2

/**
 * Every z method casts target to u_2 on each call and forwards to it. retry casts it to
 * OnBoardingActivity instead, so target must match whichever method is called.
 */
class WebClientDelegate(private val target: Any) : RetryPolicy, z {

    override fun a(): m_2 = (target as u_2).s

    override fun b(): y_2 = (target as u_2).c()

    override fun d(url: E_2): Boolean = (target as u_2).d(url)

    override fun g(): a_2 = (target as u_2).m

    override fun h(): Boolean = (target as u_2).o.k()

    override fun i(connection: r_2?): Boolean = (target as u_2).i(connection)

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
