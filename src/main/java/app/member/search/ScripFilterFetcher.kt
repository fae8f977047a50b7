/*
 * After a half-second wait, builds a filter URL whose filters parameter is a URL-encoded JSON
 * array holding one schemeLike condition with the typed text, and sends it through ApiClient.
 * Broker sessions use the broker filter path. Others use the investor path plus investor uid and
 * selected user, but session type "1" returns before any URL is built. Responses go to
 * MemberListParser, and errors go to the Volley and session-expiry handlers built on the same
 * fragment.
 */
package app.member.search

import android.text.Editable
import app.onboarding.UnitCallback
import timber.log.Timber
import app.network2.ApiClient
import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.SessionUtils
import kotlinx.coroutines.delay
import org.json.JSONArray
import org.json.JSONObject
import java.net.URLEncoder
import app.invalidation.UrlBuilder

suspend fun ScripFilterFetcher(
    editable: Editable,
    fragment: FilterDialogFragment
) {

    delay(500)

    editable.toString()

    Timber.d(editable.toString())

    // The text is read after the delay, so characters typed during the wait are included.
    val filterText = editable.toString()

    val requestUrl = if (fragment.brokerActivity != null) {

        // The filters value is a one-element JSON array. For the text "abc" it reads
        // [{"schemeLike":"abc"}], followed by &pageSize=20&currentPage=1.
        UrlBuilder.build(
            "https://",
            fragment.mSession.getDomain(),
            fragment.mSession.getPathPrefix(),
            ApiUrls.brokerFilterPath,
            "filters="
        )
            .append(URLEncoder.encode(JSONArray().put(JSONObject().put("schemeLike", filterText)).toString(), "UTF-8"))
            .append("&pageSize=20&currentPage=1")
            .toString()

    } else {

        // This return leaves the whole suspend function, so no request is sent for this session
        // type.
        if (SessionUtils.getSessionType(fragment.mSession) == "1") return

        UrlBuilder.build(
            "https://",
            fragment.mSession.getDomain(),
            fragment.mSession.getPathPrefix(),
            ApiUrls.investorFilterPath,
            "filters="
        )
            .append(URLEncoder.encode(JSONArray().put(JSONObject().put("schemeLike", filterText)).toString(), "UTF-8"))
            .append("&pageSize=20&currentPage=1")
            .append("&investorUid=")
            .append(SessionUtils.getInvestorUid(fragment.mSession))
            .append("&selectedUser=")
            .append(SessionUtils.getSelectedUser(fragment.mSession))
            .toString()
    }

    // The refresh key goes after the paging and user parameters.
    val finalUrl = AppUtils.appendRefreshKey(requestUrl, fragment.mSession)

    ApiClient(fragment.requireContext(), fragment.mSession)
        .requestString(
            finalUrl,
            UnitCallback(0),
            MemberListParser(fragment),
            VolleyErrorHandler(fragment),
            SessionExpiredHandler(fragment)
        )
}
