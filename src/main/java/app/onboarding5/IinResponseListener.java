/*
 * Handles the create-IIN reply for OnBoardingActivity. It refreshes the session, dismisses the
 * loader and logs the call with the IIN, the request JSON, the result text and the time. A
 * non-zero status shows the server message in a snackbar. Otherwise it reads onboardingId and
 * signzyLink from result. A non-blank onboardingId starts onboarding. Failing that, a usable
 * signzyLink updates the current step and opens KycActivity. If neither is usable, the message is
 * shown.
 */
package app.onboarding5;

import android.content.Intent;
import android.text.TextUtils;

import com.android.volley.Response;
import com.google.android.material.appbar.AppBarLayout;

import lorvabex.common.onboarding.KycActivity;
import lorvabex.common.onboarding.OnBoardingActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

import app.util2.ApiUrls;
import app.util2.AppUtils;
import kotlin.text.StringsKt;

public final class IinResponseListener implements Response.Listener<JSONObject> {
    public final OnBoardingActivity activity;
    public final String iin;
    public final String redirectUrl;
    public final JSONObject requestJson;
    public final String resultData;

    public IinResponseListener(OnBoardingActivity activity, String iin, JSONObject requestJson, String redirectUrl, String resultData) {
        this.activity = activity;
        this.iin = iin;
        this.requestJson = requestJson;
        this.redirectUrl = redirectUrl;
        this.resultData = resultData;
    }

    @Override
    public final void onResponse(JSONObject response) {
        OnBoardingActivity activity = this.activity;
        // The session is refreshed and the loader closed before the status is read, so this also
        // happens for error replies.
        AppUtils.refreshSession(activity.userSession);
        activity.loader.getDialog().dismiss();
        String signzyLink;
        String onboardingId;
        try {
            String request = this.requestJson.toString();
            String result = response.optString("result").toString();
            String time = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(new Date(System.currentTimeMillis()));
            activity.logApiCall(this.iin, request, result, time, ApiUrls.POST_CREATE_IIN_API);
            // optInt gives 0 when status is missing, which counts as success here.
            if (response.optInt("status") != 0) {
                activity.loader.getDialog().dismiss();
                AppBarLayout appbar = activity.binding.appbar;
                AppUtils.showSnackbar(appbar, response.optString("message"), activity);
                return;
            }
            // If "result" is missing or is not an object, this block throws. The catch then
            // shows the app's error message and returns with the loader already dismissed.
            JSONObject resultObject = response.optJSONObject("result");
            signzyLink = resultObject.optString("signzyLink");
            onboardingId = resultObject.optString("onboardingId");
        } catch (Exception e) {
            AppUtils.showSnackbar(activity.binding.appbar, activity.getString(R.string.something_wrong), activity);
            return;
        }
        try {
            // onboardingId takes priority, so when both values are present signzyLink is only
            // passed along to startOnboarding.
            if (onboardingId != null && !StringsKt.isBlank(onboardingId)) {
                activity.startOnboarding(onboardingId, this.redirectUrl, signzyLink, this.resultData);
            } else if (!TextUtils.isEmpty(signzyLink) && !StringsKt.equals(signzyLink, "null", true)) {
                // The step is saved before KycActivity starts. That activity receives the result
                // data, the domain name, the link and the redirect URL.
                activity.updateStep(activity.currentStep, activity.getStepDetails());
                Intent intent = new Intent(activity, KycActivity.class);
                intent.putExtra("result", this.resultData);
                intent.putExtra("domain_name", activity.domainName);
                intent.putExtra("kyc_url", signzyLink);
                intent.putExtra("redirect_url", this.redirectUrl);
                activity.startActivity(intent);
            } else {
                AppBarLayout appbar = activity.binding.appbar;
                AppUtils.showSnackbar(appbar, response.optString("message"), activity);
            }
        } catch (Exception e) {
        }
    }
}
