/*
 * Handles the reply to an STP order placed from StpFragment, routed as NSE or BSE by two flags.
 * After logging and dismissing the progress indicator, a success adds display fields from the host
 * form to the "result" object and then picks one route. An NSE order opens BseOrderStatusActivity
 * as "nse2Stp". A session whose OTP is not validated opens it as "bseStp". A validated session
 * with bseOrder opens it with the OTP flag. Any other case shows the host's purchase popup. A
 * failure whose message mentions an existing order asks the host to confirm, and other failures
 * show the message.
 */
package app.network3

import android.content.Intent
import android.os.Bundle
import app.progress.ProgressHelper
import app.util2.ApiUrls
import app.util2.AppUtils
import lorvabex.activity.AppApplication
import lorvabex.common.allorderstatus.BseOrderStatusActivity
import com.android.volley.Response
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONObject

/**
 * nseOrder and bseOrder choose the route after a success; nseOrder also picks the confirmation
 * mode after a failure.
 */
internal class StpOrderCallback(
    private val host: StpFragment,
    private val orderId: String,
    private val stpRequest: JSONObject,
    private val nseOrder: Boolean,
    private val bseOrder: Boolean,
) : Response.Listener<Any> {

    override fun onResponse(o: Any) {
        val response = o as JSONObject
        AppUtils.saveRefreshKey(host.userSession!!)
        
        val requestJson = stpRequest.toString()
        val responseJson = response.toString()
        val currentTimeInMillis = System.currentTimeMillis()
        val calendar = Date(currentTimeInMillis)
        val dateFormat = SimpleDateFormat(" HH:mm a", Locale.ENGLISH)
        val time = dateFormat.format(calendar)
        val placeStp = ApiUrls.PLACE_STP
        host.logStpEvent(orderId, requestJson, responseJson, time, placeStp)
        
        ProgressHelper.dismiss()
        try {
            val application = host.activity!!.application as AppApplication
            // A missing "status" reads as 0, so it is handled as success.
            val status = response.optInt("status")
            
            if (status == 0) {
                // A missing "result" makes !! throw. The outer catch then shows the app's failure
                // alert.
                val result = response.optJSONObject("result")!!
                
                // The extra fields are added in their own try. If one put or the form read throws,
                // the later fields are left out, but routing still goes ahead with the fields
                // already added.
                try {
                    result.put("targetSchemeName", host.targetSchemeName)
                    // The order number is copied from the server's IntRefNo field.
                    result.put("orderNo", result.optString("IntRefNo"))
                    result.put("txnType", "stp")
                    result.put("frequency", host.selectedFrequency)
                    result.put("dematAccount", host.folioObject.optString("dematAccount"))
                    
                    // Calculate duration based on end date mode
                    val duration = when (host.endDateMode) {
                        "untill_cancel" -> "Untilled Cancelled"
                        "instalment" -> host.binding.installmentsInput.text.toString().trim { it <= ' ' } + " Installment"
                        "end_date" -> "Till " + host.endDateText
                        else -> ""
                    }
                    result.put("duration", duration)
                } catch (ignored: Exception) {}
                
                try {
                    // NSE is checked first, so nseOrder takes priority over both bseOrder and the
                    // OTP state.
                    if (nseOrder) {
                        val nseArgs = Bundle()
                        nseArgs.putString("nseInvestid", host.investId)
                        nseArgs.putString("type", "nse2Stp")
                        nseArgs.putString("payNowOptionType", "")
                        nseArgs.putString("amount", host.binding.amountInput.text.toString().trim { it <= ' ' })
                        result.put("ClientCode", host.folioObject.optString("uccNumber"))
                        // For NSE, ClientCode comes from the folio's uccNumber, and "frequency" is
                        // overwritten with host.orderId.
                        result.put("frequency", host.orderId)
                        nseArgs.putString("resultObject", result.toString())
                        nseArgs.putString("fundName", host.fundName)
                        val intent = Intent(host.requireActivity(), BseOrderStatusActivity::class.java)
                        intent.putExtras(nseArgs)
                        host.startActivity(intent)
                        return
                    }
                    
                    // When the OTP is not validated, the BSE route is taken whatever bseOrder is,
                    // with ClientCode taken from host.clientCode.
                    if (!host.userSession!!.isOtpValidated) {
                        val args = Bundle()
                        args.putString("bseid", host.investId)
                        args.putString("type", "bseStp")
                        args.putString("payNowOptionType", "")
                        args.putString("amount", host.binding.amountInput.text.toString().trim { it <= ' ' })
                        result.put("ClientCode", host.clientCode)
                        args.putString("resultObject", result.toString())
                        args.putString("fundName", host.fundName)
                        if (host.userSession!!.isOtpValidated) {
                            args.putBoolean("isOtpValidated", true)
                            if (host.fullScreenPopup.isAdded && host.fullScreenPopup.isVisible) {
                                host.fullScreenPopup.dismiss()
                            }
                        }
                        val intent = Intent(host.requireActivity(), BseOrderStatusActivity::class.java)
                        intent.putExtras(args)
                        host.startActivity(intent)
                        return
                    }
                } catch (ignored: Exception) {
                    return
                }
                
                try {
                    // Reached only after the unvalidated case has returned. With bseOrder false,
                    // control falls through to the purchase popup.
                    if (host.userSession!!.isOtpValidated && bseOrder) {
                        val args = Bundle()
                        args.putString("bseid", host.investId)
                        args.putString("type", "bseStp")
                        args.putString("payNowOptionType", "")
                        args.putString("amount", host.binding.amountInput.text.toString().trim { it <= ' ' })
                        // On this route, ClientCode comes from the folio's uccNumber.
                        result.put("ClientCode", host.folioObject.optString("uccNumber"))
                        args.putString("resultObject", result.toString())
                        args.putString("fundName", host.fundName)
                        if (host.userSession!!.isOtpValidated) {
                            args.putBoolean("isOtpValidated", bseOrder)
                            // The full-screen popup is dismissed only while it is both added and
                            // visible.
                            if (host.fullScreenPopup.isAdded && host.fullScreenPopup.isVisible) {
                                host.fullScreenPopup.dismiss()
                            }
                        }
                        val intent = Intent(host.requireActivity(), BseOrderStatusActivity::class.java)
                        intent.putExtras(args)
                        host.startActivity(intent)
                        return
                    }
                } catch (ignored: Exception) {
                    return
                }
                
                try {
                    // Reached when the order is not NSE, the OTP is validated and bseOrder is
                    // false.
                    val provisionalOrderId = result.optString("provisionalOrderid")
                    host.showPurchasePopup(provisionalOrderId)
                } catch (ignored: Exception) {}
            } else {
                val message = response.optString("message")!!
                // The match is case-sensitive, so "Order already exists" with a capital letter
                // shows the plain alert instead.
                if (message.contains("order already exists", false)) {
                    // Each confirmation mode returns at once, so no failure alert is shown
                    // alongside it.
                    if (nseOrder) {
                        host.showConfirmDialog("nse2")
                        return
                    }
                    host.showConfirmDialog("bse")
                    return
                }
                application.showAlert(host.requireActivity(), "Failed", message, "message")
            }
        } catch (ignored: Exception) {
            // If the fragment is no longer attached to an activity, nothing is shown.
            host.activity?.let { (it.application as AppApplication).showAlert(it, "Failed", it.getString(R.string.something_wrong), "message") }
        }
    }
}
