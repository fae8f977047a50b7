/*
 * Handles the target-scheme reply for an StpFragment. On success it logs the exchange, hides the
 * progress indicator and parses the JSON. It then fills the fragment's pending list, its target
 * scheme fields or its dividend frequency spinner, depending on exchangeType and investmentType.
 * Any parse or lookup failure falls back to the same no-record message as a non-zero status. Each
 * path needs its own owner and payload types: the success path needs an StpFragment and a String
 * tag, and the error path needs a ClientActivity and a ProgressDialog.
 */
package app.callbacks3

import android.app.ProgressDialog
import android.view.View
import app.network3.StpFragment
import app.util2.ApiUrls
import app.util2.AppUtils
import com.android.volley.Response
import com.android.volley.VolleyError
import lorvabex.client.activity.ClientActivity
import org.json.JSONObject
import app.progress.ProgressHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SchemeResponseHandler2(
    val owner: Any,
    val payload: Any
) : Response.Listener<String>, Response.ErrorListener {

    override fun onResponse(response: String) {
        val res = response as String
        val start = System.currentTimeMillis()

        val time = Date(start)
        // The hour is on a 24-hour clock with an AM/PM marker and a leading space, so 14:05
        // formats as " 14:05 PM".
        val sdf3 = SimpleDateFormat(" HH:mm a", Locale.ENGLISH)
        val dateTime = sdf3.format(time)

        val url =
            ApiUrls.GET_TARGET_SCHEME

        val tag = payload as String
        (owner as StpFragment).logStpEvent(
            tag,
            "GET REQ CONTAINS URL IN REQ", res, dateTime, url
        )
        ProgressHelper.hide()
        try {
            val jsonObj = JSONObject(res)
            owner.binding.txtErrorRebal.visibility = View.VISIBLE
            // optInt gives 0 when status is missing or not numeric, so such a reply is handled as
            // success.
            val statusId = jsonObj.optInt("status")
            if (statusId == 0) {
                owner.binding.txtStatusFatca.visibility = View.VISIBLE
                owner.binding.txtErrorFatca.visibility = View.GONE
                owner.binding.llTransectionHeader.visibility = View.VISIBLE

                val resultObject = jsonObj.optJSONObject("result")
                val dataArray = resultObject?.optJSONArray("data")

                owner.pendingList = ArrayList()
                // A missing result or data makes the !! throw, and the catch turns that into the
                // no-record message.
                owner.pendingList = AppUtils.toJsonObjectList(dataArray!!)
                if (owner.exchangeType == "2" || owner.exchangeType == "4") {
                    // An empty data array throws here, before the target fields change or
                    // fetchSystematicDetails runs.
                    val dataObj = owner.pendingList[0] as JSONObject
                    owner.targetSchemeId = dataObj.optString("schid")
                    owner.targetSchemeName = dataObj.optString("name")

                    owner.fetchSystematicDetails()
                }
                if (owner.exchangeType == "3") {
                    if (owner.investmentType == "G") {
                        owner.binding.llSpcFreq.visibility = View.GONE
                        val dataObj = owner.pendingList[0] as JSONObject
                        owner.targetSchemeId = dataObj.optString("schid")
                        owner.targetSchemeName = dataObj.optString("name")
                    } else {
                        val statusList: MutableList<String> = ArrayList()

                        // iterate using indexed for loop
                        for (i in owner.pendingList.indices) {
                            val dataObj = owner.pendingList[i] as JSONObject
                            var dividendFrequency = dataObj.optString("dividendFrequency")
                            // Blank values and the literal text "null" are skipped. Other values
                            // are capitalised, so "monthly" becomes "Monthly".
                            if (dividendFrequency != "" && !dividendFrequency.equals(
                                    "null",
                                    ignoreCase = true
                                )
                            ) {
                                if (dividendFrequency.isNotEmpty()) {
                                    dividendFrequency =
                                        (dividendFrequency[0].toString().uppercase(Locale.ROOT) + dividendFrequency.substring(
                                            1
                                        )).toString()
                                }
                                statusList.add(dividendFrequency)
                            }
                        }
                        owner.populateDivFrequencySpinner(statusList)
                    }
                }
            } else {
                owner.binding.txtErrorFatca.visibility = View.VISIBLE
                owner.binding.txtErrorFatca.text = owner.getString(R.string.no_record_found)
                owner.binding.txtStatusFatca.visibility = View.GONE
            }
        } catch (e: Exception) {
            owner.binding.txtErrorFatca.visibility = View.VISIBLE
            owner.binding.txtErrorFatca.text = owner.getString(R.string.no_record_found)
            owner.binding.txtStatusFatca.visibility = View.GONE
        }
    }

    override fun onErrorResponse(error: VolleyError) {

        // Dismisses the dialog only while the activity is not finishing and the dialog is showing.
        // The error goes to handleVolleyError in every case.
        if (!(owner as ClientActivity).isFinishing) {
            if ((payload as ProgressDialog).isShowing) {
                payload.dismiss()
            }
        }
        AppUtils.handleVolleyError(error, owner.session, owner.applicationContext, "")
    }
}
