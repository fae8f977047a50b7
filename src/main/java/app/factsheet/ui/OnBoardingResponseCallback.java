/*
 * Handles the server reply to the onboarding status request and opens the next onboarding screen.
 * On status 0, a result array with two or more entries sends the whole response to the
 * user-picking screen. Otherwise the onboarding screen gets the first entry, or the JSON given at
 * construction when the array is missing or empty, plus the session's domain name and route
 * "normal". Progress is shown and hidden around the request through onVisibilityChanged.
 */
package app.factsheet.ui;

import app.progress.ProgressHelper;
import app.util2.ResultCallback;
import app.util2.UserSession;

import android.content.Intent;
import android.widget.Toast;

import lorvabex.common.factsheet.FactSheetActivity;
import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.common.onboarding.SelectOnBoardingUserActivity;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class OnBoardingResponseCallback implements ResultCallback {
    public final FactSheetActivity activity;
    /**
     * Passed on unchanged when the result array is missing or empty; this callback does not remove
     * any key from it.
     */
    public final JSONObject fallbackJson;

    public OnBoardingResponseCallback(FactSheetActivity factSheetActivity, JSONObject jSONObject) {
        this.activity = factSheetActivity;
        this.fallbackJson = jSONObject;
    }

    @Override // app.util2.ResultCallback
    public final void onVisibilityChanged(boolean show) {
        if (show) {
            ProgressHelper.show(this.activity);
        } else {
            ProgressHelper.hide();
        }
    }

    @Override // app.util2.ResultCallback
    public final void onSubmit(String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // Malformed JSON opens no screen and shows an error message instead.
        try {
            JSONObject responseJson = new JSONObject(response);
            JSONArray resultArray = responseJson.optJSONArray("result");
            int status = responseJson.optInt("status");
            FactSheetActivity factSheetActivity = this.activity;
            if (status == 0) {
                // Example: two entries send the full response string to the selection screen
                // rather than only the array.
                if (resultArray != null && resultArray.length() > 1) {
                    Intent intent = new Intent(factSheetActivity, (Class<?>) SelectOnBoardingUserActivity.class);
                    intent.putExtra("result", responseJson.toString());
                    UserSession userSession = factSheetActivity.session;
                    // domain_name is null when the activity has no session.
                    intent.putExtra("domain_name", userSession != null ? userSession.getDomainName() : null);
                    factSheetActivity.startActivity(intent);
                } else {
                    Intent intent2 = new Intent(factSheetActivity, (Class<?>) OnBoardingActivity.class);
                    if (resultArray != null && resultArray.length() > 0) {
                        // A one-entry array passes only that entry, so OnBoardingActivity gets a
                        // single record on both branches.
                        intent2.putExtra("result", resultArray.opt(0).toString());
                    } else {
                        intent2.putExtra("result", this.fallbackJson.toString());
                    }
                    UserSession userSession2 = factSheetActivity.session;
                    intent2.putExtra("domain_name", userSession2 != null ? userSession2.getDomainName() : null);
                    // route "normal" is added only on the onboarding-screen path, never to the
                    // selection screen.
                    intent2.putExtra("route", "normal");
                    factSheetActivity.startActivity(intent2);
                }
            } else {
                // A non-zero status shows the server's message field in a long toast (1 is
                // Toast.LENGTH_LONG) and opens no screen.
                Toast.makeText(factSheetActivity, responseJson.optString("message"), 1).show();
            }
        } catch (JSONException unused) {
            Toast.makeText(this.activity, "Unable to read the server response.", Toast.LENGTH_LONG).show();
        }
    }
}
