/*
 * Handles the JSON reply of an onboarding form post. It first saves the refresh key from the
 * activity's session, closes the loader and lets the window take touches again. It then branches
 * on the reply's status. On 0 it logs the sent form and the result text through logOnboardingStep
 * and shows the result in a dialog. Any other status shows the reply's message in a retry snackbar
 * anchored to the step one label.
 */
package app.onboarding5;

import kotlin.jvm.internal.Intrinsics;
import android.view.WindowManager;

import app.databinding.OnboardingBinding;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.ui.callbacks.ProgressDialogHolder;
import lorvabex.utils.customView.CustomTextViewBold;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

import com.android.volley.Response;

public final class NseFatcaResponseListener implements Response.Listener {

    public final OnBoardingActivity activity;
    /**
     * requestId and formData are used only to log the exchange on the status-0 path, with
     * requestId as the first argument of logOnboardingStep.
     */
    public final String requestId;
    public final JSONObject formData;

    public NseFatcaResponseListener(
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
        // This check runs before the try, so a null session throws out of the handler instead of
        // being caught below.
        Intrinsics.checkNotNull(act.userSession);
        AppUtils.saveRefreshKey(act.userSession);
        ProgressDialogHolder loader = act.loader;
        loader.getDialog().dismiss();
        // Clears FLAG_NOT_TOUCHABLE so the screen accepts touches again once the reply has
        // arrived.
        act.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        );

        // Any exception raised inside this block is caught and dropped, and no message is shown.
        try {

            // optInt gives 0 when status is missing or not a number, so such replies also take
            // this branch.
            if (responseMessage.optInt("status") == 0) {

                String requestPayload = formData.toString();
                Intrinsics.checkNotNullExpressionValue(requestPayload, "toString(...)");

                String responsePayload = responseMessage.optString("result").toString();
                long l = System.currentTimeMillis();
                Date date = new Date(l);
                // The pattern has a leading space, a 24-hour hour and an AM/PM marker, so 14:05
                // formats as " 14:05 PM".
                SimpleDateFormat sdf = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH);
                String currentTime = sdf.format(date);
                Intrinsics.checkNotNullExpressionValue(currentTime, "format(...)");

                String str = ApiUrls.postNseFatcaApi;
                Intrinsics.checkNotNullExpressionValue(str, "POST_NSE_FATCA_API");

                act.logOnboardingStep(requestId, requestPayload, responsePayload, currentTime, str);

                String message = responseMessage.optString("result");
                Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                act.getBundle();
                act.showErrorDialog(message);

            } else {
                loader.getDialog().dismiss();
                OnboardingBinding onboardingBinding = act.binding;
                if (onboardingBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The snackbar is anchored to the step one label inside the step layout of the
                // activity's binding.
                CustomTextViewBold customTextViewBold = onboardingBinding.stepLayout.stepOne.tvStep1;
                Intrinsics.checkNotNullExpressionValue(customTextViewBold, "tvStep1");

                String message = responseMessage.optString("message");
                Intrinsics.checkNotNullExpressionValue(message, "optString(...)");

                AppUtils.showRetrySnackbar(customTextViewBold, message, act);
            }
        } catch (final Exception ignored) {
        }
    }
}
