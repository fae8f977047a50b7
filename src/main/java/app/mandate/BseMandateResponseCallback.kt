/*
 * Handles the server's reply to a BSE mandate request made from BseMandateFormActivity. The caller
 * shows or dismisses the progress dialog through onVisibilityChanged, then hands the raw reply to
 * onSubmit. On status 0, onSubmit logs the request and result through the activity when a
 * reference exists, picks the message and mandate code by exchange, and shows the result dialog.
 * On status -1 it shows the server's error text.
 */
package app.mandate

import androidx.appcompat.app.AlertDialog
import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.ResultCallback
import lorvabex.activity.AppApplication
import lorvabex.client.fragments.mandate.BseMandateFormActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONObject

class BseMandateResponseCallback(
    private val progressDialog: AlertDialog,
    private val activity: BseMandateFormActivity,
    private val mandateRef: String?,
    private val requestJson: JSONObject
) : ResultCallback {
    override fun onVisibilityChanged(isShown: Boolean) {
        if (isShown) {
            progressDialog.show()
        } else {
            progressDialog.dismiss()
        }
    }

    override fun onSubmit(s: String?) {
        // This runs before the try, so the refresh key is saved whatever the reply holds.
        AppUtils.saveRefreshKey(activity.session!!)
        try {
            val application = activity.application as AppApplication
            // A null reply becomes the text "null", which JSONObject rejects. The catch reports
            // this and finally still dismisses the dialog.
            val mResponseObject = JSONObject(s.toString())
            // optInt gives 0 when status is missing or not numeric, so such a reply takes the
            // success path.
            if (mResponseObject.optInt("status") == 0) {
                val responseObject = mResponseObject.optJSONObject("result")

                // The time is 24-hour with a leading space and an AM/PM marker; for example, 14:05
                // formats as " 14:05 PM".
                mandateRef?.let {
                    activity.runBackgroundTask(
                        mandateRef,
                        requestJson.toString(),
                        responseObject.toString(),
                        SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(Date(System.currentTimeMillis())),
                        ApiUrls.CREATE_MANDATES_BSE
                    )
                }

                val message: String?
                val mandateId: String?
                if (!activity.isNse) {
                    message = responseObject.optString("BSEResponse")
                    mandateId = responseObject.optString("mandateCode")
                } else {
                    activity.mandateId = responseObject.optString("id")
                    message = responseObject.optString("message")
                    mandateId = responseObject.optString("nseUccMandateCode")
                }

                // Only "nach" shows the mandate code. Other types keep fileName on the activity
                // and pass an empty code.
                if (activity.mandateType == "nach") {
                    activity.showMandateDialog(activity, message, mandateId)
                } else {
                    activity.fileName = responseObject.optString("fileName")
                    activity.showMandateDialog(activity, message, "")
                }
            } else if (mResponseObject.optInt("status") == -1) {
                if (mResponseObject.has("error")) {
                    application.showMessage(
                        activity,
                        "Failed", mResponseObject.optString("error"), "message"
                    )
                } else {
                    application.showMessage(
                        activity,
                        "Failed", mResponseObject.optString("message"), "message"
                    )
                }
            }
        } catch (e: java.lang.Exception) {
            (activity.application as AppApplication).showMessage(
                activity,
                "Failed", activity.getString(R.string.something_wrong), "message"
            )
        } finally {
            // Dismisses on every outcome, including exceptions.
            progressDialog.dismiss()
        }
    }
}
