/*
 * Routes the reply of the simple onboarding request from TopSchemeActivity to the next screen. A
 * zero status with more than one "result" entry opens SelectOnBoardingUserActivity with the full
 * reply. Otherwise OnBoardingActivity opens with the first entry, or with the JSON passed to the
 * constructor if there is none. Each screen also receives the session's domain name. Unlike the
 * route variant, it adds no "route" extra and shows nothing when the reply is not JSON.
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

public final class OnBoardingSimpleCallback implements ResultCallback {
    public final TopSchemeActivity activity;
    /**
     * Request payload that becomes the OnBoardingActivity "result" when the reply has no entries.
     */
    public final JSONObject json;

    public OnBoardingSimpleCallback(TopSchemeActivity topSchemeActivity, JSONObject json) {
        this.activity = topSchemeActivity;
        this.json = json;
    }

    @Override
    public final void onSubmit(String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            // A reply that is not JSON throws here. The handler below catches it without any toast
            // or navigation.
            JSONObject jSONObject = new JSONObject(response);
            JSONArray resultArray = jSONObject.optJSONArray("result");
            int status = jSONObject.optInt("status");
            TopSchemeActivity topSchemeActivity = this.activity;
            if (status == 0) {
                // Example: two entries go to the chooser. One entry, or an empty or missing array,
                // goes straight to OnBoardingActivity.
                if (resultArray != null && resultArray.length() > 1) {
                    Intent intent = new Intent(topSchemeActivity, SelectOnBoardingUserActivity.class);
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
                        intent2.putExtra("result", resultArray.opt(0).toString());
                    } else {
                        // Sent unchanged, unlike the step variant, which removes "stepNo" first.
                        intent2.putExtra("result", this.json.toString());
                    }
                    UserSession userSession2 = topSchemeActivity.mSession;
                    if (userSession2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSession");
                        throw null;
                    }
                    intent2.putExtra("domain_name", userSession2.getDomainName());
                    topSchemeActivity.startActivity(intent2);
                }
            } else {
                // Toast duration 1 is Toast.LENGTH_LONG, and the text is the server's "message"
                // field as given.
                Toast.makeText(topSchemeActivity, jSONObject.optString("message"), 1).show();
            }
        } catch (JSONException unused) {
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
