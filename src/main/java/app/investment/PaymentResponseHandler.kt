/*
 * Handles the place-order response for an additional purchase. It saves the refresh key, queues an
 * API log entry on a shared executor and dismisses the progress dialog, then routes by the
 * response status. Status 0 resets the fragment to the growth option and then either launches
 * PaymentActivity with a payment link or opens screen 38 with the result. Status 3 shows a
 * session-expiry dialog, any other status shows the server's message, and exceptions inside the
 * try show a generic failure alert.
 */
package app.investment

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import apilog.ApiLogEntry
import apilog.ExecutorHolder
import com.android.volley.Response
import app.onboarding5.SessionErrorHandler
import app.util2.ApiUrls
import app.util2.AppUtils
import lorvabex.activity.AppApplication
import lorvabex.activity.PaymentActivity
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PaymentResponseHandler(
    private val fragment: OnlinePurchaseFragment,
    private val purchaseId: String,
    private val requestJson: JSONObject,
    private val progressDialog: ProgressDialog
) : Response.Listener<Any> {

    override fun onResponse(arg: Any) {
        // The cast, the investor check and the logging run before the try, so a non-JSONObject
        // response or a null investor throws here before the dialog is dismissed.
        val response = arg as JSONObject

        AppUtils.saveRefreshKey(fragment.investor!!)

        // The pattern pairs a 24-hour hour with an AM/PM marker and starts with a space, so 14:05
        // gives " 14:05 PM".
        val currentDateandTime = SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(Date())

        val logEntry = ApiLogEntry(
            purchaseId,
            requestJson.toString(),
            response.toString(),
            "Additional Purchase ",
            currentDateandTime,
            ApiUrls.PLACE_ORDER_MFU
        )

        ExecutorHolder.getInstanceSave().executor.execute(SaveRequestRunnable(fragment, logEntry))

        // Dismissed before branching, so every status path, including the alerts, starts with the
        // dialog closed.
        progressDialog.dismiss()

        try {

            val appApplication = fragment.activity!!.application as AppApplication

            if (response.optInt("status") == 0) {

                // A successful order resets the fragment to the growth option, hiding the
                // dividend-frequency row and clearing the option radio group.
                fragment.investmentType = "G"
                fragment.binding().radioGrowth.isChecked = true
                fragment.binding().radioGroupOptions.clearCheck()
                fragment.binding().layoutDividendFrequency.visibility = View.GONE

                val resultObject = response.optJSONObject("result")

                // A missing result object ends handling here, with no navigation or alert.
                resultObject?.let {

                    // Any result status other than "failed" (case-insensitive) goes on to payment;
                    // "failed" still opens screen 38 below with the same bundle keys.
                    if (!it.optString("status").equals("failed", ignoreCase = true)) {

                        if (fragment.paymentMode.equals("payNow", ignoreCase = true)) {

                            // This reads the same "result" object again, so it is never null when
                            // this branch is reached.
                            val responseObject = response.optJSONObject("result")

                            responseObject?.let {

                                // An empty result has no payment link, so it opens screen 38 like
                                // the other branches.
                                if (it.length() > 0) {

                                    // The link arrives as an HTML anchor; strip the markup and keep the quoted URL
                                    val paymentLink = it.optString("paymentLink")
                                        .replace("<a href='", "")
                                        .replace("</a>", "")

                                    // For "<a href='U'>Pay</a>" the replacements leave "U'>Pay",
                                    // which splits into "U" and ">Pay", so element 0 is the URL; a
                                    // link with no quote is passed through whole.
                                    val paymentLinkArray =
                                        paymentLink.split("'".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                                    val intent = Intent(fragment.activity, PaymentActivity::class.java)
                                    intent.putExtra("raw_data", paymentLinkArray[0])
                                    intent.putExtra("type", "payNow")
                                    // Request code 500 marks this launch when its result comes
                                    // back to the fragment.
                                    fragment.startActivityForResult(intent, 500, null)

                                } else {

                                    val mBundle = Bundle()

                                    mBundle.putString(
                                        "payNowOptionType",
                                        if (fragment.paymentMode.equals("payNow", ignoreCase = true))
                                            fragment.binding().spinnerPayNowOption.getSelectedItem().toString()
                                        else
                                            ""
                                    )

                                    mBundle.putString("PaymentType", fragment.paymentMode)
                                    mBundle.putString("resultObject", resultObject.toString())
                                    fragment.activity!!.openFragment(38, mBundle)
                                }
                            }

                        } else {

                            val mBundle = Bundle()
                            mBundle.putString("resultObject", resultObject.toString())

                            // paymentMode is not payNow in this branch, so payNowOptionType is
                            // always an empty string.
                            mBundle.putString(
                                "payNowOptionType",
                                if (fragment.paymentMode.equals("payNow", ignoreCase = true))
                                    fragment.binding().spinnerPayNowOption.getSelectedItem().toString()
                                else
                                    ""
                            )

                            mBundle.putString("PaymentType", fragment.paymentMode)
                            fragment.activity!!.openFragment(38, mBundle)
                        }

                    } else {

                        val mBundle = Bundle()

                        mBundle.putString(
                            "payNowOptionType",
                            if (fragment.paymentMode.equals("payNow", ignoreCase = true))
                                fragment.binding().spinnerPayNowOption.getSelectedItem().toString()
                            else
                                ""
                        )

                        mBundle.putString("PaymentType", fragment.paymentMode)
                        mBundle.putString("resultObject", resultObject.toString())
                        fragment.activity!!.openFragment(38, mBundle)
                    }
                }

            } else if (response.optInt("status") == 3) {

                // Status 3 is handled as an expired session, using the session-expiry title, text
                // and button strings.
                SessionErrorHandler(2, PaymentDialogListener(fragment))
                    .showDialog(
                        fragment.requireActivity(),
                        fragment.getString(R.string.sessionExpirePasswordTitle),
                        fragment.getString(R.string.sessionExpirePasswordText),
                        fragment.getString(R.string.sessionExpirePasswordOk),
                        fragment.getString(R.string.sessionExpirePasswordCancel),
                        true,
                        true
                    )

            } else {

                val message = response.optString("message")
                // optString yields an empty string when "message" is missing, so the alert then
                // shows no body text.
                appApplication.showAlert(fragment.requireActivity(), "Failed", message, "message")
            }

        } catch (e: Exception) {
            // The alert is shown only while the fragment is attached to an activity; otherwise the
            // exception is dropped.
            fragment.activity?.let {
                (it.application as AppApplication).showAlert(it, "Failed", it.getString(R.string.something_wrong), "message")
            }
        }
    }
}
