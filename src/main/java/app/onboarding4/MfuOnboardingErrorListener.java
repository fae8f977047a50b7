/*
 * Restores the onboarding activity after a failed request. It dismisses the progress dialog, makes
 * the window touchable again and passes the error to the shared Volley handler.
 */
package app.onboarding4;

import android.content.Context;

import app.util2.AppUtils;
import app.util2.UserSession;
import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import kotlin.jvm.internal.Intrinsics;

public final class MfuOnboardingErrorListener implements Response.ErrorListener {
    public final MfuOnboardingActivity activity;

    public MfuOnboardingErrorListener(MfuOnboardingActivity mfuOnboardingActivity) {
        this.activity = mfuOnboardingActivity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        MfuOnboardingActivity mfuOnboardingActivity = this.activity;
        mfuOnboardingActivity.progressDialog.getDialog().dismiss();
        // 16 is WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE; clearing it lets touches reach the
        // window again.
        mfuOnboardingActivity.getWindow().clearFlags(16);
        Intrinsics.checkNotNull(volleyError);
        UserSession userSession = mfuOnboardingActivity.session;
        // A null session throws here, after the dialog is already gone and touches are restored,
        // so the screen stays usable even though nothing is reported.
        Intrinsics.checkNotNull(userSession);
        Context applicationContext = mfuOnboardingActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        AppUtils.handleVolleyError(volleyError, userSession, applicationContext, "");
    }
}
