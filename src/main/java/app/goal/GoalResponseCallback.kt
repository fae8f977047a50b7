/*
 * One callback serves two roles, chosen by kind. Kind 0 parses a goal-detail response string and
 * fills a GoalDetailFragment; any other kind treats the value as an HTTP status code and, on 401,
 * shows the session-expired alert from a ScheduleDetailsFragment. The owner is cast to the
 * fragment type that matches the kind, so kind and owner must agree or the cast throws.
 */
package app.goal

import app.sip.ScheduleDetailsFragment
import app.util2.BaseFragment2
import app.util2.showToastIfAttached
import lorvabex.activity.AppApplication
import org.json.JSONObject

class GoalResponseCallback(f: BaseFragment2<*>, val kind: Int) : (Any?) -> Unit {
    val owner: BaseFragment2<*> = f

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val responseString = value as String

                // Parse the JSON response
                val jsonObject: JSONObject
                val status: Int

                try {
                    jsonObject = JSONObject(responseString)
                    // A missing "status" reads as 0 and is treated as success.
                    status = jsonObject.optInt("status")
                } catch (e: Exception) {
                    return // Stop execution if parsing fails
                }

                val f = owner as GoalDetailFragment
                try {
                    if (status == 0) {
                        val data = jsonObject.optJSONObject("result")
                        if (data != null) {
                            // goalJson is assigned only after populateGoalDetails has run, and
                            // stays unchanged when "result" is absent.
                            f.populateGoalDetails(data)
                            f.goalJson = data
                        }
                    } else {
                        val message = jsonObject.optString("message")
                        f.showToastIfAttached(message.toString())
                    }
                } catch (e: Exception) {
                }
            }
            else -> {
                val statusCode = value as Int
                // Status codes other than 401 are ignored.
                if (statusCode == 401) {
                    val f = owner as ScheduleDetailsFragment
                    (f.requireActivity().application as AppApplication).showAlert(
                        f.requireActivity(),
                        f.getString(R.string.title_session_expired),
                        f.getString(R.string.session_expired),
                        "sessionExpired"
                    )
                }
            }
        }
    }
}
