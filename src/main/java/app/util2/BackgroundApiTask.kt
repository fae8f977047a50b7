/*
 * Hands all its arguments unchanged to NetworkHelper.sendRequest, so the callback gets whatever
 * that call reports.
 */
package app.util2

import android.content.Context
import org.json.JSONObject

suspend fun backgroundApiTask(
    context: Context,
    session: UserSession,
    apiConfig: HttpMethod,
    endpoint: String,
    body: JSONObject,
    params: AuthStage,
    callback: ResultCallback
) {
    NetworkHelper.sendRequest(context, session, apiConfig, endpoint, body, params, callback)
}
