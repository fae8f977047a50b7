/*
 * Serves as both a Volley retry policy and a pull-to-refresh listener, with kind choosing what
 * target is cast to. For retry, kind 0 expects an MfuOnboardingActivity, 1 a ClientActivity, 3 a
 * ReportFragment and any other value a StpFragment. A 401 response makes the app show its
 * session-expired message against that screen. onRefresh always treats target as a FormFragment,
 * whatever kind is.
 */
package app.onboarding4

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.client.profile.FormFragment
import app.network.ReportFragment
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import app.network3.StpFragment
import lorvabex.activity.AppApplication
import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity
import lorvabex.client.activity.ClientActivity
import java.util.Calendar

class MultiCaseCallback(val kind: Int, val target: Any): RetryPolicy, SwipeRefreshLayout.OnRefreshListener {
	/**
	 * Every kind gets the same 50000 ms timeout; the branches differ only in their case label.
	 */
	override fun getCurrentTimeout(): Int {
		when (kind) {
			0 -> return 50000
			1 -> return 50000
			3 -> return 50000
			else -> return 50000
		}
	}

	/**
	 * All branches return 50000, so the count is the same for every kind.
	 */
	override fun getCurrentRetryCount(): Int {
		when (kind) {
			0 -> return 50000
			1 -> return 50000
			3 -> return 50000
			else -> return 50000
		}
	}

	/**
	 * target is cast only inside a 401 branch, so a target of the wrong type for its kind throws
	 * ClassCastException only when a 401 arrives.
	 */
	override fun retry(error: VolleyError) {
		when (kind) {
			0 -> {
				if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
					val applicationTarget = target as MfuOnboardingActivity
					(applicationTarget.application as AppApplication).showSessionExpired(
							applicationTarget, applicationTarget.getString(R.string.network_failed),
							applicationTarget.getString(R.string.please_login),
							"sessionExpired"
					)
				}
			}
			1 -> {
				if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
					val applicationTarget = target as ClientActivity
					(applicationTarget.application as AppApplication).showSessionExpired(
							applicationTarget, applicationTarget.getString(R.string.network_failed),
							applicationTarget.getString(R.string.please_login),
							"sessionExpired"
					)
				}
			}
			3 -> {
				if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
					val applicationTarget = target as ReportFragment
					(applicationTarget.activity!!.application as AppApplication).showSessionExpired(
							applicationTarget.activity, applicationTarget.getString(R.string.network_failed),
							applicationTarget.getString(R.string.please_login),
							"sessionExpired"
					)
				}
			}
			else -> {
				if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
					val t2 = target as StpFragment
					val application = t2.activity!!.application
					(application as AppApplication).showSessionExpired(
							t2.activity, t2.getString(R.string.network_failed),
							t2.getString(R.string.please_login),
							"sessionExpired"
					)
				}
			}
		}
	    // Rethrowing the error, whatever its status, tells Volley not to retry, so the request
	    // fails with this error after the 401 handling above.
	    throw error
	}


	override fun onRefresh() {
		(target as FormFragment).let {
			// Stamps the form's date range with the current time and stops the refresh spinner,
			// then reloads data before redrawing, so updateView runs only after loadData returns.
			val rightNow = Calendar.getInstance()
			it.dateRange.timeMillis = rightNow.timeInMillis
			it.swipeRefresh.isRefreshing = false
			it.loadData()
			it.updateView()
		}
	}
}
