/*
 * Handles a server reply for the fact sheet screen and shows a progress dialog while the request
 * runs. On status 0 with more than one result it opens the user picker with the whole reply.
 * Otherwise it opens the onboarding screen with the first result, or with the JSON given to the
 * constructor when there are no results. Both intents carry the session's domain name, or null
 * when there is no session. A non-zero status shows the reply's message in a long toast.
 */
package app.factsheet.ui;

import android.content.Intent;
import android.widget.Toast;

import lorvabex.common.factsheet.FactSheetActivity;
import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.common.onboarding.SelectOnBoardingUserActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util2.ResultCallback;
import app.util2.UserSession;

import kotlin.jvm.internal.Intrinsics;

import app.progress.ProgressHelper;

public final class OnBoardingCallback implements ResultCallback {
    public final FactSheetActivity activity;
    /**
     * Sent to the onboarding screen in place of a result when the reply has none.
     */
    public final JSONObject data;

    public OnBoardingCallback(FactSheetActivity factSheetActivity, JSONObject jsonData) {
        this.activity = factSheetActivity;
        this.data = jsonData;
    }

    @Override // app.util2.ResultCallback
    public void onVisibilityChanged(boolean visible) {
        if (visible) {
            ProgressHelper.show(this.activity);
        } else {
            ProgressHelper.hide();
        }
    }

    @Override // app.util2.ResultCallback
    public void onSubmit(String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            // Malformed JSON opens no screen and shows an error message instead.
            JSONObject json = new JSONObject(response);
            // optJSONArray returns null when result is missing or not an array, and that is
            // handled like zero results.
            JSONArray results = json.optJSONArray("result");
            // A missing status reads as 0 and is handled as a success.
            int status = json.optInt("status");
            FactSheetActivity factSheetActivity = this.activity;
            if (status == 0) {
                String domainName = null;
                // more than one matching user: let the user pick one
                if (results != null && results.length() > 1) {
                    Intent intent = new Intent(factSheetActivity, (Class<?>) SelectOnBoardingUserActivity.class);
                    // The picker gets the whole reply as text, not just the results array.
                    intent.putExtra("result", json.toString());
                    UserSession userSession2 = factSheetActivity.session;
                    if (userSession2 != null) {
                        domainName = userSession2.getDomainName();
                    }
                    intent.putExtra("domain_name", domainName);
                    factSheetActivity.startActivity(intent);
                } else {
                    Intent intent2 = new Intent(factSheetActivity, (Class<?>) OnBoardingActivity.class);
                    if (results != null && results.length() > 0) {
                        // Only the first result is passed, as its JSON text.
                        intent2.putExtra("result", results.opt(0).toString());
                    } else {
                        intent2.putExtra("result", this.data.toString());
                    }
                    UserSession userSession3 = factSheetActivity.session;
                    if (userSession3 != null) {
                        domainName = userSession3.getDomainName();
                    }
                    intent2.putExtra("domain_name", domainName);
                    factSheetActivity.startActivity(intent2);
                }
            } else {
                // 1 is Toast.LENGTH_LONG.
                Toast.makeText(factSheetActivity, json.optString("message"), 1).show();
            }
        } catch (JSONException unused) {
            Toast.makeText(this.activity, "Unable to read the server response.", Toast.LENGTH_LONG).show();
        }
    }
}
