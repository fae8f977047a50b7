package app.callbacks2

import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import org.json.JSONObject

class PaymentResultListener(
    private val payment: OrderRepository,
    private val order: JSONObject,
    private val sheet: RemarkViewHolder
) {
    fun onPaymentResult(data: Bundle?) {
        // Any failure, including a null bundle, null mode or bad paymentDetails JSON,
        // is logged and shown to the user, and the dialog is dismissed.
        try {
            val orderId = data!!.getString("orderid")
            val loopbackUrl = data.getString("loopbackUrl")
            val type = data.getString("mode")
            val paymentdetails = JSONObject(data.getString("paymentDetails"))
            // The order id comes from the order JSON, not from the bundle.
            val orderid = order.optString("orderid")
            // The holder's context must be an AppCompatActivity.
            payment.processPayment(orderid, type!!, paymentdetails, loopbackUrl, sheet.itemView.context as AppCompatActivity, null)
            payment.dialog?.dismiss()
        } catch (e: Exception) {
            Log.e("PaymentResultListener", "Payment result could not be processed", e)
            payment.dialog?.dismiss()
            Toast.makeText(sheet.itemView.context, "Payment could not be processed", Toast.LENGTH_SHORT).show()
        }
    }
}
