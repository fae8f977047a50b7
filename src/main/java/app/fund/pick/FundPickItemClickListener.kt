/*
 * Handles a tap on the fund-pick list by turning the tapped label into a fund code, building a
 * filter JSON for it and starting a fresh fund-list fetch. The tap position is not used as an
 * index. Instead the label is searched in items, and the matching index reads the activity's
 * parallel code and name arrays. The URL depends on the session's domain, login state, user type
 * and client object. The Volley request shares that URL with its response listener through one
 * reference.
 */
package app.fund.pick

import app.R
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.SessionUtils
import com.android.volley.Request
import lorvabex.common.topscheme.ManageFundPickActivity
import org.json.JSONArray
import org.json.JSONObject
import kotlin.jvm.internal.Ref

class FundPickItemClickListener(
    val items: ArrayList<*>, val activity: ManageFundPickActivity
) : AdapterView.OnItemClickListener {
    override fun onItemClick(adapterView: AdapterView<*>, view: View, position: Int, id: Long) {
        ManageFundPickActivity.unusedCounter
        val selectedItem = adapterView.getItemAtPosition(position) as String
        // Matches with equals against the tapped label, so items and fundCodes must share order.
        // On a duplicate label the first index wins, and with no match fundId keeps its earlier
        // value.
        for (index in 0 until items.size) {
            if (items[index] == selectedItem) {
                activity.fundId = activity.fundCodes[index].toString()
                val fundName = activity.fundNames[index]
                break
            }
        }
        val fundId = activity.fundId
        // Reset so the paging state agrees with the currentPage=1 that every URL below sends.
        activity.currentPage = 1
        val scheme = JSONObject()
        val nseCode = JSONObject()
        val bseCode = JSONObject()
        val nseInvestCode = JSONObject()
        val mfu = JSONObject()
        // Each filter is its own one-key object, added in the order of the puts below. With fund
        // 42 the array reads
        // [{"fundid":"42"},{"hasNseCode":...},{"hasBseCode":...},{"hasMfuCode":...},{"hasNseInvestCode":...}]
        // and is pasted into the query as that text.
        val filtersArray = JSONArray()
        scheme.put("fundid", fundId)
        nseCode.put("hasNseCode", activity.hasNseCode)
        bseCode.put("hasBseCode", activity.hasBseCode)
        mfu.put("hasMfuCode", activity.hasMfuCode)
        nseInvestCode.put("hasNseInvestCode", activity.hasNseInvestCode)
        filtersArray.put(scheme)
        filtersArray.put(nseCode)
        filtersArray.put(bseCode)
        filtersArray.put(mfu)
        filtersArray.put(nseInvestCode)
        filtersArray.toString()
        var url = ""
        val session = activity.session
        // With a domain name the host is that domain plus hostSuffix, otherwise the demo host. In
        // both cases a logged-out user gets the public list with a domain parameter, and a broker
        // with an empty client object gets the broker list. Anyone else gets the client list for
        // the selected user.
        if (!TextUtils.isEmpty(session.domainName)) {
            url = if (!session.isLoggedIn) {
                "https://${session.domainName}${session.hostSuffix}" + ApiUrls.FUND_LIST + "?domain=${session.domainName}&currentPage=1&pageSize=100&orderBy=1Year&orderByDesc=true&isTransactionAllowed=1&filters=$filtersArray${
                    SessionUtils.getUrlSuffix(
                        session
                    )
                }"
            } else if (session.userType == "broker" && session.clientObject
                    .length == 0) {
                "https://${session.domainName}${session.hostSuffix}" + ApiUrls.BROKER_FUND_LIST + "?currentPage=1&pageSize=100&orderBy=1Year&orderByDesc=true&isTransactionAllowed=1&filters=$filtersArray${
                    SessionUtils.getUrlSuffix(session)
                }"
            } else {
                // An access flag of "1" ends the tap here, so no dialog is shown and no request is
                // sent.
                if (SessionUtils.getAccessFlag(session) == "1") {
                    return
                }
                "https://${session.domainName}${session.hostSuffix}" + ApiUrls.CLIENT_FUND_LIST + "?currentPage=1&pageSize=100&orderBy=1Year&orderByDesc=true&isTransactionAllowed=1&filters=" + filtersArray + "&selectedUser=" + SessionUtils.getSelectedUser(
                    session
                ) + SessionUtils.getUrlSuffix(session)
            }
        } else {
            url = if (!session.isLoggedIn) {
                "https://demo${session.hostSuffix}" + ApiUrls.FUND_LIST + "?domain=demo&currentPage=1&pageSize=100&orderBy=1Year&orderByDesc=true&isTransactionAllowed=1&filters=$filtersArray${
                    SessionUtils.getUrlSuffix(
                        session
                    )
                }"
            } else if (session.userType == "broker" && session.clientObject
                    .length == 0) {
                "https://demo${session.hostSuffix}" + ApiUrls.BROKER_FUND_LIST + "?currentPage=1&pageSize=100&orderBy=1Year&orderByDesc=true&isTransactionAllowed=1&filters=$filtersArray${
                    SessionUtils.getUrlSuffix(session)
                }"
            } else {
                if (SessionUtils.getAccessFlag(session) == "1") {
                    return
                }
                "https://demo${session.hostSuffix}" + ApiUrls.CLIENT_FUND_LIST + "?currentPage=1&pageSize=100&orderBy=1Year&orderByDesc=true&isTransactionAllowed=1&filters=" + filtersArray + "&selectedUser=" + SessionUtils.getSelectedUser(
                    session
                ) + SessionUtils.getUrlSuffix(session)
            }
        }
        url = AppUtils.prepareUrl(url, session)
        activity.progressDialogHolder.show(R.mipmap.p9_mm_home_159, activity, "Loading your favorite funds...")

        // The URL is boxed once, and the same box goes to both the listener and the request, so
        // both read one value.
        val urlRef = Ref.ObjectRef<Any>().apply { element = url }
        val listener = SchemeListResponseListener(activity, urlRef)
        val errorListener = SessionErrorHandler(activity)
        val stringRequest: Request<*> = AuthenticatedSchemeRequest(urlRef, activity, listener, errorListener)
        // The policy's retry rethrows, so Volley reports the first failure without another
        // attempt, after a session-expired alert on a 401.
        stringRequest.setRetryPolicy(FundPickRetryPolicyAlt(activity))
        // The screen's one queue serves every tap. Caching is off, so every selection fetches fresh
        // results.
        val requestQueue = activity.sharedQueue()
        stringRequest.setShouldCache(false)
        requestQueue.add(stringRequest)
    }
}
