/*
 * Parses the resume reply for the onboarding activity. On status 0 it stores the "result" object
 * as requestPayload and copies its appid and iinid into the activity. It restores currentStep from
 * the activity's own mJSONObject, and when asked it fills stepArgs and navigates to that step. A
 * non-zero status returns without any effect, and unparsable text is only logged.
 */
package app.listeners;

import com.android.volley.Response;

import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResumeStepResponseHandler implements Response.Listener {
    public final BrokerNseOnBoardingActivity activity;
    public final boolean finishOnSuccess;

    public ResumeStepResponseHandler(BrokerNseOnBoardingActivity activity, boolean finishOnSuccess) {
        this.activity = activity;
        this.finishOnSuccess = finishOnSuccess;
    }

    @Override
    public final void onResponse(Object response) {
        BrokerNseOnBoardingActivity activity = this.activity;
        int initialStep = BrokerNseOnBoardingActivity.initialStep;
        try {
            JSONObject jSONObject = new JSONObject((String) response);
            if (jSONObject.optInt("status") != 0) {
                return;
            }

            // Cache the result object
            JSONObject body = jSONObject.optJSONObject("result");
            // A missing "result" object makes checkNotNull throw a NullPointerException, which the
            // JSONException catch does not handle.
            Intrinsics.checkNotNull(body);
            activity.requestPayload = body;

            // Read basic fields
            activity.pendingLabel = body.optString("appid");
            activity.iinId       = body.optString("iinid");

            // Restore the current step from the saved form data
            activity.currentStep = activity.mJSONObject.optInt("stepNo");

            if (this.finishOnSuccess) {
                activity.stepArgs.putString("domain_name", activity.domainName);
                activity.stepArgs.putString("result", activity.requestPayload.toString());
                activity.stepArgs.putString("cameFrom", activity.navigationPoint);
                activity.stepArgs.putString("iinid", activity.iinId);
                // The "appid" argument is taken from mJSONObject, while pendingLabel above was
                // taken from the reply.
                activity.stepArgs.putString("appid", activity.mJSONObject.optString("appid"));
                activity.stepArgs.putInt("stepNo", activity.currentStep);
                activity.navigateToStep(activity.currentStep, activity.stepArgs);
                return;
            }

        }catch (JSONException unused) {
            Log.e("ResumeStepResponseHandler", "Could not parse resume response", unused);
        }

    }
}
