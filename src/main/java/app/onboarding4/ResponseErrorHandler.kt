/*
 * Acts as a one-argument callback whose kind picks both the expected value and the target type.
 * Kind 0 and the default branch take an HTTP status Int and show the session-expired message on
 * 401. Kind 1 turns a VolleyError into a toast on a SchemeSearchFragment, and kind 2 takes a
 * Boolean to show or hide progress on a TransferHoldingActivity. The default branch returns null,
 * and every other branch returns Unit.
 */
package app.onboarding4

import android.widget.Toast
import app.broker.form.SchemeSearchFragment
import com.android.volley.NoConnectionError
import com.android.volley.VolleyError
import contextfix.ContextUtils
import app.network3.SwitchFundFragment
import lorvabex.activity.AppApplication
import lorvabex.client.activity.TransferHoldingActivity
import org.json.JSONException
import org.json.JSONObject
import app.progress.ProgressHelper

class ResponseErrorHandler(val kind: Int, val target: Any): Function1<Any?,Unit?> {
	override fun invoke(value: Any?): Unit? {
		when (kind) {
			0 -> {
				if (value as Int == 401) {
					val target = target as NomineeFragment
					val application = target.requireActivity().application
					(application as AppApplication).showSessionExpired(
							target.activity,
							target.getString(R.string.network_failed),
							target.getString(R.string.please_login),
							"sessionExpired"
					)
				}
			}
			1 -> {
				var json: JSONObject? = null
				val error = value as VolleyError
				val networkResponse = error.networkResponse
				val fragment = target as SchemeSearchFragment
				// When there is a response body, its bytes are read as a string and parsed as
				// JSON, and the "error" field is toasted; a body that is not JSON shows nothing.
				// Without a body, a NoConnectionError gets the no-connection text, and any other
				// error gets the generic text, but only while the fragment is added.
				if (networkResponse != null && networkResponse.data != null) {
					val jsonError = String(networkResponse.data)
					val volleyError = VolleyError(jsonError)
					try {
						val messageBody = volleyError.message
						if (messageBody != null) {
							json = JSONObject(messageBody)
						}
						Toast.makeText(
								fragment.activity, json?.optString("error"),
								Toast.LENGTH_LONG
						).show()
					} catch (e1: JSONException) {
					}
				}
				else if (error is NoConnectionError) {
					Toast.makeText(
							fragment.activity, fragment.resources.getString(R.string.noConnection),
							Toast.LENGTH_LONG
					).show()
				}
				else if (fragment.isAdded) {
					Toast.makeText(
							fragment.activity, fragment.getString(R.string.something_wrong),
							Toast.LENGTH_LONG
					).show()
				}
			}
			2 -> {
				if (value as Boolean) {
					ProgressHelper.show(target as TransferHoldingActivity)
				} else {
					ProgressHelper.hide()
				}
			}
			else -> {
				// The target is cast before the status is checked, so a wrong target type throws
				// even for non-401 values.
				val target  = target as SwitchFundFragment
				if (value as Int == 401) {
					val application = ContextUtils.applicationOf(target.requireContext())
					(application as AppApplication).showSessionExpired(
							target.requireContext(), target.getString(R.string.network_failed),
							target.getString(R.string.please_login),
							"sessionExpired"
					)
				}
				return null
			}
		}
        return kotlin.Unit
	}
}
