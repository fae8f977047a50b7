/*
 * Handles the reply to placing an NSE order. onResponse first records the response via
 * sendPurchaseEvent and restores the order panel: touch is re-enabled, the panel slides out, the
 * button label and visibility are reset and the loader stops. It then branches on the reply's
 * status. A successful, non-failed result sends the user to PaymentActivity when paying now by net
 * banking or UPI and a link exists, and otherwise opens OrderStatusActivity with the result JSON.
 * Status -1 and unknown codes show a Failed alert, status 3 offers a relogin dialog, and
 * exceptions inside the branch are caught and dropped.
 */
package app.transaction.callbacks

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.order.ActivityResponseHandler
import app.onboarding5.SessionErrorHandler
import app.util2.ApiUrls
import app.util2.AppUtils
import com.android.volley.Response
import lorvabex.activity.AppApplication
import lorvabex.activity.PaymentActivity
import lorvabex.common.allorderstatus.OrderStatusActivity
import lorvabex.common.alltransactions.NseTransactionActivity
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PlaceOrderResponseHandler(
    private val activity: NseTransactionActivity,
    private val requestType: String
) :
    Response.Listener<Any?> {
    override fun onResponse(response: Any?) {
        // This listener expects the reply already parsed as a JSONObject, unlike the folio-list
        // handler. Any other type throws ClassCastException before any UI is restored.
        val respObj: JSONObject = response as JSONObject
        // Needs activity.session to be non-null, and this runs before the UI reset below.
        AppUtils.saveRefreshKey(activity.session!!)
        val responseTxt = respObj.toString()
        val currentTime = System.currentTimeMillis()
        val date = Date(currentTime)
        val pattern = " HH:mm a"
        val simpleDateFormat = SimpleDateFormat(pattern, Locale.ENGLISH)
        val currentTimeIs = simpleDateFormat.format(date)
        activity.sendPurchaseEvent(
            requestType,
            "GET REQUEST URL",
            responseTxt,
            currentTimeIs,
            ApiUrls.PLACE_NSE_ORDER
        )

        // The UI is restored before the status branch, so every outcome, including a caught
        // exception, gives the user back a touchable screen and a visible order button.
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        activity.binding.topPanel.orderPanel.startAnimation(activity.slideOutAnimation)
        activity.binding.topPanel.orderButtonText.text = activity.getString(R.string.label_order)
        activity.binding.topPanel.loadingView.stopLoading()
        activity.binding.topPanel.orderButton.visibility = View.VISIBLE
        try {
            val application: AppApplication = activity.application as AppApplication
            // optInt yields 0 for a missing or non-numeric status, so such a reply is handled as
            // success.
            when (respObj.optInt("status")) {
                0 -> {
                    val result: JSONObject? = respObj.optJSONObject("result")
                    // A missing result makes the !! throw, and the catch below swallows it, so no
                    // screen opens. A status of failed, in any letter case, skips payment and goes
                    // straight to the order status screen.
                    if (!result!!.optString(
                            "status"
                        ).equals("failed", ignoreCase = true)
                    ) {
                        // This is the pay-now path for net banking. The UPI branch below performs
                        // the same steps.
                        if (activity.paymentMode.equals(
                                "netBanking",
                                ignoreCase = true
                            ) &&
                            activity.payOption.equals(
                                "payNow",
                                ignoreCase = true
                            )
                        ) {
                            val orderObj1 = respObj.optJSONObject("result")
                            val dataobj1 = orderObj1!!.optJSONObject("data")!!
                            val redirectionLinks = dataobj1.optJSONArray("redirectionLinks")!!
                            // An empty redirectionLinks array falls back to the order status
                            // screen instead of payment.
                            if (redirectionLinks.length() > 0) {
                                // The first link is an HTML anchor with its href in single quotes.
                                // For href P and text Pay, stripping the opening text and the
                                // closing tag leaves P'>Pay, and splitting on the quote puts P in
                                // chunks[0]. A string with no quote is passed whole.
                                val response = redirectionLinks.getString(0)!!
                                val link: String =
                                    response.replace(
                                        "<a href='",
                                        ""
                                    ).replace(
                                        "</a>",
                                        ""
                                    )
                                val chunks: Array<String> =
                                    link.split("'".toRegex())
                                        .toTypedArray()
                                val i = Intent(activity, PaymentActivity::class.java)
                                i.putExtra("raw_data", chunks[0])
                                i.putExtra("type", "payNow")
                                // Started for a result with request code 500, so the payment
                                // outcome returns to the activity under that code.
                                activity.startActivityForResult(i, 500)
                            } else {
                                val args = Bundle()
                                args.putString("resultObject", result.toString())
                                // transactionRoute is forwarded only when non-empty, so
                                // OrderStatusActivity sees the extra absent rather than blank.
                                if (activity.transactionRoute.length > 0) {
                                    args.putString(
                                        "transactionRoute",
                                        activity.transactionRoute
                                    )
                                }
                                val i = Intent(activity, OrderStatusActivity::class.java)
                                i.putExtras(args)
                                activity.startActivity(i)
                            }
                        } else if (activity.paymentMode.equals(
                                "upi",
                                ignoreCase = true
                            ) &&
                            activity.payOption.equals(
                                "payNow",
                                ignoreCase = true
                            )
                        ) {
                            // Uses the same link extraction and empty-list fallback as the net
                            // banking branch.
                            val orderObj1 = respObj.optJSONObject("result")
                            val dataobj1 = orderObj1!!.optJSONObject("data")!!
                            val redirectionLinks = dataobj1.optJSONArray("redirectionLinks")!!
                            if (redirectionLinks.length() > 0) {
                                val response = redirectionLinks.getString(0)!!
                                val link: String =
                                    response.replace(
                                        "<a href='",
                                        ""
                                    ).replace(
                                        "</a>",
                                        ""
                                    )
                                val chunks: Array<String> =
                                    link.split("'".toRegex())
                                        .toTypedArray()
                                val i = Intent(activity, PaymentActivity::class.java)
                                i.putExtra("raw_data", chunks[0])
                                i.putExtra("type", "payNow")
                                activity.startActivityForResult(i, 500)
                            } else {

                                val args = Bundle()
                                args.putString("resultObject", result.toString())
                                if (activity.transactionRoute.length > 0) {
                                    args.putString(
                                        "transactionRoute",
                                        activity.transactionRoute
                                    )
                                }
                                val i = Intent(activity, OrderStatusActivity::class.java)
                                i.putExtras(args)
                                activity.startActivity(i)

                            }
                        } else {

                            // Any other payment mode, or a pay option other than payNow, goes
                            // directly to the order status screen with the result.
                            val args = Bundle()
                            args.putString("resultObject", result.toString())
                            if (activity.transactionRoute.length > 0) {
                                args.putString(
                                    "transactionRoute",
                                    activity.transactionRoute
                                )
                            }
                            val i = Intent(activity, OrderStatusActivity::class.java)
                            i.putExtras(args)
                            activity.startActivity(i)
                        }
                    } else {
                        // Failed results still open the order status screen, carrying the same
                        // result JSON.
                        val args = Bundle()
                        args.putString("resultObject", result.toString())
                        if (activity.transactionRoute.length > 0) {
                            args.putString(
                                "transactionRoute",
                                activity.transactionRoute
                            )
                        }
                        val i = Intent(activity, OrderStatusActivity::class.java)
                        i.putExtras(args)
                        activity.startActivity(i)
                    }
                }
                -1 -> {
                    // Repeats the restore already done above, so this status starts the slide-out
                    // animation a second time before the alert.
                    activity.binding.topPanel.orderPanel.startAnimation(activity.slideOutAnimation)
                    activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    activity.binding.topPanel.orderButtonText.text = activity.getString(R.string.label_order)
                    activity.binding.topPanel.loadingView.stopLoading()
                    activity.binding.topPanel.orderButton.visibility = View.VISIBLE
                    application.showAlert(
                        activity,
                        "Failed",
                        respObj.optString("message"),
                        "message"
                    )

                }
                3 -> {
                    // Status 3 shows a dialog with cancel and retry buttons. The two trailing true
                    // values are passed to showDialog as given.
                    SessionErrorHandler(
                        2, ActivityResponseHandler(
                            activity,
                            1
                        )
                    )
                        .showDialog(
                            activity, activity.getString(R.string.relogin_session),
                            activity.getString(R.string.relogin_desc),
                            activity.getString(R.string.btn_label_cancel),
                            activity.getString(R.string.btn_label_retry),
                            true,
                            true
                        )
                }
                else -> {
                    // Any status other than 0, -1 and 3 shows the server message as a Failed
                    // alert, the same as -1 but without repeating the UI restore.
                    application.showAlert(
                        activity,
                        "Failed",
                        respObj.optString("message"),
                        "message"
                    )
                }
            }
        } catch (e: Exception) {
        }
    }

}
