/*
 * Acts as a status-code callback for the payment bottom sheet. On code 401 it shows the
 * session-expired alert tagged "sessionExpired" through the application; every other code is
 * ignored.
 */
package app.payment

import lorvabex.activity.AppApplication

class SessionExpiredHandler(private val paymentBottomSheet: PaymentBottomSheet?) :
    Function1<Any?, Unit> {
    override fun invoke(p: Any?) {
        // A null or non-Int argument fails this cast.
        val code = p as Int
        if (code == 401) {
            val application = paymentBottomSheet!!.context!!.applicationContext as AppApplication
            application.showAlert(
                paymentBottomSheet.context!!,
                paymentBottomSheet.context!!.getString(R.string.session_expired),
                paymentBottomSheet.context!!.getString(R.string.btn_ok),
                "sessionExpired"
            )
        }
    }
}
