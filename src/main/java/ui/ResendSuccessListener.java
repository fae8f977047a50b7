/*
 * Volley success callback for the e-mail OTP resend request. It resets the screen as the error
 * path does, with the resend loader stopped, the button visible and touches allowed, then shows
 * the server's answer in a snackbar anchored on the verify button.
 */
package ui;

import android.view.View;
import android.view.WindowManager;

import com.android.volley.Response;

import org.json.JSONObject;

import app.util2.AppUtils;
import lorvabex.activity.EmailVerificationActivity;

/** The e-mail OTP sent again: the resend button back, and the server's word on it. */
public final class ResendSuccessListener implements Response.Listener<JSONObject> {
    public final EmailVerificationActivity activity;

    public ResendSuccessListener(EmailVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        activity.binding.resendLoader.stopLoading();
        activity.binding.resendButton.setVisibility(View.VISIBLE);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        // optString gives "" when the key is missing.
        String message = response.optString("message");
        // A missing status also reads as 0. For example {"status":0} shows the otp_sent_again
        // text, while {"status":1,"message":"Limit reached"} shows "Limit reached" as given.
        if (response.optInt("status") == 0) {
            AppUtils.showInfoSnackbar(activity.binding.btnVerifyMailOtp,
                    message.isEmpty() ? activity.getString(R.string.otp_sent_again) : message, activity);
        } else {
            AppUtils.showInfoSnackbar(activity.binding.btnVerifyMailOtp, message, activity);
        }
    }
}
