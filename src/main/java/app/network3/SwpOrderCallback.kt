/*
 * Turns the server's reply to an SWP order into the next screen. After the shared preamble of key
 * refresh, call logging and hiding progress, status 0 adds the transaction type, frequency, demat
 * account and a duration label to the "result" object. It then takes one of three routes: NSE
 * orders and users without OTP go straight to BseOrderStatusActivity, OTP users whose OTP is
 * already confirmed do the same with isOtpValidated set, and other OTP users get the fragment's
 * full-screen popup with the provisional order id. Status 3 asks for confirmation, and any other
 * status shows the server message.
 */
package app.network3

import android.content.Intent
import android.os.Bundle
import app.util2.ApiUrls
import app.util2.AppUtils
import app.progress.ProgressHelper
import lorvabex.activity.AppApplication
import lorvabex.common.allorderstatus.BseOrderStatusActivity
import com.android.volley.Response
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Callback for the SWP order response.
 */
class SwpOrderCallback(
    private val fragment: SwpFragment,
    private val uccNumber: String,
    private val debugData: JSONObject,
    private val isOtp: Boolean
) : Response.Listener<Any> {
    
    override fun onResponse(response: Any?) {
        val jsonResponse = response as JSONObject
        // A null userSession throws here, outside the try, so neither the logging nor
        // ProgressHelper.hide runs.
        AppUtils.saveRefreshKey(fragment.userSession!!)
        val debugStr = debugData.toString()
        val resStr = jsonResponse.toString()
        val currentMs = System.currentTimeMillis()
        val dateStr = SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(Date(currentMs))
        fragment.logApiCall(uccNumber, debugStr, resStr, dateStr, ApiUrls.PLACE_SIP_SWP)
        
        ProgressHelper.hide()
        try {
            val application = fragment.clientActivity!!.application as AppApplication
            if (jsonResponse.optInt("status") == 0) {
                // A missing "result" throws here. The outer catch then shows the app's failure
                // alert.
                val resultObject = jsonResponse.optJSONObject("result")!!
                // This inner catch swallows failures while the result is being enriched, so the
                // order still goes ahead with whatever keys were added before the failure.
                try {
                    resultObject.put("txnType", "swp")
                    resultObject.put("frequency", fragment.selectedFrequency)
                    resultObject.put("dematAccount", fragment.folioObject!!.optString("dematAccount"))
                    
                    // Example: mode "instalment" with referenceInput " 12 " gives "12
                    // Installment", "end_date" prefixes dateHint with "Till ", and an unknown mode
                    // stores an empty duration.
                    val duration = when (fragment.installmentMode) {
                        "instalment" -> fragment.binding.referenceInput.text.toString().trim { it <= ' ' } + " Installment"
                        "end_date" -> "Till " + fragment.dateHint
                        "untill_cancel" -> "Untilled Cancelled"
                        else -> ""
                    }
                    resultObject.put("duration", duration)
                } catch (ignored: Exception) {
                }
                
                if (fragment.isNse) {
                    // The NSE bundle stores the invest id under "nseInvestid" and adds the "nse2"
                    // flag, whereas the BSE bundles below use "bseid".
                    val nseBundle = Bundle().apply {
                        putString("nseInvestid", fragment.investId)
                        putString("type", "bseSwp")
                        putString("payNowOptionType", "")
                        putString("amount", fragment.binding.nameInput.text.toString().trim { it <= ' ' })
                    }
                    // ClientCode is written into resultObject before it is turned into a string,
                    // so it travels inside the "resultObject" extra rather than as an extra of its
                    // own.
                    resultObject.put("ClientCode", fragment.uccNumber)
                    nseBundle.putString("resultObject", resultObject.toString())
                    nseBundle.putString("fundName", fragment.fundName)
                    nseBundle.putBoolean("nse2", fragment.isNse)
                    val intent = Intent(fragment.requireActivity(), BseOrderStatusActivity::class.java).apply {
                        putExtras(nseBundle)
                    }
                    fragment.startActivity(intent)
                    // This returns from onResponse itself, so the OTP branches below never run for NSE
                    // orders.
                    return
                }
                
                // Users without OTP open the status screen at once, and the return keeps the OTP
                // logic below from running.
                if (!fragment.userSession!!.isOtpEnabled()) {
                    val bundle = Bundle().apply {
                        putString("bseid", fragment.investId)
                        putString("type", "bseSwp")
                        putString("payNowOptionType", "")
                        putString("amount", fragment.binding.nameInput.text.toString().trim { it <= ' ' })
                    }
                    resultObject.put("ClientCode", fragment.uccNumber)
                    bundle.putString("resultObject", resultObject.toString())
                    bundle.putString("fundName", fragment.fundName)
                    if (fragment.userSession!!.isOtpEnabled()) {
                        bundle.putBoolean("isOtpValidated", true)
                        if (fragment.fullScreenPopup.isAdded && fragment.fullScreenPopup.isVisible) {
                            fragment.fullScreenPopup.dismiss()
                        }
                    }
                    val intent = Intent(fragment.requireActivity(), BseOrderStatusActivity::class.java).apply {
                        putExtras(bundle)
                    }
                    fragment.startActivity(intent)
                    return
                }
                
                resultObject.optString("status")
                // From here on OTP is enabled, and isOtp tells whether this response follows an
                // OTP check. If it does, the popup is dismissed when it is showing, and the status
                // screen opens with isOtpValidated true.
                if (fragment.userSession!!.isOtpEnabled() && isOtp) {
                    val bundle = Bundle().apply {
                        putString("bseid", fragment.investId)
                        putString("type", "bseSwp")
                        putString("payNowOptionType", "")
                        putString("amount", fragment.binding.nameInput.text.toString().trim { it <= ' ' })
                    }
                    resultObject.put("ClientCode", fragment.uccNumber)
                    bundle.putString("resultObject", resultObject.toString())
                    bundle.putString("fundName", fragment.fundName)
                    if (fragment.userSession!!.isOtpEnabled()) {
                        bundle.putBoolean("isOtpValidated", isOtp)
                        if (fragment.fullScreenPopup.isAdded && fragment.fullScreenPopup.isVisible) {
                            fragment.fullScreenPopup.dismiss()
                        }
                    }
                    val intent = Intent(fragment.requireActivity(), BseOrderStatusActivity::class.java).apply {
                        putExtras(bundle)
                    }
                    fragment.startActivity(intent)
                } else {
                    // The provisional order id, or an empty string if the key is absent, is handed
                    // to the fragment's full-screen popup, where the flow continues.
                    val provisionalOrderId = resultObject.optString("provisionalOrderid")
                    fragment.openFullScreenPopup(provisionalOrderId)
                }
            } else if (jsonResponse.optInt("status") == 3) {
                // The exchange flag picks between "Nse" and "bse" as the dialog type.
                fragment.showConfirmDialog(if (fragment.isNse) "Nse" else "bse")
            } else {
                val msg = jsonResponse.optString("message")
                application.showAlertDialog(fragment.requireActivity(), "Failed", msg, "message")
            }
        } catch (e: Exception) {
            // The nullable activity and the safe cast mean a detached fragment simply gets no
            // alert instead of a second exception.
            fragment.activity?.let { activity ->
                (activity.application as? AppApplication)?.showAlertDialog(activity, "Failed", activity.getString(R.string.something_wrong), "message")
            }
        }
    }
}
