/*
 * Turns the reply of an onboarding lookup into navigation away from TopSchemeActivity. With a zero
 * status, a "result" array of more than one entry opens SelectOnBoardingUserActivity with the
 * whole reply. Zero or one entry opens OnBoardingActivity with that entry, or with the JSON given
 * to the constructor when there is none, and marks the route as "normal". Both screens also get
 * the session's domain name. A non-zero status toasts the server's message. onVisibilityChanged
 * shows or hides the progress indicator.
 */
package app.fund.pick;

import android.content.Intent;
import android.widget.Toast;

import app.util2.ResultCallback;
import app.util2.UserSession;

import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.common.onboarding.SelectOnBoardingUserActivity;
import lorvabex.common.topscheme.TopSchemeActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.progress.ProgressHelper;
import kotlin.jvm.internal.Intrinsics;

public final class OnBoardingRouteCallback implements ResultCallback {
    public final TopSchemeActivity activity;
    /**
     * Fallback payload for OnBoardingActivity, used when the reply carries no result entries.
     */
    public final JSONObject json;

    public OnBoardingRouteCallback(TopSchemeActivity topSchemeActivity, JSONObject json) {
        this.activity = topSchemeActivity;
        this.json = json;
    }

    @Override
    public final void onSubmit(String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            JSONObject jSONObject = new JSONObject(response);
            // Null when "result" is absent or is not an array. That case is handled the same way
            // as an empty array.
            JSONArray resultArray = jSONObject.optJSONArray("result");
            int status = jSONObject.optInt("status");
            TopSchemeActivity topSchemeActivity = this.activity;
            if (status == 0) {
                if (resultArray != null && resultArray.length() > 1) {
                    Intent intent = new Intent(topSchemeActivity, SelectOnBoardingUserActivity.class);
                    // The whole reply is passed rather than just the array, so the chooser screen
                    // receives every entry together with the status and message.
                    intent.putExtra("result", jSONObject.toString());
                    UserSession userSession = topSchemeActivity.mSession;
                    if (userSession == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSession");
                        throw null;
                    }
                    intent.putExtra("domain_name", userSession.getDomainName());
                    topSchemeActivity.startActivity(intent);
                } else {
                    Intent intent2 = new Intent(topSchemeActivity, OnBoardingActivity.class);
                    if (resultArray != null && resultArray.length() > 0) {
                        // Example: with exactly one entry, that entry's JSON text is sent as
                        // "result".
                        intent2.putExtra("result", resultArray.opt(0).toString());
                    } else {
                        intent2.putExtra("result", this.json.toString());
                    }
                    UserSession userSession2 = topSchemeActivity.mSession;
                    if (userSession2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSession");
                        throw null;
                    }
                    intent2.putExtra("domain_name", userSession2.getDomainName());
                    // Of the three onboarding callbacks in this package, only this one adds route
                    // "normal". The other two start OnBoardingActivity without it.
                    intent2.putExtra("route", "normal");
                    topSchemeActivity.startActivity(intent2);
                }
            } else {
                // Any non-zero status shows the server's "message". A response that is not JSON
                // shows the app's error text.
                Toast.makeText(topSchemeActivity, jSONObject.optString("message"), 1).show();
            }
        } catch (JSONException unused) {
            Toast.makeText(this.activity, this.activity.getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        if (visible) {
            ProgressHelper.show(this.activity);
        } else {
            ProgressHelper.hide();
        }
    }
}
