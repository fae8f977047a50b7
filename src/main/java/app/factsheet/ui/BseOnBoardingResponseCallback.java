/*
 * Handles the server reply to the BSE onboarding status request and opens the matching onboarding
 * screen. On success, a result array with two or more entries sends the whole response to a
 * user-picking screen. One entry sends just that entry to the onboarding screen, and no entries
 * send the JSON given at construction instead. Progress is shown and hidden around the request
 * through onVisibilityChanged.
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

public final class BseOnBoardingResponseCallback implements ResultCallback {
    public final FactSheetActivity activity;
    /**
     * Used only when the result array is missing or empty; onSubmit removes its stepNo key, which
     * changes the object the caller passed in as well.
     */
    public final JSONObject fallbackJson;

    public BseOnBoardingResponseCallback(FactSheetActivity factSheetActivity, JSONObject jSONObject) {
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
        // Malformed JSON shows a generic error message.
        try {
            JSONObject responseJson = new JSONObject(response);
            JSONArray resultArray = responseJson.optJSONArray("result");
            int status = responseJson.optInt("status");
            FactSheetActivity factSheetActivity = this.activity;
            if (status == 0) {
                // Example: with three entries, SelectOnBoardingUserActivity receives the full
                // response string, not only the array.
                if (resultArray != null && resultArray.length() > 1) {
                    Intent intent = new Intent(factSheetActivity, (Class<?>) SelectOnBoardingUserActivity.class);
                    intent.putExtra("result", responseJson.toString());
                    UserSession userSession = factSheetActivity.session;
                    // domain_name is null when the activity has no session.
                    intent.putExtra("domain_name", userSession != null ? userSession.getDomainName() : null);
                    factSheetActivity.startActivity(intent);
                } else {
                    Intent intent2 = new Intent(factSheetActivity, (Class<?>) OnBoardingActivity.class);
                    // A one-entry array passes that entry alone, so OnBoardingActivity gets a
                    // single record on both branches.
                    if (resultArray != null && resultArray.length() > 0) {
                        intent2.putExtra("result", resultArray.opt(0).toString());
                    } else {
                        this.fallbackJson.remove("stepNo");
                        intent2.putExtra("result", this.fallbackJson.toString());
                        // bseID false is added only on this fallback path.
                        intent2.putExtra("bseID", false);
                    }
                    UserSession userSession2 = factSheetActivity.session;
                    intent2.putExtra("domain_name", userSession2 != null ? userSession2.getDomainName() : null);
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
