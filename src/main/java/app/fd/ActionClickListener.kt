/*
 * Handles clicks for two screens, picked by the type code. Type 0 clears the input of a
 * ShareBondFragment's second layout, and any other type submits a one-time code from a
 * PaymentOtpFragment. The fragment is cast to the screen that matches the code, so a wrong pairing
 * throws ClassCastException on the first click.
 */
package app.fd

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import app.payment.PaymentOtpFragment
import app.util2.AppUtils2

class ActionClickListener(
    val type: Int,
    val fragment: Fragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val layout = (fragment as ShareBondFragment).binding.layoutTwo
                AppUtils2.resetInput(layout)
            }

            else -> {
                val host = fragment as PaymentOtpFragment
                val context: Context = host.requireActivity()
                val btnVerifySms: View = host.binding.btnVerifySms
                val systemService = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The keyboard is hidden through the verify button's window token before
                // validation, so it closes whether the code is accepted or rejected.
                systemService.hideSoftInputFromWindow(btnVerifySms.windowToken, 0)
                // Surrounding spaces are trimmed before the length check, so " 12345 " becomes
                // "12345" (5 characters) and shows the toast.
                val otp = host.binding.etOtp.text.toString().trim()
                // The OTP must have at least 6 characters before it is submitted
                if (!TextUtils.isEmpty(otp) && otp.length >= 6) {
                    val bundle = Bundle()
                    bundle.putString("token", host.token)
                    bundle.putString("mProvisionalOrderid", host.provisionalOrderId)
                    bundle.putString("otp", otp)
                    // onVerifyOtp is nullable; if the host has not set it, a valid code is read
                    // and bundled but nothing is sent.
                    host.onVerifyOtp?.invoke(bundle)
                } else {
                    AppUtils2.showToast(host.requireActivity(), host.getString(R.string.p11_enter_otp))
                }
            }
        }
    }
}
