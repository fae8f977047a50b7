/*
 * Routes a Volley error to one of three screens by the mode fixed at construction, undoing that
 * screen's loading state before passing the error to the shared handler. Mode 0 reports for the
 * order screen. Mode 1 hides the document screen's progress bar first. Any other mode hides the
 * global progress dialog and reports with splash as the last argument instead of an empty string.
 * The holder must be the screen type its mode expects, or the cast throws.
 */
package app.order;

import android.content.Context;

import app.databinding.ActivitySubmitDocBinding;
import app.progress.ProgressHelper;
import app.ui.callbacks.ActivityHolder;
import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import lorvabex.activity.ResetPasswordActivity;
import lorvabex.common.allorderstatus.BseNseInvestOrderActivity;
import lorvabex.common.onboarding.DocSubmitActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseErrorHandler implements Response.ErrorListener {
    public final ActivityHolder activity;
    /**
     * 0 is the order screen, 1 is document submission, and any other value is reset password.
     */
    public final int mode;

    public ResponseErrorHandler(ActivityHolder activityHolder, int mode) {
        this.mode = mode;
        this.activity = activityHolder;
    }

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError error) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNull(error);
                BseNseInvestOrderActivity bseNseInvestOrderActivity = (BseNseInvestOrderActivity) this.activity;
                UserSession mSession = bseNseInvestOrderActivity.session;
                Intrinsics.checkNotNull(mSession);
                AppUtils.handleVolleyError(error, mSession, bseNseInvestOrderActivity, "");
                return;
            case 1:
                DocSubmitActivity docSubmitActivity = (DocSubmitActivity) this.activity;
                ActivitySubmitDocBinding activitySubmitDocBinding = docSubmitActivity.binding;
                if (activitySubmitDocBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The bar is hidden before the session check, so it is gone even if that check
                // throws.
                activitySubmitDocBinding.progressBar.setVisibility(8);
                Intrinsics.checkNotNull(error);
                UserSession userSession = docSubmitActivity.userSession;
                Intrinsics.checkNotNull(userSession);
                Context applicationContext = docSubmitActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                AppUtils.handleVolleyError(error, userSession, applicationContext, "");
                return;
            default:
                // Hidden first, so the dialog closes before the casts and checks that follow.
                ProgressHelper.hide();
                Intrinsics.checkNotNull(error);
                ResetPasswordActivity resetPasswordActivity = (ResetPasswordActivity) this.activity;
                UserSession userSession2 = resetPasswordActivity.session;
                Intrinsics.checkNotNull(userSession2);
                Context applicationContext2 = resetPasswordActivity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
                // The only branch that passes splash rather than an empty string.
                AppUtils.handleVolleyError(error, userSession2, applicationContext2, "splash");
                return;
        }
    }
}
