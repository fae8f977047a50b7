/*
 * Handles the server's reply to the onboarding create request and decides where the user goes
 * next. It first saves the refresh key and closes the loader; on a zero status it logs the
 * exchange through the activity and reads signzyLink and onboardingId from the result object. A
 * non-empty onboardingId goes to the activity's dialog or submit step, depending on brokerMode.
 * Otherwise a usable signzyLink opens KycActivity, and anything else shows the server message with
 * a retry. Errors in either stage end in the generic retry snackbar.
 */
package app.listeners;

import android.content.Intent;
import android.text.TextUtils;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.AppBarBinding2;

import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.common.onboarding.KycActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import lorvabex.ui.callbacks.ProgressDialogHolder;

import com.android.volley.Response;

import org.json.JSONObject;

import text.StringUtils;
import text.StringUtils2;

import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.UserSession;

public final class OnboardingResponseCallback2 implements Response.Listener {
    public final BrokerNseOnBoardingActivity activity;
    public final String name;
    public final JSONObject request;
    public final String redirectData;
    /**
     * redirectData and callbackUrl are only passed through to the next dialog, submit call or
     * activity; this class never inspects them.
     */
    public final String callbackUrl;

    public OnboardingResponseCallback2(BrokerNseOnBoardingActivity activity, String name, JSONObject request, String redirectData, String callbackUrl) {
        this.activity = activity;
        this.name = name;
        this.request = request;
        this.redirectData = redirectData;
        this.callbackUrl = callbackUrl;
    }

    @Override
    public final void onResponse(Object o) {
        String name = this.name;
        JSONObject request = this.request;
        JSONObject response = (JSONObject) o;
        BrokerNseOnBoardingActivity brokerNseOnBoardingActivity = this.activity;
        UserSession userSession = brokerNseOnBoardingActivity.userSession;
        ProgressDialogHolder loader = brokerNseOnBoardingActivity.loader;
        Intrinsics.checkNotNull(userSession);
        // Runs before the try, so the key is saved even when the status is an error; a null
        // userSession throws here, outside both catch blocks.
        AppUtils.saveRefreshKey(userSession);
        String signzyLink;
        String onboardingId;
        try {
            loader.getDialog().dismiss();
            // Any non-zero status is treated as failure and shows the response's own message, so
            // no event is logged.
            if (response.optInt("status") != 0) {
                loader.getDialog().dismiss();
                AppBarBinding2 binding = brokerNseOnBoardingActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppBarLayout appbar = binding.appbar;
                Intrinsics.checkNotNullExpressionValue(appbar, "appbar");
                String message = response.optString("message");
                Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                AppUtils.showRetrySnackbar(appbar, message, brokerNseOnBoardingActivity);
                return;
            }
            String requestJson = request.toString();
            Intrinsics.checkNotNullExpressionValue(requestJson, "toString(...)");
            String result = response.optString("result").toString();
            long currentTimeMillis = System.currentTimeMillis();
            Date date = new Date(currentTimeMillis);
            // The output is a leading space plus hour, minute and marker; for example, 2:05 in the
            // afternoon gives " 14:05 PM".
            String time = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(date);
            Intrinsics.checkNotNullExpressionValue(time, "format(...)");
            String url = ApiUrls.POST_CREATE_IIN_API;
            Intrinsics.checkNotNullExpressionValue(url, "POST_CREATE_IIN_API");
            // The log gets the full request JSON, the raw result text and the create-IIN URL
            // constant alongside the name passed in.
            brokerNseOnBoardingActivity.logOnboardingEvent(name, requestJson, result, time, url);
            // Without a "result" object this throws. The catch below then shows the app's error
            // message with a retry and ends the callback.
            JSONObject resultObject = response.optJSONObject("result");
            signzyLink = resultObject.optString("signzyLink");
            onboardingId = resultObject.optString("onboardingId");
        } catch (Exception e) {
            // failures show the app's error message with a retry
            AppBarBinding2 binding = brokerNseOnBoardingActivity.binding;
            if (binding != null) {
                AppUtils.showRetrySnackbar(binding.appbar, brokerNseOnBoardingActivity.getString(R.string.something_wrong), brokerNseOnBoardingActivity);
            }
            return;
        }
        // Both values are copied out after the first try, so they are only used once parsing has
        // succeeded.
        String redirectData = this.redirectData;
        String callbackUrl = this.callbackUrl;
        try {
            if (onboardingId != null && !StringUtils2.isEmpty(onboardingId)) {
                // In broker mode the activity shows a contact dialog and onboardingId is not
                // passed on; otherwise it is submitted together with the link.
                if (brokerNseOnBoardingActivity.brokerMode) {
                    Intrinsics.checkNotNull(signzyLink);
                    brokerNseOnBoardingActivity.showKycContactDialog(redirectData, callbackUrl, signzyLink);
                } else {
                    Intrinsics.checkNotNull(signzyLink);
                    brokerNseOnBoardingActivity.submitOnboarding(onboardingId, callbackUrl, signzyLink, redirectData);
                }
            } else if (!TextUtils.isEmpty(signzyLink) && !StringUtils.equalsIgnoreCase(signzyLink, "null", true)) {
                // The current step is re-shown with its saved arguments before KycActivity starts
                // on top of it.
                brokerNseOnBoardingActivity.navigateToStep(brokerNseOnBoardingActivity.currentStep, brokerNseOnBoardingActivity.stepArgs);
                // KycActivity receives redirectData as result and callbackUrl as redirect_url,
                // plus a fixed callFrom marker.
                Intent intent = new Intent(brokerNseOnBoardingActivity, KycActivity.class);
                intent.putExtra("result", redirectData);
                intent.putExtra("domain_name", brokerNseOnBoardingActivity.domainName);
                intent.putExtra("kyc_url", signzyLink);
                intent.putExtra("callFrom", "onboardFromBroker");
                intent.putExtra("redirect_url", callbackUrl);
                brokerNseOnBoardingActivity.startActivity(intent);
            } else {
                AppBarBinding2 binding = brokerNseOnBoardingActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppBarLayout appbar = binding.appbar;
                Intrinsics.checkNotNullExpressionValue(appbar, "appbar");
                String message = response.optString("message");
                Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                AppUtils.showRetrySnackbar(appbar, message, brokerNseOnBoardingActivity);
            }
        } catch (Exception e) {
            // failures show the app's error message with a retry
            AppBarBinding2 binding = brokerNseOnBoardingActivity.binding;
            if (binding != null) {
                AppUtils.showRetrySnackbar(binding.appbar, brokerNseOnBoardingActivity.getString(R.string.something_wrong), brokerNseOnBoardingActivity);
            }
        }
    }
}
