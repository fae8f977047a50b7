/*
 * One object serves three unrelated callbacks, and each casts target to the one type it needs:
 * onResult to ProfileInstallReceiver, retry to BrokerBseOnBoardingActivity and onPageSelected to
 * SipCalculatorFragment. A call on a target of another type fails with ClassCastException. Each
 * instance can therefore only be used for the role that matches the object it was built with.
 */
package app.onboarding

import androidx.profileinstaller.ProfileInstallReceiver
import app.broker.amount.SipCalculatorFragment
import app.broker.amount.TenureStepRunnable
import app.sound.CalcListener

import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import lorvabex.activity.AppApplication
import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity
import java.io.Serializable

class InstallResultHandler(
        private val target: Any
): RetryPolicy, CalcListener {
    /** The target, under the name the knob's step task reads it by. */
    @JvmField val owner: Any = target

    /** The profile installer's result code (ProfileInstallReceiver target only). */
    fun onResult(
        kind: Int,
        payload: Serializable?
    ) {
        if (kind == 6 || kind == 7 || kind == 8) {
            payload as Throwable?
        }
        (target as ProfileInstallReceiver).setResultCode(kind)
    }

    override fun getCurrentTimeout(): Int {
        return 50000
    }

    /**
     * On a 401 it shows the session-expired dialog, and it rethrows every error, so Volley makes
     * no further attempt.
     */
    override fun retry(error: VolleyError) {
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            val activity = target as BrokerBseOnBoardingActivity
            (activity.application as AppApplication).showSessionExpiredDialog(
                activity,
                activity.getString(R.string.session_expired),
                activity.getString(R.string.session_expired_message),
                "sessionExpired"
            )
        }
        throw error
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }

    /**
     * View.post queues the step task on the main thread, so it runs after this page-change
     * callback returns; the task receives this handler and the selected position.
     */
    override fun onPageSelected(position: Int) {
        val fragment = target as SipCalculatorFragment
        fragment.yearsInput.post(TenureStepRunnable(this, position))
    }
}
