/*
 * Volley error callback for the OTP verification request. It stops the OTP loader, sets the verify
 * button's text to the verify string, clears the window's not-touchable flag and hands the error
 * to the app's shared handler with the activity's session manager.
 */
package ui;

import android.view.WindowManager;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.util2.AppUtils;
import lorvabex.activity.EmailVerificationActivity;

/** The OTP check failed: the verify button back with its label, and the error told. */
public final class VerifyErrorListener implements Response.ErrorListener {
    public final EmailVerificationActivity activity;

    public VerifyErrorListener(EmailVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.binding.otpLoader.stopLoading();
        activity.binding.btnVerifyMailOtp.setText(activity.getString(R.string.verify));
        // Clearing this lets the user enter another OTP and tap verify again.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        AppUtils.handleVolleyError(error, activity.sessionManager, activity, "");
    }
}
