/*
 * Routes taps on the SIP fragment's submit button. OTP-enabled orders and non-broker orders call
 * placeOrder directly and differ only in the last flag, while broker sessions without OTP first
 * open the payment bottom sheet.
 */
package app.forms2;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.payment.PaymentBottomSheet;

import org.json.JSONObject;

import dialogs.DialogFragmentFactory;
import lorvabex.ui.callbacks.ViewSelectionCallback;

public final class SubmitClickListener implements ViewSelectionCallback {
    public final SipFragment host;

    public SubmitClickListener(SipFragment host) {
        this.host = host;
    }

    @Override
    public final void onViewSelected(View view) {
        SipFragment host = this.host;
        host.getClass();
        // Taps on other views are ignored.
        if (view.getId() == R.id.submitButton) {
            // otpEnabled takes priority over the broker check.
            if (host.otpEnabled) {
                host.placeOrder(true, "", false, "", "", "", new JSONObject(), true);
            } else if (host.session.isBroker()) {
                Bundle bundle = new Bundle();
                FragmentActivity activity = host.requireActivity();
                int flag = PaymentBottomSheet.DEFAULT_FLAG;
                PaymentBottomSheet create = DialogFragmentFactory.create(activity, bundle);
                // The fragment is made the sheet's listener before show(), so the sheet can report
                // back to it.
                create.listener = host;
                create.show();
            } else {
                host.placeOrder(true, "", false, "", "", "", new JSONObject(), false);
            }
        }
    }
}
