/*
 * Combines a kind-switched Volley retry policy with a page-change callback for
 * SipCalculatorFragment. For retry, kind 0 expects owner to be a BrokerBseOnBoardingActivity and
 * any other kind expects a SwpFragment. A 401 shows the session-expired dialog through
 * AppApplication, and every error is rethrown. onPageSelected ignores kind and always needs owner
 * to be a SipCalculatorFragment.
 */
package app.onboarding

import app.broker.amount.RateStepRunnable
import app.broker.amount.SipCalculatorFragment
import app.sound.CalcListener
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import app.network3.SwpFragment
import lorvabex.activity.AppApplication
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity

class PageSelectHandler(
        private val kind: Int,
        @JvmField val owner: Any,
): RetryPolicy, CalcListener {

    override fun getCurrentTimeout(): Int {
        when (kind) {
            0 -> return 50000
            else -> return 50000
        }
    }

    override fun retry(error: VolleyError) {
        when (kind) {
            0 -> if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                val activity = owner as BrokerBseOnBoardingActivity
                (activity.application as AppApplication).showSessionExpiredDialog(
                    activity,
                    activity.getString(R.string.session_expired),
                    activity.getString(R.string.session_expired_message),
                    "sessionExpired"
                )
            }
            else -> if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                val fragment = owner as SwpFragment
                // activity!! throws if the SwpFragment has been detached.
                val activity = fragment.activity!!
                (activity.application as AppApplication).showSessionExpiredDialog(
                    fragment.activity,
                    fragment.getString(R.string.session_expired),
                    fragment.getString(R.string.session_expired_message),
                    "sessionExpired"
                )
            }
        }
        // The throw makes every failure final for Volley, whichever branch ran.
        throw error
    }

    override fun getCurrentRetryCount(): Int {
        when (kind) {
            0 -> return 50000
            else -> return 50000
        }
    }

    override fun onPageSelected(position: Int) {
        val fragment = owner as SipCalculatorFragment
        // Posting to returnInput queues the runnable on the main thread, so it runs after this
        // callback; it receives this handler and the page position.
        fragment.returnInput.post(RateStepRunnable(this, position))
    }
}
