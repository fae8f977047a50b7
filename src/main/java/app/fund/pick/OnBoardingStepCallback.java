/*
 * Handles the reply to the onboarding step request made from TopSchemeActivity and opens the next
 * onboarding screen. With a zero status, more than one "result" entry opens
 * SelectOnBoardingUserActivity with the full reply. One entry opens OnBoardingActivity with that
 * entry. No entry opens it with the constructor's JSON, stripped of "stepNo", and with "bseID" set
 * to false. The session's domain name goes to either screen. onVisibilityChanged shows or hides
 * the progress indicator.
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

public final class OnBoardingStepCallback implements ResultCallback {
    public final TopSchemeActivity activity;
    /**
     * Request payload supplied by the caller. The fallback path removes "stepNo" from this same
     * object in place, so the caller's reference loses that key too.
     */
    public final JSONObject json;

    public OnBoardingStepCallback(TopSchemeActivity topSchemeActivity, JSONObject json) {
        this.activity = topSchemeActivity;
        this.json = json;
    }

    @Override
    public final void onSubmit(String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            JSONObject jSONObject = new JSONObject(response);
            JSONArray resultArray = jSONObject.optJSONArray("result");
            int status = jSONObject.optInt("status");
            TopSchemeActivity topSchemeActivity = this.activity;
            if (status == 0) {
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
                        // Removed before serialising, so the OnBoardingActivity payload carries no
                        // step number. Removing a key that is absent changes nothing.
                        this.json.remove("stepNo");
                        intent2.putExtra("result", this.json.toString());
                        // Only this fallback sets "bseID". When a result entry exists, the extra
                        // is not added at all.
                        intent2.putExtra("bseID", false);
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
                // A non-zero status toasts the server "message". Unparsable responses toast a
                // generic error.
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
