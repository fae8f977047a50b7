/*
 * Volley error callback for the e-mail screen's OTP resend request. It works on the activity's
 * public binding and session manager: the resend loader is stopped, the resend button is made
 * visible, the window's not-touchable flag is cleared and the error goes to the app's shared
 * handler.
 */
package ui;

import android.view.View;
import android.view.WindowManager;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.util2.AppUtils;
import lorvabex.activity.EmailVerificationActivity;

/** The resend failed: the resend button back, and the error told. */
public final class ResendErrorListener implements Response.ErrorListener {
    public final EmailVerificationActivity activity;

    public ResendErrorListener(EmailVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.binding.resendLoader.stopLoading();
        activity.binding.resendButton.setVisibility(View.VISIBLE);
        // Without clearing this flag the window takes no touches, so the user could not retry.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        AppUtils.handleVolleyError(error, activity.sessionManager, activity, "");
    }
}
