/*
 * Builds a coroutine block that waits 500 ms, URL-encodes the typed text and requests matching
 * schemes, 20 per page from page 1. Broker hosts use the scheme-search endpoint. Other hosts use
 * the broker endpoint with the investor uid and selected user added, unless the restriction flag
 * is "1". The request's results, errors and loading state go to four callbacks that are each built
 * from the fragment.
 */
package app.fd

import android.text.Editable
import app.network2.ApiClient
import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.SessionUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.net.URLEncoder

// Debounced scheme search: waits 500 ms, then requests the schemes matching the typed text
fun searchSchemes(fragment: ShareBondFragment, editable: Editable?): suspend CoroutineScope.() -> Unit = search@{
    // delay is a cancellation point, so a job cancelled within these 500 ms never sends a request.
    delay(500L)
    // Example: "hdfc bank" is encoded as "hdfc+bank". Any text, including empty text, is sent as
    // typed.
    val query = URLEncoder.encode(editable.toString(), "UTF-8")
    // Skipping detached fragments keeps requireContext below from throwing.
    if (fragment.isAdded) {
        val url: String
        if (fragment.brokerActivity != null) {
            // The query parameters are appended straight after the endpoint constant, with no
            // separator added here.
            url = "https://${fragment.session.domain}${fragment.session.apiPath}${ApiUrls.SCHEME_SEARCH}" +
                "pageSize=20&returnFields=bsecode,nsecode,schemename,isinno,schid&query=$query&currentPage=1"
        } else {
            // A lead flag "1" without a broker activity skips the search entirely.
            if (SessionUtils.getRestrictionFlag(fragment.session) == "1") {
                return@search
            }
            val domain = fragment.session.domain
            val apiPath = fragment.session.apiPath
            val endpoint = ApiUrls.BROKER_SCHEME_SEARCH
            val investorUid = SessionUtils.getInvestorUid(fragment.session)
            val selectedUser = SessionUtils.getSelectedUser(fragment.session)
            url = "https://$domain$apiPath$endpoint" +
                "pageSize=20&returnFields=bsecode,nsecode,schemename,isinno,schid&query=" +
                "$query&currentPage=1&investorUid=$investorUid&selectedUser=$selectedUser"
        }
        // The assembled URL is passed through AppUtils.prepareUrl with the session before it is
        // requested.
        val requestUrl = AppUtils.prepareUrl(url, fragment.session)
        ApiClient(fragment.requireContext(), fragment.session).requestString(
            requestUrl,
            LoadingToggleHandler(fragment),
            SchemeListHandler(fragment),
            VolleyErrorToastCallback(fragment),
            ErrorStatusHandler(fragment)
        )
    }
}
