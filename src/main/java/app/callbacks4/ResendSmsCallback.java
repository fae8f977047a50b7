/*
 * Handles a successful reply to a resend-SMS request on MobileVerificationActivity. It restores
 * the resend control, then reports either that the OTP was sent or the server's message.
 */
package app.callbacks4;

import android.view.View;

import app.databinding.MobileVerificationBinding;
import app.util2.AppUtils;

import lorvabex.activity.MobileVerificationActivity;
import lorvabex.utils.indicator.AVLoadingIndicatorView;

import org.json.JSONObject;
import androidx.core.content.ContextCompat;
import com.android.volley.Response;

public final class ResendSmsCallback implements Response.Listener {
    public final MobileVerificationActivity activity;

    public ResendSmsCallback(MobileVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object responseObject) {
        JSONObject response = (JSONObject) responseObject;
        MobileVerificationActivity activity = this.activity;
        // The refresh key is saved before the status is checked, on every reply.
        AppUtils.saveRefreshKey(activity.session);
        MobileVerificationBinding binding = activity.binding;
        // The loading indicator is hidden and the resend text shown again before the reply is
        // read, so an exception below cannot leave the spinner running.
        binding.pbResendSms.hide();
        MobileVerificationBinding binding2 = activity.binding;
        binding2.tvSmsResend.setVisibility(View.VISIBLE);
        // makes the window touchable again
        activity.getWindow().clearFlags(16);
        try {
            // A missing "status" also reads as 0 and so as a successful send.
            if (response.optInt("status") == 0) {
                response.optJSONObject("result");
                MobileVerificationBinding binding3 = activity.binding;
                AVLoadingIndicatorView pbResendSms = binding3.pbResendSms;
                // The confirmation uses the error-styled snackbar helper, anchored on the
                // now-hidden indicator.
                AppUtils.showErrorSnackbar(pbResendSms, "Otp sent!", activity);
            } else {
                MobileVerificationBinding binding4 = activity.binding;
                binding4.tvSmsResend.setVisibility(View.VISIBLE);
                View view = activity.getWindow().getDecorView().findViewById(android.R.id.content);
                String string = response.optString("message");
                // The failure text is the reply's "message"; the snackbar sits on the window's
                // content view.
                AppUtils.showActionSnackbar(view, ContextCompat.getColor(activity, R.color.snack_red), string, ContextCompat.getColor(activity, R.color.brand_cta), activity);
            }
        } catch (Exception unused) {
        }
    }
}
