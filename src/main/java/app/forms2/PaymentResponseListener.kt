/*
 * Handles the JSON reply to a SIP purchase for SipPurchaseFragment. It saves the refresh key,
 * closes the progress dialog, then branches on the reply's status. Status 0 resets the form, then
 * either opens screen 38 with the result or starts PaymentActivity with a link taken from the
 * result. Status 3 is handled by the dialog below, and any other status shows the server's
 * message.
 */
package app.forms2

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import app.util2.AppUtils
import com.android.volley.Response
import lorvabex.activity.AppApplication
import lorvabex.activity.PaymentActivity
import org.json.JSONObject
import app.databinding.BaseFormBinding
import app.portfolio.PortfolioErrorListener
import app.onboarding5.SessionErrorHandler

class PaymentResponseListener(
    val progressDialog: ProgressDialog,
    val fragment: SipPurchaseFragment
) : Response.Listener<Any?> {

    override fun onResponse(response: Any?) {
        // A response that is not a JSONObject throws here, before the try block, so the catch
        // below never sees that failure.
        val json = response as JSONObject

        // Runs for every status, and also sits outside the try.
        AppUtils.saveRefreshKey(fragment.investor!!)
        progressDialog.dismiss()

        try {
            val appApplication = fragment.activity!!.application as AppApplication

            when {
                // optInt returns 0 when status is missing or not numeric, so such a reply takes
                // this branch. If the result object is also absent, only the form reset happens.
                json.optInt("status") == 0 -> {
                    // Resets the investment type and the radio selection before updatePaymentView
                    // redraws the payment section.
                    fragment.investmentType = "G"
                    (fragment.binding as BaseFormBinding).radioButton.isChecked = true
                    (fragment.binding as BaseFormBinding).radioGroup.clearCheck()
                    fragment.updatePaymentView()
                    if (json.optJSONObject("result") != null) {
                        // A result status of "failed", in any letter case, goes to screen 38
                        // whatever the payment mode.
                        if (json.optJSONObject("result")!!.optString("status").equals(
                                "failed",
                                true
                            )
                        ) {
                            val bundle = Bundle()
                            bundle.putString("resultObject", json.optJSONObject("result")!!.toString())
                            fragment.activity!!.openScreen(38, bundle)
                        } else {
                            // Only payNow orders open the payment page, and other modes show the
                            // result on screen 38.
                            if (fragment.paymentMode.equals(
                                    "payNow",
                                    true
                                )
                            ) {
                                if (json.optJSONObject("result") != null) {
                                    if (json.optJSONObject("result")!!.length() > 0) {
                                        var result = json.optJSONObject("result")!!.optString("paymentLink")
                                        // Strips the anchor markup and keeps the text before the
                                        // first quote. "<a href='X'>Pay</a>" becomes "X'>Pay",
                                        // which splits into ["X", ">Pay"], so match[0] is X.
                                        result = result.replace("<a href='", "")
                                        result = result.replace("</a>", "")
                                        val match =
                                            result.split("'".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                                        // If paymentLink is absent, optString gives "", the split
                                        // leaves no parts, and match[0] throws into the catch,
                                        // which shows the generic failure dialog.
                                        val url = match[0]
                                        val intent = Intent(fragment.activity, PaymentActivity::class.java)
                                        intent.putExtra("raw_data", url)
                                        intent.putExtra("type", "payNow")
                                        // Request code 500 marks this payment flow when
                                        // PaymentActivity returns its result to the fragment.
                                        fragment.startActivityForResult(intent, 500)
                                    } else {
                                        val bundle = Bundle()
                                        bundle.putString("resultObject", json.optJSONObject("result")!!.toString())
                                        fragment.activity!!.openScreen(38, bundle)
                                    }
                                }
                            } else {
                                val bundle = Bundle()
                                bundle.putString("resultObject", json.optJSONObject("result")!!.toString())
                                fragment.activity!!.openScreen(38, bundle)
                            }
                        }
                    }
                }

                json.optInt("status") == 3 -> {
                    // Status 3 shows a yes/no report dialog whose answer goes to
                    // DuplicateOrderConfirmListener.
                    val dialog = SessionErrorHandler(2, DuplicateOrderConfirmListener(fragment))
                    dialog.showDialog(
                        fragment.requireActivity(),
                        fragment.getString(R.string.report_title),
                        fragment.getString(R.string.report_msg),
                        fragment.getString(R.string.report_No),
                        fragment.getString(R.string.report_Yes),
                        true,
                        true
                    )
                }

                else -> {
                    val msg = json.optString("message")
                    appApplication.showDialog(fragment.getActivity(), "Failed", msg, "message")
                }
            }
        } catch (e: Exception) {
            // The fragment may already be detached, so the fallback dialog is shown only while an
            // activity exists.
            e.printStackTrace()
            val activity = fragment.activity
            if (activity != null) {
                (activity.application as AppApplication).showDialog(activity, "Failed", fragment.getString(R.string.something_wrong), "message")
            }
        }
    }
}
