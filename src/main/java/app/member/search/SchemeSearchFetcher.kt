/*
 * Waits half a second, then builds a paged scheme-search URL from the typed text and hands it to
 * ApiClient with four handlers bound to the dialog fragment. Broker sessions query the broker
 * path. Other sessions use the investor path with the investor uid and selected user appended,
 * except session type "1", which builds no URL and sends nothing. The refresh key is added to the
 * finished URL.
 */
package app.member.search

import android.text.Editable
import app.network2.ApiClient
import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.SessionUtils
import timber.log.Timber
import java.net.URLEncoder
import kotlinx.coroutines.delay
import app.invalidation.UrlBuilder

suspend fun schemeSearchFetcher(
    editable: Editable,
    fragment: FilterDialogFragment
) {

    // The 500 ms wait comes before the URL is built. The editable is appended as it reads at that
    // moment, URL-encoded as UTF-8.
    delay(500)

    // Branch order matters: a non-null brokerActivity wins even when the session type is "1".
    val apiUrl: String? = when {

        fragment.brokerActivity != null -> {

            // For the text "abc", the query part is
            // pageSize=20&returnFields=bsecode,nsecode,schemename,isinno,schid&query=abc&currentPage=1.
            UrlBuilder.build(
                "https://",
                fragment.mSession.getDomain(),
                fragment.mSession.getPathPrefix(),
                ApiUrls.brokerSchemeSearchPath,
                "pageSize=20&returnFields=bsecode,nsecode,schemename,isinno,schid&query="
            )
                .append(URLEncoder.encode(editable.toString(), "UTF-8"))
                .append("&currentPage=1")
                .toString()
        }

        // Session type "1" yields null, which skips the request below; the text is still logged.
        SessionUtils.getSessionType(fragment.mSession) == "1" -> null

        else -> {

            // For "abc" the investor query ends with query=abc&currentPage=1, then investorUid and
            // selectedUser read from the session at call time.
            UrlBuilder.build(
                "https://",
                fragment.mSession.getDomain(),
                fragment.mSession.getPathPrefix(),
                ApiUrls.investorSchemeSearchPath,
                "pageSize=20&returnFields=bsecode,nsecode,schemename,isinno,schid&query="
            )
                .append(URLEncoder.encode(editable.toString(), "UTF-8"))
                .append("&currentPage=1")
                .append("&investorUid=")
                .append(SessionUtils.getInvestorUid(fragment.mSession))
                .append("&selectedUser=")
                .append(SessionUtils.getSelectedUser(fragment.mSession))
                .toString()
        }
    }

    if (apiUrl != null) {

        val finalUrl =
            AppUtils.appendRefreshKey(apiUrl, fragment.mSession)

        // requireContext throws if the fragment is no longer attached once the delay ends.
        ApiClient(fragment.requireContext(), fragment.mSession).requestString(
            finalUrl,
            ShowProgressHandler(fragment),
            SchemeListParser(fragment),
            ErrorHandler(fragment),
            StatusHandler(fragment)
        )
    }

    editable.toString()

    Timber.d(editable.toString())
}
