package app.onboarding

import app.broker.amount.LoanAmountStepRunnable
import app.broker.amount.SipCalculatorFragment
import lorvabex.activity.AppApplication
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError

/**
 * target must be the broker activity for retry() and a SipCalculatorFragment for onValueChanged().
 * Each path casts it.
 */
class BrokerSessionCallback(val target: Any?) : RetryPolicy, app.sound.CalcListener {
    /** The target, under the name the knob's step task reads it by. */
    @JvmField val owner: Any? = target

    override fun getCurrentTimeout(): Int = 50000

    override fun retry(error: VolleyError) {
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            val brokerActivity = target as BrokerBseOnBoardingActivity
            (brokerActivity.application as AppApplication).showDialog(
                brokerActivity,
                brokerActivity.getString(2131954519),
                brokerActivity.getString(2131954467),
                "sessionExpired"
            )
        }
        throw error
    }

    override fun getCurrentRetryCount(): Int = 50000

    /**
     * Posting to amountInput runs the step later on the UI thread rather than inline.
     */
    override fun onValueChanged(site: Int) {
        System.out.javaClass
        (target as SipCalculatorFragment).amountInput.post(LoanAmountStepRunnable(this, site))
    }
}
