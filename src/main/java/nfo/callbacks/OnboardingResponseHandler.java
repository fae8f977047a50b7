/*
 * Handles the onboarding lookup response and opens the next onboarding screen. onVisibilityChanged
 * toggles the shared progress indicator. On success, onSubmit reads the result array to choose
 * between a user-selection screen and the onboarding screen, and passes the user's domain name to
 * either one. A non-zero status shows the server message as a long toast, and a body that is not
 * valid JSON is ignored.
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
 * Handler for onboarding API response.
 */
public final class OnboardingResponseHandler implements ResultCallback {
    public final NfoActivity activity;
    public final JSONObject fallbackData;

    public OnboardingResponseHandler(NfoActivity activity, JSONObject fallbackData) {
        this.activity = activity;
        this.fallbackData = fallbackData;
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
            // optInt returns 0 for a missing status, which counts as success.
            int status = json.optInt("status");
            NfoActivity activity = this.activity;

            if (status == 0) {
                // Two or more entries send the whole response to the selection screen so the user
                // can choose one.
                if (array != null && array.length() > 1) {
                    Intent intent = new Intent(activity, SelectOnBoardingUserActivity.class);
                    intent.putExtra("result", json.toString());
                    intent.putExtra("domain_name", activity.user != null ? activity.user.getDomainName() : null);
                    activity.startActivity(intent);
                } else {
                    Intent intent = new Intent(activity, OnBoardingActivity.class);
                    // One entry passes just that entry; an empty or missing array passes the
                    // fallbackData given to the constructor.
                    if (array != null && array.length() > 0) {
                        intent.putExtra("result", array.opt(0).toString());
                    } else {
                        // Use fallback data
                        intent.putExtra("result", fallbackData.toString());
                    }
                    intent.putExtra("domain_name", activity.user != null ? activity.user.getDomainName() : null);
                    // Unlike the two sibling onboarding handlers, this path also sets route to
                    // "normal".
                    intent.putExtra("route", "normal");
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
