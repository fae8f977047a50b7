/*
 * Handles the Volley response to a KYC onboarding request made from a DoKycForm, first refreshing
 * the session and dismissing the progress dialog. For status 0 with a usable link, it opens the
 * web view with the full response text, kycSource, the link and the user id. In every other case
 * it shows the server's message field in a snackbar anchored on the proceed button. Any exception
 * while handling the response is swallowed, and by then the dialog has already been dismissed.
 */
package app.kyc;

import android.text.TextUtils;
import android.widget.Button;

import org.json.JSONObject;

import lorvabex.ui.callbacks.ProgressDialogHolder;
import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.Response;

import lorvabex.common.checkkyc.DoKycForm;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class KycOnboardingResultHandler implements Response.Listener {
    public final DoKycForm form;
    public final String kycSource;

    public KycOnboardingResultHandler(DoKycForm self, String kycSource) {
        this.form = self;
        this.kycSource = kycSource;
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object obj) {
        String kycSource = this.kycSource;
        JSONObject response = (JSONObject) obj;
        DoKycForm form = this.form;
        UserSession session = form.session;
        Intrinsics.checkNotNull(session);
        // Because of the checkNotNull above, a form without a session throws before the dialog is
        // dismissed.
        AppUtils.updateSession(session);
        ProgressDialogHolder progressHolder = form.progressHolder;
        progressHolder.getDialog().dismiss();
        try {
            if (response.optInt("status") == 0) {
                JSONObject result = response.optJSONObject("result");
                if (result == null) {
                    result = new JSONObject();
                }
                // An absent result reads as an empty one, so its link is empty and the server
                // message is shown below.
                String signzyLink = result.optString("signzyLink");
                result.optString("onboardingId");
                // An empty link, or one matched against "null" by StringsKt.equals, falls through to the
                // snackbar.
                if (!TextUtils.isEmpty(signzyLink) && !StringsKt.equals(signzyLink, "null", true)) {
                    UserSession currentSession = form.session;
                    // With no session or no user id, nothing is shown and the handler returns
                    // without any message.
                    if (currentSession != null) {
                        String userId = currentSession.getUserId();
                        if (userId != null) {
                            String responseText = response.toString();
                            Intrinsics.checkNotNull(signzyLink);
                            form.showWebView(responseText, kycSource, signzyLink, userId);
                        }
                    }
                } else {
                    Button btProceed = form.getBinding().btProceed;
                    String message = response.optString("message");
                    AppUtils.showSnackbar(btProceed, message, form);
                }
            } else {
                // Non-zero status: the message comes from the top-level message field, and a
                // missing field shows an empty snackbar.
                progressHolder.getDialog().dismiss();
                Button btProceed = form.getBinding().btProceed;
                String message = response.optString("message");
                AppUtils.showSnackbar(btProceed, message, form);
            }
        } catch (Exception ignored) {
        }
    }
}
