/*
 * Handles the server's reply to a video KYC submission from the onboarding activity. It always
 * saves the refresh key and closes the loader first. On status 0 it closes the activity's dialog
 * and records the request and result through submitStep1. It then either opens the KYC screen with
 * the returned signzyLink or shows the error in a retry snackbar, and in both cases schedules a
 * follow-up runnable after 500 ms. A non-zero status only shows the error. Any exception shows a
 * generic message and, if the status was 0, still schedules the follow-up.
 */
package app.onboarding;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.AppBarBinding;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.UserSession;

import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;
import lorvabex.common.onboarding.KycActivity;
import lorvabex.ui.callbacks.ProgressDialogHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

import com.android.volley.Response;
import kotlin.text.StringsKt;

public final class KycSubmitListener implements Response.Listener {

    public final BrokerBseOnBoardingActivity activity;
    /**
     * Passed as the first argument to submitStep1.
     */
    public final String orderRef;
    /**
     * The request body that was sent; its JSON text is recorded through submitStep1.
     */
    public final JSONObject requestJson;
    /**
     * Passed on unchanged as the result extra of the KYC screen.
     */
    public final String resultJson;
    /**
     * Given to the KYC screen as redirect_url.
     */
    public final String redirectUrl;

    public KycSubmitListener(BrokerBseOnBoardingActivity activity, String orderRef, JSONObject requestJson, String resultJson, String redirectUrl) {
        this.activity = activity;
        this.orderRef = orderRef;
        this.requestJson = requestJson;
        this.resultJson = resultJson;
        this.redirectUrl = redirectUrl;
    }

    @Override
    public void onResponse(Object response) {
        JSONObject json = (JSONObject) response;
        BrokerBseOnBoardingActivity brokerBseOnBoardingActivity = this.activity;
        UserSession session = this.activity.user;
        ProgressDialogHolder loader = this.activity.loader;
        Intrinsics.checkNotNull(session);
        // The refresh key is saved before any parsing, so it is kept even when the reply turns out
        // to be an error.
        AppUtils.saveRefreshKey(session);
        try {
        loader.getDialog().dismiss();
            int status = json.optInt("status");
            if (status == 0) {
                Dialog dialog = this.activity.dialog;
                Intrinsics.checkNotNull(dialog);
                dialog.dismiss();
                String dataVal = requestJson.toString();
                Intrinsics.checkNotNullExpressionValue(dataVal, "toString(...)");
                // optString returns the result object's JSON text, or an empty string when the key
                // is absent.
                String type1 = json.optString("result").toString();
                long timeNow = System.currentTimeMillis();
                Date date = new Date(timeNow);
                String dateFormat = " HH:mm a";
                // Only the time of day is formatted, with the leading space kept; for example,
                // five past two in the afternoon gives " 14:05 PM".
                String userLastActivity = new SimpleDateFormat(dateFormat, Locale.ENGLISH).format(date);
                Intrinsics.checkNotNullExpressionValue(userLastActivity, "format(...)");
                String subBrokerCode = ApiUrls.POST_DO_VIDEO_KYC_API;
                Intrinsics.checkNotNullExpressionValue(subBrokerCode, "POST_DO_VIDEO_KYC_API");
                brokerBseOnBoardingActivity.submitStep1(this.orderRef, dataVal, type1, userLastActivity, subBrokerCode);
                JSONObject finalJson = json.optJSONObject("result");
                String kycUrl = finalJson.optString("signzyLink");
                finalJson.optString("onboardingId");
                // A link that is empty, or is the text null in any letter case, counts as missing,
                // so no KYC screen is opened for it.
                if (!TextUtils.isEmpty(kycUrl) && !StringsKt.equals(kycUrl, "null",true)) {
                    Intent intent = new Intent(this.activity, KycActivity.class);
                    intent.putExtra("result", this.resultJson);
                    UserSession userSession = this.activity.user;
                    Intrinsics.checkNotNull(userSession);
                    String domainName = userSession.getDomainName();
                    intent.putExtra("domain_name", domainName);
                    intent.putExtra("kyc_url", kycUrl);
                    intent.putExtra("callFrom", "onboardFromBroker");
                    intent.putExtra("redirect_url", this.redirectUrl);
                    Activity activity1 =this.activity;
                    activity1.startActivity(intent);
                } else {
                    AppBarBinding binding2 = this.activity.binding;
                    AppBarLayout appBar = binding2.appBarLayout;
                    Intrinsics.checkNotNullExpressionValue(appBar, "appbar");
                    String message = json.optString("error");
                    Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                    Activity activity2 = this.activity;
                    AppUtils.showRetrySnackbar(appBar, message, activity2);
                }
                Handler handler = new Handler();
                // Runs after both outcomes of the link check on status 0, half a second later.
                Runnable task = new BrokerBseOnboardingRunnable(this.activity);
                handler.postDelayed(task, 500);
            } else {
            loader.getDialog().dismiss();
            AppBarBinding m = this.activity.binding;
                Intrinsics.checkNotNull(m);
                AppBarLayout m1 = m.appBarLayout;
                Intrinsics.checkNotNullExpressionValue(m1, "appbar");
                String message = json.optString("error");
                Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                Activity activity3 = this.activity;
                AppUtils.showRetrySnackbar(m1, message, activity3);
            }
        } catch (Exception ex) {
            // The snackbar is skipped when the binding is gone or the activity is finishing,
            // because it needs the app bar.
            if (this.activity.binding != null && !this.activity.isFinishing()) {
                AppUtils.showRetrySnackbar(this.activity.binding.appBarLayout, this.activity.getString(R.string.something_wrong), this.activity);
            }
            // A status-0 reply still moves on through the follow-up runnable even if handling it
            // threw; for example, when result has no object, finalJson is null and reading
            // signzyLink throws.
            if (json.optInt("status") == 0) {
                new Handler().postDelayed(new BrokerBseOnboardingRunnable(this.activity), 500);
            }
        }
    }
}
