/*
 * Handles an onboarding route lookup response. onVisibilityChanged toggles the shared progress
 * indicator. onSubmit opens the user-selection screen when the result array holds several entries
 * and the onboarding screen otherwise, passing the user's domain name each time. When the array is
 * empty or missing, the constructor's userData is passed unchanged as the result, with no route or
 * bseID extra. A non-zero status shows the server message in a long toast, and malformed JSON is
 * ignored.
 */
package nfo.callbacks;

import kotlin.jvm.internal.Intrinsics;

import app.progress.ProgressHelper;

import android.content.Intent;
import android.widget.Toast;

import app.util2.ResultCallback;

import lorvabex.common.nfo.NfoActivity;
import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.common.onboarding.SelectOnBoardingUserActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handler for onboarding route API response.
 */
public final class OnboardingRouteResponseHandler implements ResultCallback {
    public final NfoActivity activity;
    public final JSONObject userData;

    public OnboardingRouteResponseHandler(NfoActivity activity, JSONObject userData) {
        this.activity = activity;
        this.userData = userData;
    }

    @Override
    public final void onVisibilityChanged(boolean isVisible) {
        if (isVisible) {
            ProgressHelper.show(activity);
        } else {
            ProgressHelper.hide();
        }
    }

    @Override
    public final void onSubmit(String response) {
        Intrinsics.checkNotNullParameter(response, "response");

        try {
            JSONObject json = new JSONObject(response);
            JSONArray array = json.optJSONArray("result");
            // optInt yields 0 when status is missing, so such a body is treated as success.
            int status = json.optInt("status");
            NfoActivity activity = this.activity;

            if (status == 0) {
                // Two or more entries go to the selection screen as the whole serialized response.
                if (array != null && array.length() > 1) {
                    Intent intent = new Intent(activity, SelectOnBoardingUserActivity.class);
                    intent.putExtra("result", json.toString());
                    intent.putExtra("domain_name", activity.user != null ? activity.user.getDomainName() : null);
                    activity.startActivity(intent);
                } else {
                    Intent intent = new Intent(activity, OnBoardingActivity.class);
                    // A single entry is sent on its own as a JSON string.
                    if (array != null && array.length() > 0) {
                        intent.putExtra("result", array.opt(0).toString());
                    } else {
                        intent.putExtra("result", userData.toString());
                    }
                    intent.putExtra("domain_name", activity.user != null ? activity.user.getDomainName() : null);
                    activity.startActivity(intent);
                }
            } else {
                Toast.makeText(activity, json.optString("message"), Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            // malformed response is ignored
        }
    }
}
