package app.callbacks4;

import android.view.View;
import android.view.WindowManager;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.util2.AppUtils;
import lorvabex.activity.MobileVerificationActivity;

/**
 * A failed OTP resend on the mobile verification screen (login OTP or mobile OTP): the loader
 * stops, the resend link shows again, touches are allowed again and the error is reported.
 */
public final class ResendOtpErrorListener implements Response.ErrorListener {
    public final MobileVerificationActivity activity;

    public ResendOtpErrorListener(MobileVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        if (activity.binding != null) {
            activity.binding.pbResendSms.hide();
            activity.binding.tvSmsResend.setVisibility(View.VISIBLE);
        }
        if (activity.session != null) {
            AppUtils.handleVolleyError(error, activity.session, activity, "mobileVerification");
        }
    }
}
