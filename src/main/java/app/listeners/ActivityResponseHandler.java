/*
 * Reacts to a failed Volley request for one of three screens, chosen by kind. It stops that
 * screen's loading indicator where it has one, then hands the error to AppUtils with the screen's
 * session and application context. The activity passed in must be the type that kind selects, or
 * the cast in onErrorResponse throws ClassCastException.
 */
package app.listeners;

import android.content.Context;
import android.view.View;

import app.onboarding.ResponseHelper;
import app.util2.AppUtils;
import app.util2.UserSession;

import lorvabex.activity.ResetPasswordActivity;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.common.onboarding.DocSubmitActivity;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ActivityResponseHandler implements Response.ErrorListener {
    // 0: NSE onboarding, 1: document submission, otherwise password reset.
    public final int kind;
    public final androidx.appcompat.app.AppCompatActivity activity;

    public ActivityResponseHandler(androidx.appcompat.app.AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        androidx.appcompat.app.AppCompatActivity activity = this.activity;
        switch (kind) {
            case 0:
                {
                    BrokerNseOnBoardingActivity onboardingActivity = (BrokerNseOnBoardingActivity) activity;
                    // The progress dialog and the error go to ResponseHelper.dismissLoading before
                    // the shared error handling runs.
                    ResponseHelper.dismissLoading(onboardingActivity.progressDialog, error);
                    UserSession session = onboardingActivity.session;
                    Context applicationContext = onboardingActivity.getApplicationContext();
                    AppUtils.handleVolleyError(error, session, applicationContext, "");
                    return;
                }
            case 1:
                {
                    DocSubmitActivity docSubmitActivity = (DocSubmitActivity) activity;
                    // GONE rather than INVISIBLE, so the progress bar also gives up its layout
                    // space.
                    docSubmitActivity.binding.progressBar.setVisibility(View.GONE);
                    UserSession session = docSubmitActivity.session;
                    Context applicationContext = docSubmitActivity.getApplicationContext();
                    AppUtils.handleVolleyError(error, session, applicationContext, "");
                    return;
                }
            default:
                {
                    // No loading indicator is touched on this branch; instead the user id and the
                    // session's hosting path go to the user-specific error handler.
                    ResetPasswordActivity resetActivity = (ResetPasswordActivity) activity;
                    UserSession session = resetActivity.session;
                    Context applicationContext = resetActivity.getApplicationContext();
                    String userId = resetActivity.userId;
                    String hostingPath = resetActivity.session.getHostingPath();
                    AppUtils.handleVolleyErrorForUser(error, session, applicationContext, userId, hostingPath);
                    return;
                }
        }
    }
}
