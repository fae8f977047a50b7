/*
 * Handles the server reply to the onboarding IIN creation call. A non-zero status shows the
 * reply's message in a retry snackbar. Status 0 logs the request and result, copies the first
 * bank's details from bankJson into the activity's mJSONObject, and stores that JSON in the
 * activity bundle under "result". Only an isLead of 0 goes on to submitUserDetails with the nseid
 * and message. Any other isLead, or none at all, closes the loader and offers the message for
 * retry. An exception anywhere on this path shows a generic error instead.
 */
package app.onboarding5;

import android.os.BaseBundle;

import com.google.android.material.appbar.AppBarLayout;

import app.databinding.ActivityOnboardingBinding;

import lorvabex.common.onboarding.OnBoardingActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.Response;

public final class IinCreateResponseListener implements Response.Listener {
    /**
     * The activity supplies the loader, binding and session, and owns the shared mJSONObject that
     * this listener writes into.
     */
    public final OnBoardingActivity activity;
    /**
     * Label passed to logOnboardingStep to identify this step in the log.
     */
    public final String tag;
    /**
     * The request body that was sent; it is logged alongside the reply.
     */
    public final JSONObject requestJson;
    /**
     * Bank data that went with the request. It must contain a "bank1" object; getJSONObject throws
     * otherwise, and the generic error path runs.
     */
    public final JSONObject bankJson;

    public IinCreateResponseListener(OnBoardingActivity activity, String tag, JSONObject requestJson, JSONObject bankJson) {
        this.activity = activity;
        this.tag = tag;
        this.requestJson = requestJson;
        this.bankJson = bankJson;
    }

