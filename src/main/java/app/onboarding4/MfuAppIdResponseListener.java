/*
 * Handles the reply that carries an onboarding application's ids for MfuOnboardingActivity. On
 * status 0 it stores the result object as the activity's payload, copies its appid into extraText
 * and its canid into canId, and reads the current step number from the activity's resultJson. When
 * navigateOnSuccess is set, it also fills stepArgs with the domain, payload, entry point, canid,
 * appid and step number, and opens that step through showStep.
 */
package app.onboarding4;

import android.os.BaseBundle;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import kotlin.jvm.internal.Intrinsics;

public final class MfuAppIdResponseListener implements Response.Listener {
    public final MfuOnboardingActivity activity;
    /**
     * False only refreshes the stored ids and step number, without changing the screen.
     */
    public final boolean navigateOnSuccess;

    public MfuAppIdResponseListener(MfuOnboardingActivity mfuOnboardingActivity, boolean z) {
        super();
        this.activity = mfuOnboardingActivity;
        this.navigateOnSuccess = z;
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object obj) {
        MfuOnboardingActivity mfuOnboardingActivity = this.activity;
        String string = (String) obj;
        int defaultStep = MfuOnboardingActivity.DEFAULT_STEP;
        try {
            JSONObject jSONObject = new JSONObject(string);
            // Any non-zero status returns silently, leaving the earlier payload and ids unchanged.
            if (jSONObject.optInt("status") != 0) {
                return;
            }
            JSONObject jSONObject2 = jSONObject.optJSONObject("result");
            Intrinsics.checkNotNull(jSONObject2);
            mfuOnboardingActivity.payload = jSONObject2;
            String optString = jSONObject2.optString("appid");
            Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
            mfuOnboardingActivity.extraText = optString;
            String optString2 = mfuOnboardingActivity.payload.optString("canid");
            Intrinsics.checkNotNullExpressionValue(optString2, "optString(...)");
            mfuOnboardingActivity.canId = optString2;
            // resultJson must already be set by the activity. If it is null, the Kotlin runtime
            // throws UninitializedPropertyAccessException, which the JSONException handler below
            // does not catch.
            JSONObject bankattempt = mfuOnboardingActivity.resultJson;
            if (bankattempt != null) {
                // stepNo is used as is, whereas the step-one reply handler subtracts one from its
                // stepNo.
                mfuOnboardingActivity.currentStep = bankattempt.optInt("stepNo");
                if (this.navigateOnSuccess) {
                    mfuOnboardingActivity.stepArgs.putString("domain_name", mfuOnboardingActivity.domainName);
                    mfuOnboardingActivity.stepArgs.putString("result", mfuOnboardingActivity.payload.toString());
                    mfuOnboardingActivity.stepArgs.putString("cameFrom", mfuOnboardingActivity.navigationPoint);
                    mfuOnboardingActivity.stepArgs.putString("canid", mfuOnboardingActivity.canId);
                    BaseBundle bundle = mfuOnboardingActivity.stepArgs;
                    JSONObject bankattempt2 = mfuOnboardingActivity.resultJson;
                    if (bankattempt2 != null) {
                        // This appid comes from resultJson, not from the payload that was copied
                        // into extraText above.
                        bundle.putString("appid", bankattempt2.optString("appid"));
                        mfuOnboardingActivity.stepArgs.putInt("stepNo", mfuOnboardingActivity.currentStep);
                        mfuOnboardingActivity.showStep(mfuOnboardingActivity.currentStep, mfuOnboardingActivity.stepArgs);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    throw null;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
            throw null;
        } catch (JSONException unused) {
        }
    }
}
