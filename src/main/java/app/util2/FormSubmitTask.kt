/*
 * Passes its request arguments and five text values to NetworkHelper.sendSoaRequest in the same
 * order, without changing them.
 */
package app.util2

import androidx.fragment.app.FragmentActivity
import org.json.JSONObject

suspend fun formSubmitTask(
    activity: FragmentActivity,
    session: UserSession,
    apiConfig: HttpMethod,
    endpoint: String,
    body: JSONObject,
    params: AuthStage,
    firstText: String,
    secondText: String,
    thirdText: String,
    fourthText: String,
    fifthText: String,
    callback: ResultCallback
) {
    // The order must match sendSoaRequest's parameters, because the five texts share one type and
    // a swapped pair would still compile.
    NetworkHelper.sendSoaRequest(
        activity,
        session,
        apiConfig,
        endpoint,
        body,
        params,
        firstText,
        secondText,
        thirdText,
        fourthText,
        fifthText,
        callback
    )
}
