/*
 * Handles the JSON reply to an order placed from MfuTransactionActivity. It logs the raw reply
 * through logAnalyticsEvent, unblocks the screen and hides progress, then branches on status.
 * Status 0 resets the payment choice, then either opens PaymentActivity with a link taken from the
 * reply or shows the result on OrderStatusActivity. Status 3 opens a proceed or cancel dialog, and
 * every other status shows the server message in an alert.
 */
package app.transaction.callbacks

import app.onboarding5.SessionErrorHandler
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import com.android.volley.Response
import lorvabex.activity.AppApplication
import lorvabex.activity.PaymentActivity
import lorvabex.common.allorderstatus.OrderStatusActivity
import lorvabex.common.alltransactions.MfuTransactionActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONObject
import app.progress.ProgressHelper
import app.util2.ApiUrls
import app.util2.AppUtils

/**
 * paymentType is passed as the first argument to logAnalyticsEvent and is not read anywhere else
 * in this class.
 */
class TransactionResponseCallback(val activity: MfuTransactionActivity, val paymentType: String) : Response.Listener<JSONObject> {

    override fun onResponse(response: JSONObject) {
        val json = response
        val act = activity
        val session = act.session!!
        // placeholder picks the payment branch below, compared against netBanking and upi with
        // case ignored.
        val placeholder = act.placeholder
        AppUtils.saveRefreshKey(session)

        val responseText = json.toString()
        val timeNow = System.currentTimeMillis()
        // The leading space is part of the pattern. HH is a 24-hour field, so 2:05 in the
        // afternoon prints as " 14:05 PM".
        val formatted = SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(Date(timeNow))
        val endpoint = ApiUrls.PLACE_NSE_ORDER
        // The whole reply is logged before any status check, so failures are logged too.
        activity.logAnalyticsEvent(paymentType, "GET REQUEST URL", responseText, formatted, endpoint)

        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        ProgressHelper.hide()

        try {
            val app = activity.getApplication() as AppApplication

            // A missing status reads as 0 here as well.
            if (json.optInt("status") == 0) {
                val binding = activity.binding
                // Both calls run for every status 0 reply, before the result is examined.
                binding.primaryAction.radioGroup.clearCheck()
                activity.togglePaymentOptions()

                val result = json.optJSONObject("result")
                // A failed result, in any case, goes straight to the order status screen, whatever
                // the payment method.
                if (result.optString("status").equals("failed", true)) {
                    val bundle = Bundle()
                    bundle.putString("resultObject", result.toString())
                    // transactionRoute is added only when non-empty, so the status screen finds
                    // the key absent rather than empty.
                    if (activity.transactionRoute.length > 0) {
                        bundle.putString("transactionRoute", activity.transactionRoute)
                    }
                    val intent = Intent(activity, OrderStatusActivity::class.java)
                    intent.putExtras(bundle)
                    activity.startActivity(intent)
                } else {
                    // Net banking and UPI with payNow follow the same steps: use the first
                    // redirect link if there is one, otherwise fall back to the status screen.
                    if (placeholder.equals("netBanking", true) && activity.paymentMode.equals("payNow", true)) {
                        val data = json.optJSONObject("result").optJSONObject("data")
                        val array = data.optJSONArray("redirectionLinks")
                        if (array.length() > 0) {
                            // Takes the URL out of an anchor tag. For example, "<a
                            // href='U'>Pay</a>" loses its opening text to give "U'>Pay</a>", then
                            // its closing tag to give "U'>Pay", and splitting on the quote leaves
                            // "U".
                            val link = array.getString(0)
                            val cleaned = link.replace("<a href='", "")
                            val finalUrl = cleaned.replace("</a>", "")
                            val segments = Regex("'").split(finalUrl, 0)
                            val target = segments.toTypedArray()[0]

                            val intent = Intent(activity, PaymentActivity::class.java)
                            intent.putExtra("raw_data", target)
                            intent.putExtra("type", "payNow")
                            // The payment screen's result returns to the activity under request
                            // code 500.
                            activity.startActivityForResult(intent, 500)
                        } else {
                            // With no redirect link, this path shows the status screen without the
                            // type extra that the last branch adds.
                            val bundle = Bundle()
                            bundle.putString("resultObject", result.toString())
                            if (activity.transactionRoute.length > 0) {
                                bundle.putString("transactionRoute", activity.transactionRoute)
                            }
                            val intent = Intent(activity, OrderStatusActivity::class.java)
                            intent.putExtras(bundle)
                            activity.startActivity(intent)
                        }
                    } else if (placeholder.equals("upi", true) && activity.paymentMode.equals("payNow", true)) {
                        val data = json.optJSONObject("result").optJSONObject("data")
                        val array = data.optJSONArray("redirectionLinks")
                        if (array.length() > 0) {
                            val link = array.getString(0)
                            val cleaned = link.replace("<a href='", "")
                            val finalUrl = cleaned.replace("</a>", "")
                            val segments = Regex("'").split(finalUrl, 0)
                            val target = segments.toTypedArray()[0]

                            val intent = Intent(activity, PaymentActivity::class.java)
                            intent.putExtra("raw_data", target)
                            intent.putExtra("type", "payNow")
                            activity.startActivityForResult(intent, 500)
                        } else {
                            val bundle = Bundle()
                            bundle.putString("resultObject", result.toString())
                            if (activity.transactionRoute.length > 0) {
                                bundle.putString("transactionRoute", activity.transactionRoute)
                            }
                            val intent = Intent(activity, OrderStatusActivity::class.java)
                            intent.putExtras(bundle)
                            activity.startActivity(intent)
                        }
                    } else {
                        val bundle = Bundle()
                        bundle.putString("resultObject", result.toString())
                        // Only this branch passes paymentMode as type.
                        bundle.putString("type", activity.paymentMode)
                        if (activity.transactionRoute.length > 0) {
                            bundle.putString("transactionRoute", activity.transactionRoute)
                        }
                        val intent = Intent(activity, OrderStatusActivity::class.java)
                        intent.putExtras(bundle)
                        activity.startActivity(intent)
                    }
                }
            } else if (json.optInt("status") == -1) {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                ProgressHelper.hide()
                app.showAlert(activity, "Failed", json.optString("message"), "message")
            } else if (json.optInt("status") == 3) {
                val listener = MfuSearchClickListener(activity)
                SessionErrorHandler(2, listener)
                    .showDialog(activity, activity.getString(R.string.order_exists_title), activity.getString(R.string.order_exists_message), activity.getString(R.string.dialog_proceed), activity.getString(R.string.dialog_cancel), true, true)
            } else {
                // Any status other than 0, -1 and 3 shows the same Failed alert as -1, but without
                // clearing the touch flag and progress a second time.
                app.showAlert(activity, "Failed", json.optString("message"), "message")
            }
        } catch (ignored: Exception) {
        }
    }
}
