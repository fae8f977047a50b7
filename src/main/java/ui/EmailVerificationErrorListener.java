package ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.util2.AppUtils;
import lorvabex.activity.EmailVerificationActivity;

/** Where onboarding stands could not be read after the e-mail check: the error is told. */
public final class EmailVerificationErrorListener implements Response.ErrorListener {
    public final EmailVerificationActivity activity;

    public EmailVerificationErrorListener(EmailVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.binding.otpLoader.stopLoading();
        AppUtils.handleVolleyError(error, activity.sessionManager, activity, "");
    }
}
