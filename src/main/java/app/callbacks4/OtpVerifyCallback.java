/*
 * Handles a failed OTP verification request. It closes the progress dialog, when there is one, and
 * leaves the error handling to AppUtils.
 */
package app.callbacks4;

import android.app.ProgressDialog;

import app.util2.AppUtils;

import lorvabex.activity.TwoFactorOTPVerifyActivity;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class OtpVerifyCallback implements Response.ErrorListener {
    public final TwoFactorOTPVerifyActivity activity;
    public final ProgressDialog progressDialog;

    public OtpVerifyCallback(TwoFactorOTPVerifyActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // The dialog may be null, so it is only dismissed when one was given.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // The session and application context go to the shared handler, together with an empty
        // final string argument.
        AppUtils.handleVolleyError(error, activity.session, activity.getApplicationContext(), "");
    }
}
