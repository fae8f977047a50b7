/*
 * Handles the server reply to an app-id request made from the fact sheet screen. On success it
 * stores the returned app id in the user session and starts the next onboarding status fetch,
 * chosen by the session's onboarding mode. Progress is shown and hidden through
 * onVisibilityChanged, and hiding also closes the dialog given at construction. A non-zero status
 * or unreadable JSON ends in a toast instead of a fetch.
 */
package app.factsheet.ui;

import app.progress.ProgressHelper;
import app.util2.ResultCallback;
import app.util2.UserSession;

import android.app.Dialog;
import android.widget.Toast;

import lorvabex.common.factsheet.FactSheetActivity;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppIdResponseCallback implements ResultCallback {
    public final FactSheetActivity activity;
    public final Dialog progressDialog;

    public AppIdResponseCallback(FactSheetActivity factSheetActivity, Dialog progressDialog) {
        this.activity = factSheetActivity;
        this.progressDialog = progressDialog;
    }

    @Override // app.util2.ResultCallback
    public final void onVisibilityChanged(boolean show) {
        if (show) {
            ProgressHelper.show(this.activity);
        } else {
            ProgressHelper.hide();
            // The dialog is closed only on hide, after the global progress indicator, so it stays
            // up for the whole request.
            this.progressDialog.dismiss();
        }
    }

    @Override // app.util2.ResultCallback
    public final void onSubmit(String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // Malformed JSON shows a generic error message.
        try {
            JSONObject responseJson = new JSONObject(response);
            JSONObject result = responseJson.optJSONObject("result");
            int status = responseJson.optInt("status");
            FactSheetActivity factSheetActivity = this.activity;
            // Status 0 means success; any other value, including a missing status field (optInt
            // gives 0 then), is decided here.
            if (status == 0) {
                // A successful reply without a result object does nothing more: no fetch and no
                // toast.
                if (result != null) {
                    UserSession userSession = factSheetActivity.session;
                    if (userSession != null) {
                        // With no session the app id is not stored, and the mode checks below then
                        // see null.
                        userSession.setAppId(result.optString("appid"));
                    }
                    UserSession userSession2 = factSheetActivity.session;
                    // Mode "1" calls fetchAppIdStatus with the app id and the result. Mode "2"
                    // calls fetchBseOnBoardingStatus. Any other value, including null when there
                    // is no session, falls through to fetchOnBoardingStatus.
                    if (Intrinsics.areEqual(userSession2 != null ? userSession2.getOnboardingMode() : null, "1")) {
                        String appId = result.optString("appid");
                        Intrinsics.checkNotNullExpressionValue(appId, "optString(...)");
                        factSheetActivity.fetchAppIdStatus(appId, result);
                    } else {
                        UserSession userSession3 = factSheetActivity.session;
                        if (Intrinsics.areEqual(userSession3 != null ? userSession3.getOnboardingMode() : null, "2")) {
                            result.optString("appid");
                            factSheetActivity.fetchBseOnBoardingStatus(result);
                        } else {
                            result.optString("appid");
                            factSheetActivity.fetchOnBoardingStatus(result);
                        }
                    }
                }
            } else {
                // 1 is Toast.LENGTH_LONG; the text is the server's message field, or empty when
                // that field is absent.
                Toast.makeText(factSheetActivity, responseJson.optString("message"), 1).show();
            }
        } catch (JSONException unused) {
            Toast.makeText(this.activity, "Unable to read the server response. Please try again.", Toast.LENGTH_LONG).show();
        }
    }
}
