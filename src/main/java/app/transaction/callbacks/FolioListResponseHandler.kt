/*
 * Turns the folio-list reply for the NSE transaction screen into spinner data. onResponse resets
 * activity.folioList, logs the raw reply through sendPurchaseEvent when urlRef holds a value, and
 * on status 0 fills folio numbers for the spinner alongside the full folio objects on the
 * activity. The finally block always calls setupFolioSpinner, even after a -1 toast or a swallowed
 * exception.
 */
package app.transaction.callbacks

import android.widget.Toast
import app.util2.ApiUrls
import com.android.volley.Response
import lorvabex.common.alltransactions.NseTransactionActivity
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FolioListResponseHandler(private val urlRef: Ref.ObjectRef<out String?>, private val activity: NseTransactionActivity): Response.Listener<Any?> {
    override fun onResponse(response: Any?) {
        val result: String = response as String
        activity.folioList = ArrayList()
        val folios = ArrayList<Any?>()
        try {
            val respObj = JSONObject(result)

            urlRef.element?.let {
                val responseTxt = respObj.toString()
                val currentTime = System.currentTimeMillis()
                val date = Date(currentTime)
                val pattern = " HH:mm a"
                val simpleDateFormat = SimpleDateFormat(pattern, Locale.ENGLISH)
                // The pattern pairs a 24-hour clock with an AM/PM marker and keeps its leading
                // space, so 14:05 gives " 14:05 PM".
                val currentTimeIs = simpleDateFormat.format(date)
                activity.sendPurchaseEvent(it,"GET REQUEST URL",responseTxt,currentTimeIs, ApiUrls.GET_FOLIO_LIST_NSE)
            }

            // optInt gives 0 for a missing or non-numeric status, so such a reply is treated as
            // success.
            when (respObj.optInt("status")) {
                0 -> {
                    val resultObject = respObj.optJSONObject("result")!!
                    val array = resultObject.optJSONArray("data")!!
                    for (index in (0 until array.length())) {
                        val folioObj = array.getJSONObject(index)
                        // Each index refers to the same folio in both lists, so a spinner position
                        // maps to its stored object.
                        folios.add(folioObj.optString("folioNo"))
                        (activity.folioList as ArrayList<JSONObject?>).add(folioObj)
                    }
                }
                -1 -> {
                    Toast.makeText(
                        activity,
                        respObj.optString("message"),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        } catch (e: Exception) {

        } finally {
            activity.setupFolioSpinner(folios)
        }
    }
}
