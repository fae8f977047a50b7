/*
 * Turns a ktor response into a callback. The body is read as UTF-8 text and parsed as JSON. A
 * status of "-1" counts as an expired session and is reported on the main thread through a toast
 * and onHint. Any other response goes to onSubmit, with parsed cookies added under "soaCookies"
 * for the two SOA URLs checked below.
 */
package app.util2

import android.content.Context
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import timber.log.Timber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

suspend fun jsonRequestTask(
    url: String,
    client: HttpResponse,
    userSession: UserSession,
    context: Context,
    callback: ResultCallback
) {
    Timber.d("ktor_ response : $url")
    val rawResponse = client.bodyAsText(Charsets.UTF_8)
    var requestResult = JSONObject()
    try {
        requestResult = JSONObject(rawResponse)
    } catch (e: Exception) {
        // a body that is not JSON leaves the empty object
    }
    val isSessionExpired = try {
        val statusField = requestResult.optString("status")
        statusField == "-1"
    } catch (e: Exception) {
        // If reading the status throws, the function returns without calling the callback.
        return
    }
    try {
        if (isSessionExpired) {
            NetworkHelper.scope.launch(Dispatchers.Main) {
                val message = requestResult.optString("message")
                NetworkHelper.showToast(context, message)
                callback.onHint(message)
            }
        } else {
            var responsePayload = rawResponse
            // Cookies are parsed for every response that is not expired, even though only two URLs
            // use them.
            val cookieData = NetworkHelper.parseCookies(userSession, client, context)
            // For example, the body {"k":1} from /SOA/getCamsSecret? is sent on as
            // {"k":1,"soaCookies":…}. A non-JSON body from that URL becomes only {"soaCookies":…}.
            if (url.contains("/SOA/getEdge360Captcha?") || url.contains("/SOA/getCamsSecret?")) {
                requestResult.put("soaCookies", cookieData)
                responsePayload = requestResult.toString()
            }
            val successResponse = responsePayload
            callback.onSubmit(successResponse)
        }
    } catch (e: Exception) {
        // Any exception in the branches above gives the generic something_wrong hint instead of
        // onSubmit.
        NetworkHelper.scope.launch(Dispatchers.Main) {
            callback.onHint(context.getString(R.string.something_wrong))
        }
    }
}
