/*
 * Handles the Volley reply to an MFU mandate request. On status 0 it queues a log entry of the
 * request and result on the shared executor when a reference exists. It then shows a dialog asking
 * the user to approve the emailed link, and that dialog's callback closes the form. On status -1
 * it shows the server's error text, and the progress dialog is hidden in finally.
 */
package app.mandate

import app.onboarding5.SessionErrorHandler
import lorvabex.ui.callbacks.ViewSelectionCallback
import com.android.volley.Response
import apilog.ApiLogEntry
import apilog.ExecutorHolder
import androidx.appcompat.app.AlertDialog
import app.util2.ApiUrls
import app.util2.AppUtils
import lorvabex.activity.AppApplication
import lorvabex.client.fragments.mandate.MfuMandateFormActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONObject

class MfuMandateResponseCallback(
    private val activity: MfuMandateFormActivity,
    private val mandateRef: String?,
    private val progressDialog: AlertDialog,
    private val requestJson: JSONObject
) : Response.Listener<Any>{
    override fun onResponse(response: Any?) {
        // The listener accepts Any, so the reply is cast to JSONObject before use.
        val jsonObjectResponse = response as JSONObject
        AppUtils.saveRefreshKey(activity.session!!)
        try {
            val application = activity.application as AppApplication
            // A missing or non-numeric status reads as 0 and is treated as success.
            if (jsonObjectResponse.optInt("status") == 0) {
                val responseObject = jsonObjectResponse.optJSONObject("result")
                mandateRef?.let {
                    // The entry bundles the reference, the request, the result, the "Mandate Form"
                    // label, the time as " HH:mm a" and the MFU URL. MfuDatabaseWriteTask performs
                    // the write on the executor rather than here.
                    val apiLogEntry = ApiLogEntry(
                        mandateRef,
                        requestJson.toString(),
                        responseObject.toString(),
                        "Mandate Form",
                        SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(Date(System.currentTimeMillis())),
                        ApiUrls.CREATE_MANDATES_MFU
                    )
                    ExecutorHolder.instance().executor.execute(
                        MfuDatabaseWriteTask(
                            activity,
                            apiLogEntry
                        )
                    )
                }
                // The callback passed in finishes the activity, so the form closes once the dialog
                // invokes it.
                SessionErrorHandler(2, ViewSelectionCallback { activity.finish() }).showDialog(
                    activity,
                    activity.getString(2131951985),
                    "Please approve the link sent to your email to authorise the mandate.",
                    "OK",
                    activity.getString(2131951967),
                    true,
                    false
                )
            } else if (jsonObjectResponse.optInt("status") == -1) {
                // "error" is preferred over "message". Other statuses show nothing.
                if (jsonObjectResponse.has("error")) {
                    application.showMessage(
                        activity,
                        "Failed", jsonObjectResponse.optString("error"), "message"
                    )
                } else {
                    application.showMessage(
                        activity,
                        "Failed", jsonObjectResponse.optString("message"), "message"
                    )
                }
            }
        } catch (e: Exception) {
            (activity.application as AppApplication).showMessage(
                activity,
                "Failed", activity.getString(R.string.something_wrong), "message"
            )
        } finally {
            // Runs even when parsing throws, because the catch handles the exception.
            progressDialog.hide()
        }
    }
}
