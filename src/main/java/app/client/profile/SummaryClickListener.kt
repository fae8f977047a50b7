/*
 * Applies a chosen portfolio filter or opens a screen, depending on mode. Mode 0 only navigates a
 * DashboardFragment's activity to destination 81. Any other mode reads a ClientViewSheet's
 * data-source and active-folio toggles, stores them as both currentState and the activity's
 * memberSelection, and rebinds the sheet. A family head then gets its family summary refreshed,
 * while other users get a fresh summary request queued on the PortfolioFragment and its filter
 * badges updated. The bottom dialog is hidden in every non-zero mode.
 */
package app.client.profile

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.Fragment
import app.selection.MemberSelection
import app.portfolio.ClientViewSheet
import app.portfolio.PortfolioDetailListener
import app.portfolio.PortfolioFragment
import app.portfolio.PortfolioSelection
import app.portfolio.PortfolioSummaryFamilyFragment
import app.portfolio.SessionRetryPolicy
import app.portfolio.SummaryRequest
import app.portfolio.SummaryErrorListener
import androidx.core.content.ContextCompat as DrawableUtils
import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.SessionUtils
import com.android.volley.toolbox.BaseHttpStack
import com.android.volley.toolbox.Volley
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

internal class SummaryClickListener(private val mode: Int,private val fragment: Fragment): View.OnClickListener{
    override fun onClick(v: View?) {
        when (mode){
            0 -> (fragment as DashboardFragment).clientActivity!!.navigateTo(81, null)
            else -> {
                with(fragment as ClientViewSheet) {
                    val isJackpotSelected = binding.activeFoliosToggle.isChecked
                    // The first option maps to "0", the second to "1", and neither checked to "2".
                    val folioType = if(binding.firstSourceOption.isChecked) "0"
                    else if (binding.secondSourceOption.isChecked) "1"
                    else "2"
                    currentState = PortfolioSelection(folioType, isJackpotSelected)

                    if (clientActivity != null)
                        clientActivity!!.memberSelection = MemberSelection(folioType, isJackpotSelected)

                    bindSelections()
                    if (familyHead) {
                        (frag as PortfolioSummaryFamilyFragment).apply {
                            bestSIPX()
                            // The flag is true when the new selection differs from initialState.
                            triggerJackpotReset(initialState != currentState)
                        }
                    }
                    else {
                        (frag as PortfolioFragment).apply {
                            val checkForReAuth = AppUtils.checkReAuth(requireActivity(), userSession)

                            // The summary is refetched only when no re-authentication is needed
                            // and the login mode is not "1"; otherwise only the badges below
                            // change.
                            if (!checkForReAuth && SessionUtils.getLoginMode(userSession) != "1") {

                                // Content is swapped for a shimmer placeholder while the request
                                // runs.
                                summaryContent.visibility = View.GONE
                                summaryLoader.visibility = View.VISIBLE
                                summaryLoader.startShimmer()
                                var url = ""

                                // Formats today's date as four-digit year, month and day for the
                                // endDate filter.
                                @SuppressLint("SimpleDateFormat") val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
                                try {
                                    // Filters form an array of single-key objects in fixed order:
                                    // selectedUser with uid and levelNo, then dataSource, then
                                    // either activeFoliosOnly or endDate, e.g.
                                    // [{"selectedUser":{"uid":"u1","levelNo":2}},{"dataSource":"0"},{"endDate":"..."}].
                                    val jsonArrAllParam = JSONArray()
                                    val jsonObjectL3Param = JSONObject()
                                    jsonObjectL3Param.put("uid", uid)
                                    jsonObjectL3Param.put("levelNo", levelNo)
                                    val jsonObjectPresentL3Param = JSONObject()
                                    jsonObjectPresentL3Param.put("selectedUser", jsonObjectL3Param)

                                    jsonArrAllParam.put(jsonObjectPresentL3Param)
                                    val jsonObjectFinalParam = JSONObject()
                                    jsonObjectFinalParam.put("dataSource", clientActivity.memberSelection.dataSource)
                                    jsonArrAllParam.put(jsonObjectFinalParam)




                                    // The active-folio path joins the filters with "&filters=" and
                                    // the other path with "filters=" directly after its path
                                    // constant; both append investorUid and the selectedUser
                                    // object as text.
                                    if (userSession.usesActiveFolioFilter()) {
                                        val obj = JSONObject()
                                        obj.put("activeFoliosOnly", clientActivity.memberSelection.activeFoliosOnly)
                                        jsonArrAllParam.put(obj)
                                        url = "https://" + userSession.getHostName() + userSession.getBasePath()+ApiUrls.portfolioSummaryActivePath + "&filters=" + jsonArrAllParam + "&investorUid=" + uid  + "&selectedUser=" + jsonObjectPresentL3Param
                                    } else {
                                        val obj = JSONObject()
                                        obj.put("endDate", simpleDateFormat.format(Date()))
                                        jsonArrAllParam.put(obj)
                                        url = "https://" + userSession.getHostName() + userSession.getBasePath()+ApiUrls.portfolioSummaryPath + "filters=" + jsonArrAllParam + "&investorUid=" + uid  + "&selectedUser=" + jsonObjectPresentL3Param
                                    }



                                } catch (ignored: Exception) {
                                }

                                // If building the parameters threw, url is still empty here and
                                // the request is built with it.
                                val jsonResponseHandler = PortfolioDetailListener(this, url)
                                val errorHandler = SummaryErrorListener(this)
                                val l3 = SummaryRequest(this, url, jsonResponseHandler, errorHandler)
                                // Replaces the default retry policy with SessionRetryPolicy for
                                // this fragment.
                                val socketTimeout = SessionRetryPolicy(this)
                                l3.retryPolicy = socketTimeout
                                // Each apply stops the previous queue, then creates a fresh queue and stores it in requestQueue.
                                requestQueue?.stop()
                                requestQueue = Volley.newRequestQueue(clientActivity, null as BaseHttpStack?)
                                // Caching is turned off so each filter change fetches fresh data.
                                l3.setShouldCache(false)
                                requestQueue.add(l3)
                            }


                            // A changed selection shows the check icon and both badges; an
                            // unchanged one restores the circle icon and hides them, for the top
                            // and bottom indicators alike.
                            if (initialState != currentState) {
                                filterStateIcon.setImageDrawable(DrawableUtils.getDrawable(requireContext(),
                                    R.drawable.ic_check_orange))
                                filterStateBadge.visibility = View.VISIBLE
                                filterStateIconBottom.setImageDrawable(DrawableUtils.getDrawable(requireContext(),
                                    R.drawable.ic_check_orange))
                                filterStateBadgeBottom.visibility = View.VISIBLE
                            } else {
                                filterStateIcon.setImageDrawable(DrawableUtils.getDrawable(requireContext(),
                                    R.drawable.ic_circle_orange))
                                filterStateBadge.visibility = View.GONE
                                filterStateIconBottom.setImageDrawable(DrawableUtils.getDrawable(requireContext(),
                                    R.drawable.ic_circle_orange))
                                filterStateBadgeBottom.visibility = View.GONE
                            }
                        }
                    }
                    // Runs after both the family and individual paths.
                    requireBottomDialog().hide()
                }
            }
        }

    }
}
