/*
 * Handles the JSON reply of the onboarding request that it logs under ApiUrls.bseCreateUccApi.
 * After saving the refresh key and closing the loader, a status of 0 logs the exchange. When the
 * reply also has a result object, it stores that object's ids in the activity's bundle, sets the
 * step from stepNo and navigates there. A missing result object or a non-zero status shows the
 * reply's error text in a retry snackbar on the app bar.
 */
package app.onboarding5;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.OnboardingBinding;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import com.google.android.material.appbar.AppBarLayout;
import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.ui.callbacks.ProgressDialogHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

import com.android.volley.Response;

public final class UccCreateResponseListener implements Response.Listener {

    public final OnBoardingActivity activity;
    /**
     * requestId is passed as the first argument to logOnboardingStep, and formData is logged as
     * the request body.
     */
    public final String requestId;
    public final JSONObject formData;

    public UccCreateResponseListener(
            OnBoardingActivity activity, String requestId, JSONObject formData
    ) {
        this.activity = activity;
        this.requestId = requestId;
        this.formData = formData;
    }

    @Override
    public void onResponse(final Object response) {

        final JSONObject responseMessage = (JSONObject) response;
        OnBoardingActivity act = activity;
        String requestPayload = requestId;
        JSONObject json = formData;

        try {

            // Inside the try, so a failure here ends the handler in the catch, which closes the
            // loader and shows the app's error message.
            Intrinsics.checkNotNull(act.userSession);
            AppUtils.saveRefreshKey(act.userSession);

            ProgressDialogHolder loader = act.loader;
            loader.getDialog().dismiss();

            // optInt yields 0 for a missing or non-numeric status, so such a reply is treated as
            // success here.
            if (responseMessage.optInt("status") == 0) {

                JSONObject resultJson = responseMessage.optJSONObject("result");

                String reqBody = json.toString();
                Intrinsics.checkNotNullExpressionValue(reqBody, "toString(...)");

                // optString turns the result object into its JSON text for the log, or gives an
                // empty string when result is absent.
                String resultPayload = responseMessage.optString("result").toString();
                long l = System.currentTimeMillis();
                Date date = new Date(l);
                SimpleDateFormat sdf = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH);
                String currentTime = sdf.format(date);
                Intrinsics.checkNotNullExpressionValue(currentTime, "format(...)");

                String str = ApiUrls.bseCreateUccApi;
                Intrinsics.checkNotNullExpressionValue(str, "BSE_CREATE_UCC_API");

                act.logOnboardingStep(requestPayload, reqBody, resultPayload, currentTime, str);

                if (resultJson != null) {
                    // The bundle's "iinid" takes the result's "uccid", and "result" takes the
                    // activity's own resultJson rather than this reply's result.
                    act.getBundle().putString("iinid", resultJson.optString("uccid"));
                    act.getBundle().putString("appid", resultJson.optString("appid"));
                    act.getBundle().putString("result", act.resultJson.toString());

                    // stepNo is reduced by one, so stepNo 4 gives currentStep 3 and a missing
                    // stepNo gives 0 - 1 = -1; the parse round-trips the same int.
                    act.currentStep = Integer.parseInt(resultJson.optInt("stepNo") - 1 + "");
                    if (act.userSession != null) {
                        act.userSession.setStep(act.currentStep);
                    }
                    if (act.userSession != null) {
                        // Navigation uses the step read back from the session, which was just set
                        // to currentStep.
                        act.navigateToStep(act.userSession.getStep(), act.getBundle());
                    }
                } else {
                    OnboardingBinding onboardingBinding = act.binding;
                    if (onboardingBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppBarLayout appBarLayout = onboardingBinding.appbar;
                    Intrinsics.checkNotNullExpressionValue(appBarLayout, "appbar");

                    String message = responseMessage.optString("error");
                    Intrinsics.checkNotNullExpressionValue(message, "optString(...)");

                    AppUtils.showRetrySnackbar(appBarLayout, message, act);
                    loader.getDialog().dismiss();
                }
            } else {
                loader.getDialog().dismiss();
                OnboardingBinding onboardingBinding = act.binding;
                if (onboardingBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppBarLayout appBarLayout = onboardingBinding.appbar;
                Intrinsics.checkNotNullExpressionValue(appBarLayout, "appbar");

                String message = responseMessage.optString("error");
                Intrinsics.checkNotNullExpressionValue(message, "optString(...)");

                AppUtils.showRetrySnackbar(appBarLayout, message, act);
            }
        } catch (final Exception e) {
            // Reached for any exception in the handler, including a null session; the generic
            // message is skipped when binding is unset or the activity is finishing.
            act.loader.getDialog().dismiss();
            if (act.binding != null && !act.isFinishing()) {
                AppUtils.showRetrySnackbar(act.binding.appbar, act.getString(R.string.something_wrong), act);
            }
        }
    }
}
