/*
 * Processes the JSON response that MfuOnboardingActivity gets for its IIN creation step. It saves
 * the session's refresh key and closes the progress dialog, and on a nonzero status it shows the
 * server's error text in a retry snackbar. On success it logs the request, the result and the time
 * through sendStepOneData, then reads signzyLink and onboardingId from the result object. Without
 * an id it opens KycActivity with the link, or reports an error when there is no link. With an id
 * it passes control to showKycContactDialog for brokers and to sendVideoKycMail for everyone else.
 */
package app.onboarding4;

import android.content.Intent;
import android.text.TextUtils;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import lorvabex.ui.callbacks.ProgressDialogHolder;
import app.databinding.AppBarBinding4;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.UserSession;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;
import lorvabex.common.onboarding.KycActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

import com.android.volley.Response;

public final class CreateIinCallback implements Response.Listener {
    public final MfuOnboardingActivity activity;
    public final JSONObject payload;
    /**
     * Passed on unchanged as the redirect URL to KycActivity or to the broker and non-broker
     * handlers.
     */
    public final String redirectUrl;
    /**
     * Result JSON text forwarded as-is; it is not parsed here.
     */
    public final String resultJson;
    /**
     * Label that identifies this call in the sendStepOneData log entry.
     */
    public final String tag;

    public CreateIinCallback(MfuOnboardingActivity activity, String tag, JSONObject payload, String resultJson, String redirectUrl) {
        this.activity = activity;
        this.tag = tag;
        this.payload = payload;
        this.resultJson = resultJson;
        this.redirectUrl = redirectUrl;
    }

    @Override // Response.Listener
    public final void onResponse(Object obj) {
        String tag = this.tag;
        JSONObject payload = this.payload;
        JSONObject response = (JSONObject) obj;
        MfuOnboardingActivity onboardingActivity = this.activity;
        ProgressDialogHolder progressDialogHolder = onboardingActivity.progressDialog;
        UserSession userSession = onboardingActivity.session;
        // A null session throws here, before the try, so the retry snackbar does not cover that
        // case.
        Intrinsics.checkNotNull(userSession);
        // The refresh key is saved before the status is checked, so it is also kept for failed
        // responses.
        AppUtils.saveRefreshKey(userSession);
        // Any exception below shows the app's error message with a retry.
        try {
            progressDialogHolder.getDialog().dismiss();
            if (response.optInt("status") != 0) {
                progressDialogHolder.getDialog().dismiss();
                // error is preferred; message is read only when error is empty or absent, because
                // optString gives an empty string for a missing key.
                String message = response.optString("error");
                if (message.length() == 0) {
                    message = response.optString("message");
                }
                AppBarBinding4 appBarBinding4 = onboardingActivity.binding;
                // A missing binding throws inside the try. The catch then finds the binding null
                // as well and shows nothing.
                if (appBarBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppBarLayout appbar = appBarBinding4.appbar;
                Intrinsics.checkNotNullExpressionValue(appbar, "appbar");
                Intrinsics.checkNotNull(message);
                AppUtils.showRetrySnackbar(appbar, message, onboardingActivity);
                return;
            }
            String requestText = payload.toString();
            Intrinsics.checkNotNullExpressionValue(requestText, "toString(...)");
            // optString gives the result object's JSON text, or an empty string when the key is
            // absent.
            String resultText = response.optString("result").toString();
            long currentTimeMillis = System.currentTimeMillis();
            Date date = new Date(currentTimeMillis);
            // HH is the 24-hour clock and a is the AM/PM marker, so 14:05 formats as " 14:05 PM",
            // keeping the leading space.
            String time = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(date);
            Intrinsics.checkNotNullExpressionValue(time, "format(...)");
            String POST_CREATE_IIN_API = ApiUrls.POST_CREATE_IIN_API;
            Intrinsics.checkNotNullExpressionValue(POST_CREATE_IIN_API, "POST_CREATE_IIN_API");
            // The log call runs before the result object is read, so a success with no usable
            // result is still logged.
            onboardingActivity.sendStepOneData(tag, requestText, resultText, time, POST_CREATE_IIN_API);
            // optJSONObject gives null when result is not an object. The next call then throws,
            // and the catch shows the app's error message.
            JSONObject result = response.optJSONObject("result");
            String kycUrl = result.optString("signzyLink");
            String onboardingId = result.optString("onboardingId");
            String resultJson = this.resultJson;
            String redirectUrl = this.redirectUrl;
            // Without an onboarding id the KYC link is opened directly, if there is one
            if (onboardingId == null || StringsKt.isBlank(onboardingId)) {
                // The link must be non-empty and must not equal the text null in any letter case.
                // A JSON null signzyLink read through optString can come out as "null", and is
                // then treated as no link.
                if (!TextUtils.isEmpty(kycUrl) && !StringsKt.equals(kycUrl, "null", true)) {
                    // The current step is shown again with its stored arguments before KycActivity
                    // starts on top of it.
                    onboardingActivity.showStep(onboardingActivity.currentStep, onboardingActivity.stepArgs);
                    // KycActivity receives the result JSON, the domain, the link, a fixed callFrom
                    // value and the redirect URL as extras.
                    Intent intent = new Intent(onboardingActivity, KycActivity.class);
                    intent.putExtra("result", resultJson);
                    intent.putExtra("domain_name", onboardingActivity.domainName);
                    intent.putExtra("kyc_url", kycUrl);
                    intent.putExtra("callFrom", "onboardFromBroker");
                    intent.putExtra("redirect_url", redirectUrl);
                    onboardingActivity.startActivity(intent);
                    return;
                }
                // When there is neither an onboarding id nor a usable link, the response's error
                // text goes to a retry snackbar.
                String message = response.optString("error");
                if (message.length() == 0) {
                    message = response.optString("message");
                }
                AppBarBinding4 appBarBinding42 = onboardingActivity.binding;
                if (appBarBinding42 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppBarLayout appbar2 = appBarBinding42.appbar;
                Intrinsics.checkNotNullExpressionValue(appbar2, "appbar");
                Intrinsics.checkNotNull(message);
                AppUtils.showRetrySnackbar(appbar2, message, onboardingActivity);
                return;
            }
            // With an onboarding id present, brokers get the KYC contact dialog and other users
            // the video KYC mail request. kycUrl can be empty at this point.
            if (onboardingActivity.isBroker) {
                Intrinsics.checkNotNull(kycUrl);
                onboardingActivity.showKycContactDialog(resultJson, redirectUrl, kycUrl);
            } else {
                Intrinsics.checkNotNull(kycUrl);
                onboardingActivity.sendVideoKycMail(onboardingId, redirectUrl, kycUrl, resultJson);
            }
        } catch (Exception e) {
            // The binding check keeps the handler from throwing again when the activity has no
            // binding.
            AppBarBinding4 binding = onboardingActivity.binding;
            if (binding != null) {
                AppUtils.showRetrySnackbar(binding.appbar, onboardingActivity.getString(R.string.something_wrong), onboardingActivity);
            }
        }
    }
}
