/*
 * Runs a debounced scheme search for the form: after a pause it builds a name filter, picks the
 * broker or client search endpoint from the fragment's session and sends one request whose result,
 * errors and session expiry go to callbacks bound to the fragment.
 */
package app.fd

import android.text.Editable
import app.network2.ApiClient
import app.onboarding.UnitCallback
import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.SessionUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import org.json.JSONObject
import java.net.URLEncoder

// search schemes by name
suspend inline fun Editable?.searchSchemes(fragment: FdFormFragment) {
    // The delay is a cancellation point, so a job cancelled within 500 ms sends nothing.
    delay(500)
    if (this.toString().isNotEmpty()) {
        val searchedText = this.toString()
        val session = fragment.mSession


        // The filter is a one-element JSON array, URL-encoded as UTF-8, and asks for only the
        // first 20 matches.
        val filters = URLEncoder.encode(JSONArray()
            .put(JSONObject().put("schemeLike", searchedText)).toString(), "UTF-8")
        val optionalParams = "&pageSize=20&currentPage=1"

        val url = if (fragment.brokerActivity != null) {
            "https://${session.getDomain()}${session.getApiPrefix()}${ApiUrls.brokerSchemeSearchPath}filters=$filters$optionalParams"
        } else {
            // Clients whose restriction flag is "1" get no request.
            if (SessionUtils.getRestrictionFlag(session) == "1") return
            "https://${session.getDomain()}${session.getApiPrefix()}${ApiUrls.clientSchemeSearchPath}filters=$filters$optionalParams&investorUid=${SessionUtils.getInvestorUid(session)}&selectedUser=${SessionUtils.getSelectedUserJson(session)}"
        }
        ApiClient(fragment.requireContext(), session)
            .requestString(
                AppUtils.appendRefreshKey(url, session),
                UnitCallback(0),
                SearchResultCallback(fragment),
                NetworkErrorToastCallback(fragment),
                SessionExpiredCheckCallback(fragment)
            )
    }
}

/** The issuer search as a coroutine block, for FdIssuerWatcher to launch and cancel. */
fun searchIssuers(fragment: FdFormFragment, editable: Editable?): suspend CoroutineScope.() -> Unit = {
    editable.searchSchemes(fragment)
}
