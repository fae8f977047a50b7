/*
 * Handles the Volley reply to an NSE mandate request in two stages. The first try checks the
 * status and either keeps the result or shows a failure and returns. The second logs the request
 * and result on the shared executor when a reference exists, then opens the approval dialog with
 * values chosen by mandate mode.
 */
package app.mandate

import com.android.volley.Response
import apilog.ApiLogEntry
import apilog.ExecutorHolder
import androidx.appcompat.app.AlertDialog
import app.util2.ApiUrls
import app.util2.AppUtils
import lorvabex.activity.AppApplication
import lorvabex.client.fragments.mandate.NseMandateFormActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONObject

class NseMandateResponseCallback(
    private val activity: NseMandateFormActivity,
    private val progressDialog: AlertDialog,
    private val mandateRef: String?,
    private val requestJson: JSONObject
) : Response.Listener<JSONObject>{
    override fun onResponse(response: JSONObject?) {
        val jsonObject =  response as JSONObject
        // The dialog is hidden before parsing, so it is gone on every path, including the early
        // returns.
        progressDialog.hide()
        // This is assigned only on status 0. Every other branch returns, so it is definitely set
        // after the first try.
        val responseObject: JSONObject

        try {
            AppUtils.saveRefreshKey(activity.session!!)

            val application = activity.application as AppApplication

            // A missing or non-numeric status reads as 0 through optInt.
            if (jsonObject.optInt("status") == 0) {
                responseObject = jsonObject.optJSONObject("result")
            }else if (jsonObject.optInt("status") == -1){
                if (jsonObject.has("error")){
                    application.showMessage(activity,"Failed", jsonObject.optString("error"), "message")
                    return
                }else{
                    application.showMessage(activity, "Failed", jsonObject.optString("message"), "message")
                }
                return
            }else{
                // Statuses other than 0 and -1 return without any message.
                return
            }
        }catch (e: Exception){
            (activity.application as AppApplication).showMessage(activity, "Failed", activity.getString(R.string.something_wrong), "message")
            return
        }

        // Exceptions in this block end the method silently, with no message to the user.
        try {
            mandateRef?.let {
                val apiLogEntry = ApiLogEntry(
                    mandateRef,
                    requestJson.toString(),
                    responseObject.toString(),
                    "Mandate Form",
                    SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(Date(System.currentTimeMillis())),
                    ApiUrls.CREATE_MANDATES_NSE
                )
                ExecutorHolder.instance().executor.execute(
                    NseInsertApiLogRunnable(activity,
                        apiLogEntry
                    )
                )
            }

            // "nach" passes the email and mandateId. Other modes store mandateId and arnid on the
            // activity and pass those two instead.
            if (activity.mandateMode == "nach") {
                val email = responseObject.optString("email")
                val mid = responseObject.optString("mandateId")
                activity.showApprovelDialog(activity, email, mid)
            } else {
                val mandateId = responseObject.optString("mandateId")
                activity.mandateId = mandateId

                val arnId = responseObject.optString("arnid")
                activity.arnId = arnId

                activity.showApprovelDialog(activity,
                    responseObject.optString("mandateId"),
                    responseObject.optString("arnid")
                )
            }
        } catch (e: Exception) {
            //no-op
        }
    }
}
