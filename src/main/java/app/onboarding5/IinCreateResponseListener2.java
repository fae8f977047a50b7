/*
 * Handles the server reply to the IIN creation request. On status 0 it logs the step with the
 * request, the result and the time. It then stores the new iinid in the session and the activity
 * bundle, along with appid and the activity's result JSON, sets the current step from the server's
 * stepNo and navigates to the session's step route. Any other status shows the server's message in
 * a retry snackbar on the app bar. An exception shows the app's generic error message instead.
 */
package app.onboarding5;

import android.os.BaseBundle;

import app.databinding.OnboardingBinding;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.Response;
import com.google.android.material.appbar.AppBarLayout;

import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.ui.callbacks.ProgressDialogHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class IinCreateResponseListener2 implements Response.Listener<JSONObject> {
    public final OnBoardingActivity activity;
    /**
     * Title under which this step is logged.
     */
    public final String stepTitle;
    /**
     * Body of the original request, kept only so it can be logged beside the reply.
     */
    public final JSONObject requestParams;

    public IinCreateResponseListener2(OnBoardingActivity onBoardingActivity, String stepTitle, JSONObject requestParams) {
        this.activity = onBoardingActivity;
        this.stepTitle = stepTitle;
        this.requestParams = requestParams;
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(JSONObject result) {
        OnBoardingActivity activity = this.activity;
        String stepTitle = this.stepTitle;
        JSONObject requestParams = this.requestParams;
        // If "result" is missing or not an object, optJSONObject gives null, and the toString
        // below throws into this catch, which shows a generic error message.
        try {
            UserSession userSession = activity.userSession;
            ProgressDialogHolder progressDialogHolder = activity.loader;
            Intrinsics.checkNotNull(userSession);
            // Runs before the status is read, so it happens for success and failure alike.
            AppUtils.saveRefreshKey(userSession);
            progressDialogHolder.getDialog().dismiss();
            // optInt returns 0 when "status" is absent, so a reply with no status takes the
            // success path.
            if (result.optInt("status") == 0) {
                JSONObject resultObject = result.optJSONObject("result");
                String requestText = requestParams.toString();
                Intrinsics.checkNotNullExpressionValue(requestText, "toString(...)");
                String responseText = resultObject.toString();
                Intrinsics.checkNotNullExpressionValue(responseText, "toString(...)");
                long currentTimeMillis = System.currentTimeMillis();
                Date date = new Date(currentTimeMillis);
                // The pattern starts with a space and pairs a 24-hour hour with an AM/PM marker,
                // so 14:05 gives " 14:05 PM".
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH);
                String format = simpleDateFormat.format(date);
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                String createIinApi = ApiUrls.POST_CREATE_IIN_API;
                Intrinsics.checkNotNullExpressionValue(createIinApi, "POST_CREATE_IIN_API");
                activity.logOnboardingStep(stepTitle, requestText, responseText, format, createIinApi);
                UserSession userSession2 = activity.userSession;
                if (userSession2 != null) {
                    // optString gives an empty string when iinid is absent, so the session then
                    // gets an empty id.
                    userSession2.setIinId(resultObject.optString("iinid"));
                }
                activity.getBundle().putString("iinid", resultObject.optString("iinid"));
                activity.getBundle().putString("appid", resultObject.optString("appid"));
                BaseBundle bundle = activity.getBundle();
                JSONObject resultJson = activity.resultJson;
                // Kotlin lateinit check: throwing here lands in the catch below and shows the
                // generic message.
                if (resultJson == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    throw null;
                }
                bundle.putString("result", resultJson.toString());
                // The server's stepNo counts from 1 and the activity's step from 0, so stepNo 4
                // gives index 3. A missing stepNo gives 0 - 1 = -1.
                int stepIndex = resultObject.optInt("stepNo") - 1;
                activity.currentStep = stepIndex;
                UserSession userSession3 = activity.userSession;
                if (userSession3 != null) {
                    userSession3.setCurrentStep(stepIndex);
                }
                UserSession userSession4 = activity.userSession;
                if (userSession4 != null) {
                    // The bundle carries iinid, appid and result to the next screen. If the
                    // session is null, no navigation happens.
                    activity.navigateToStep(userSession4.getStepRoute(), activity.getBundle());
                }
            } else {
                progressDialogHolder.getDialog().dismiss();
                OnboardingBinding onboardingBinding = activity.binding;
                if (onboardingBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppBarLayout appbar = onboardingBinding.appbar;
                Intrinsics.checkNotNullExpressionValue(appbar, "appbar");
                String message = result.optString("message");
                Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                AppUtils.showRetrySnackbar(appbar, message, activity);
            }
        } catch (Exception ignored) {
            // The binding check keeps the catch itself from throwing when the failure came before
            // the layout was bound.
            if (activity.binding != null) {
                AppUtils.showRetrySnackbar(activity.binding.appbar, activity.getString(R.string.something_wrong), activity);
            }
        }
    }
}