    @Override
    public final void onResponse(Object obj) {
        JSONObject response = (JSONObject) obj;
        OnBoardingActivity activity = this.activity;
        String tag = this.tag;
        JSONObject requestJson = this.requestJson;
        JSONObject bankJson = this.bankJson;
        int i = OnBoardingActivity.DEFAULT_STEP;
        try {
            UserSession userSession = activity.userSession;
            Intrinsics.checkNotNull(userSession);
            // Runs before the status check, so it happens for both success and failure replies.
            AppUtils.saveRefreshKey(userSession);
            // optInt returns 0 for a missing status, so a reply without a status field follows the
            // success path.
            if (response.optInt("status") != 0) {
                // The loader is closed before the snackbar is shown, so the retry action can be
                // reached.
                activity.loader.getDialog().dismiss();
                ActivityOnboardingBinding activityOnboardingBinding = activity.binding;
                if (activityOnboardingBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    activityOnboardingBinding = null;
                }
                AppBarLayout appbar = activityOnboardingBinding.appbar;
                Intrinsics.checkNotNullExpressionValue(appbar, "appbar");
                String message = response.optString("message");
                Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                AppUtils.showRetrySnackbar(appbar, message, activity);
                return;
            }
            // optJSONObject returns null when result is absent or not an object. The toString call
            // below would then throw and end in the catch.
            JSONObject result = response.optJSONObject("result");
            String requestText = requestJson.toString();
            Intrinsics.checkNotNullExpressionValue(requestText, "toString(...)");
            String resultText = result.toString();
            Intrinsics.checkNotNullExpressionValue(resultText, "toString(...)");
            long currentTimeMillis = System.currentTimeMillis();
            Date date = new Date(currentTimeMillis);
            // Only the time of day is logged, with a leading space from the pattern. For example,
            // 14:05 is formatted as " 14:05 PM".
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH);
            String time = simpleDateFormat.format(date);
            Intrinsics.checkNotNullExpressionValue(time, "format(...)");
            String createIinApi = ApiUrls.POST_CREATE_IIN_API;
            Intrinsics.checkNotNullExpressionValue(createIinApi, "POST_CREATE_IIN_API");
            // Logs this call with the create-IIN API URL as its endpoint label.
            activity.logOnboardingStep(tag, requestText, resultText, time, createIinApi);
            JSONObject jSONObject3 = activity.mJSONObject;
            if (jSONObject3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                jSONObject3 = null;
            }
            // Each value is read with optString, so a key missing from bank1 writes an empty
            // string instead of failing.
            jSONObject3.put("ifscCode1", bankJson.getJSONObject("bank1").optString("ifscCode"));
            JSONObject jSONObject4 = activity.mJSONObject;
            if (jSONObject4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                jSONObject4 = null;
            }
            jSONObject4.put("accountNo1", bankJson.getJSONObject("bank1").optString("accountNo"));
            JSONObject jSONObject5 = activity.mJSONObject;
            if (jSONObject5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                jSONObject5 = null;
            }
            jSONObject5.put("bankName1", bankJson.getJSONObject("bank1").optString("bankName"));
            JSONObject jSONObject6 = activity.mJSONObject;
            if (jSONObject6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                jSONObject6 = null;
            }
            jSONObject6.put("branchName1", bankJson.getJSONObject("bank1").optString("branchName"));
            JSONObject jSONObject7 = activity.mJSONObject;
            if (jSONObject7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                jSONObject7 = null;
            }
            jSONObject7.put("bankAddr1", bankJson.getJSONObject("bank1").optString("bankAddr"));
            JSONObject jSONObject8 = activity.mJSONObject;
            if (jSONObject8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                jSONObject8 = null;
            }
            // investorName is filled from bank1's bankHolderName; there is no separate investor
            // field.
            jSONObject8.put("investorName", bankJson.getJSONObject("bank1").optString("bankHolderName"));
            JSONObject jSONObject9 = activity.mJSONObject;
            if (jSONObject9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                jSONObject9 = null;
            }
            jSONObject9.put("bankHolderName1", bankJson.getJSONObject("bank1").optString("bankHolderName1"));
            JSONObject jSONObject10 = activity.mJSONObject;
            if (jSONObject10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                jSONObject10 = null;
            }
            jSONObject10.put("bankHolderName2", bankJson.getJSONObject("bank1").optString("bankHolderName2"));
            BaseBundle bundle = activity.getBundle();
            JSONObject jSONObject11 = activity.mJSONObject;
            if (jSONObject11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                jSONObject11 = null;
            }
            // The bundle stores a string snapshot taken after all bank fields are written, so
            // later edits to mJSONObject do not reach it.
            bundle.putString("result", jSONObject11.toString());
            if (result.has("isLead")) {
                // getInt throws if isLead is not numeric, which leads to the generic error in the
                // catch.
                if (result.getInt("isLead") == 0) {
                    UserSession userSession2 = activity.userSession;
                    if (userSession2 != null) {
                        // Writes "0" to the session; this is skipped if the session is null.
                        userSession2.setIsLead(String.valueOf(result.optInt("isLead")));
                    }
                    String nseId = result.optString("nseid");
                    Intrinsics.checkNotNullExpressionValue(nseId, "optString(...)");
                    String message = response.optString("message");
                    Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                    // The loader is not dismissed on this path; it is left open for
                    // submitUserDetails.
                    activity.submitUserDetails(nseId, message);
                    return;
                }
                // Any non-zero isLead stops the flow here, with the server message and a retry.
                activity.loader.getDialog().dismiss();
                ActivityOnboardingBinding activityOnboardingBinding2 = activity.binding;
                if (activityOnboardingBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    activityOnboardingBinding2 = null;
                }
                AppBarLayout appbar2 = activityOnboardingBinding2.appbar;
                Intrinsics.checkNotNullExpressionValue(appbar2, "appbar");
                String message = response.optString("message");
                Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                AppUtils.showRetrySnackbar(appbar2, message, activity);
                return;
            }
            // Reached when status is 0 but result has no isLead key; it is handled the same way as
            // a failed reply.
            activity.loader.getDialog().dismiss();
            ActivityOnboardingBinding activityOnboardingBinding3 = activity.binding;
            if (activityOnboardingBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activityOnboardingBinding3 = null;
            }
            AppBarLayout appbar3 = activityOnboardingBinding3.appbar;
            Intrinsics.checkNotNullExpressionValue(appbar3, "appbar");
            String message = response.optString("message");
            Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
            AppUtils.showRetrySnackbar(appbar3, message, activity);
        } catch (Exception e) {
            // This catch checks binding for null instead of throwing, so an uninitialized binding
            // only skips the snackbar.
            activity.loader.getDialog().dismiss();
            ActivityOnboardingBinding activityOnboardingBinding4 = activity.binding;
            if (activityOnboardingBinding4 != null) {
                AppUtils.showRetrySnackbar(activityOnboardingBinding4.appbar, activity.getString(R.string.something_wrong), activity);
            }
        }
    }
}
