/*
 * Handles an onboarding lookup response like the plain onboarding handler. A multi-entry result
 * goes to the user-selection screen and a single entry goes to the onboarding screen, while the
 * progress indicator is toggled and a non-zero status toasts the server message. When the result
 * array is empty or absent, the constructor's userData is sent instead, minus its stepNo key, with
 * a false bseID flag and no route extra.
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
 * Handler for onboarding API response with BSE.
 */
public final class OnboardingResponseWithBseHandler implements ResultCallback {
    public final NfoActivity activity;
    public final JSONObject userData;

    public OnboardingResponseWithBseHandler(NfoActivity activity, JSONObject userData) {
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
            // A missing status reads as 0 and is handled as success.
            int status = json.optInt("status");
            NfoActivity activity = this.activity;

            if (status == 0) {
                // With more than one entry, the selection screen receives the full response, not
                // just the array.
                if (array != null && array.length() > 1) {
                    Intent intent = new Intent(activity, SelectOnBoardingUserActivity.class);
                    intent.putExtra("result", json.toString());
                    intent.putExtra("domain_name", activity.user != null ? activity.user.getDomainName() : null);
                    activity.startActivity(intent);
                } else {
                    Intent intent = new Intent(activity, OnBoardingActivity.class);
                    if (array != null && array.length() > 0) {
                        intent.putExtra("result", array.opt(0).toString());
                    } else {
                        // remove changes the caller's userData object itself, so stepNo is gone
                        // for any other holder of that object, and a second call finds nothing to
                        // remove.
                        userData.remove("stepNo");
                        intent.putExtra("result", userData.toString());
                        intent.putExtra("bseID", false);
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
