/*
 * Volley success listener for the scheme lookup. It logs the raw reply with the request URL and
 * then parses it as JSON. On status 0 it loads the scheme list into the activity and prepares
 * either the date pickers or the dividend frequency dropdown. Any other status clears the chosen
 * option, shows a not-available message and hides the SIP and details sections. The URL is read
 * from the shared reference only when the reply arrives, so the value it holds at that moment is
 * the one logged.
 */
package app.transaction.callbacks

import android.view.View
import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.SessionUtils
import com.android.volley.Response
import lorvabex.common.alltransactions.MfuTransactionActivity
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class MfuTransactionResponseHandler (val context: Ref.ObjectRef<String?>, val activity: MfuTransactionActivity) : Response.Listener<Any> {
    override fun onResponse(`object`: Any) {
        `object` as String
        // A null URL skips only the analytics log; parsing still goes ahead.
        val url = this.context.element
        if (url != null) {
            // The timestamp is the local time of receipt, with a leading space and an English
            // marker after a 24-hour value, e.g. " 14:05 PM".
            activity.logAnalyticsEvent(
                url,
                "GET REQUEST URL",
                `object`,
                SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(Date(System.currentTimeMillis())),
                ApiUrls.GET_TARGET_SCHEME
            )
        }
        activity.binding.content.progressView.hide()
        val schemeNames = java.util.ArrayList<String>()
        // daysOfMonth is reset before parsing, so days from an earlier reply never survive a new
        // one, even one that fails to parse.
        activity.daysOfMonth = JSONArray()
        try {
            activity.binding.content.progressView.hide()
            val response = JSONObject(`object`)
            // optInt gives 0 when status is missing or not numeric, so such a reply also takes the
            // success path.
            if (response.optInt("status") == 0) {
                val dividendFrequencyArrayList = ArrayList<String>()
                activity.schemeList.clear()
                val schemeJsonArray =
                    response.optJSONObject("result")
                        .optJSONArray("data")
                // The list built from result.data replaces the one cleared above.
                activity.schemeList = AppUtils.toJsonObjectList(schemeJsonArray)
                // The dividend option row is shown only when investmentType is set and is not G,
                // compared ignoring case.
                activity.binding.content.dividendOptionLayout.setVisibility(
                    if (!activity.investmentType.equals(
                            "G",
                            true
                        ) && activity.investmentType != ""
                    ) View.VISIBLE else View.GONE
                )
                // Any earlier dividend frequency choice is dropped: the index goes to -1 and the
                // text is emptied, with false asking the view not to filter its suggestions.
                activity.dividendFrequencyIndex = -1
                activity.binding.content.dividendFrequencyView.setText(
                    "",
                    false
                )
                // With the G radio button checked, the first scheme becomes the choice and the
                // date pickers are filled for index 0; otherwise the frequencies of the schemes
                // feed the dividend dropdown.
                if (activity.binding.content.optionRadioGroup.checkedRadioButtonId == R.id.G) {
                    val `object` = activity.schemeList[0] as JSONObject
                    activity.schemeId = SessionUtils.getSchemeIdFromAll(`object`)
                    activity.schemeName = `object`.optString("name")
                    activity.populateDatePickers(0)
                } else {
                    var s: String
                    for (i in activity.schemeList) {
                        s = i.optString("dividendFrequency")
                        // Blank values and the text null in any case are skipped. The rest keep
                        // schemeList order, duplicates included, and get an upper-case first
                        // letter, e.g. monthly becomes Monthly.
                        if (s != "" && !s.equals(
                                "null",
                                true
                            )
                        ) {
                            if (s.length > 0) {
                                s = s[0].toString().uppercase(Locale.ROOT).toString() + s.substring(1)
                            }
                            dividendFrequencyArrayList.add(s)
                        }
                    }
                    activity.populateDividendDropdown(dividendFrequencyArrayList)
                }
                activity.binding.content.schemeMessageView.visibility = View.GONE
                // A SIP subtype, ignoring case, shows the SIP section; the details section is
                // shown either way.
                if (activity.subType.equals("SIP", true)) {
                    activity.binding.content.sipLayout.visibility = View.VISIBLE
                    activity.binding.content.detailsLayout.visibility = View.VISIBLE
                } else {
                    activity.binding.content.sipLayout.visibility = View.GONE
                    activity.binding.content.detailsLayout.visibility = View.VISIBLE
                }
            } else {
                activity.binding.content.progressView.hide()
                // On failure investmentType is emptied, no option radio button is left checked and
                // isLoading is set to true.
                activity.isLoading = true
                activity.investmentType = ""
                activity.binding.content.optionRadioGroup.clearCheck()
                activity.binding.content.schemeMessageView.visibility = View.VISIBLE
                activity.binding.content.schemeMessageView.text =
                    activity.getString(R.string.please_select_another_scheme_as_this_scheme_is_not_available_for_the_selected_purchase)
                activity.binding.content.sipLayout.visibility = View.GONE
                activity.binding.content.detailsLayout.visibility = View.GONE
            }
        } catch (e: Exception) {
        }
    }
}
