/*
 * Handles the reply to the UCC creation request. It first closes the progress dialog and lets the
 * window take touches again. On status 0 it logs the step and stores the client id as both nseid
 * and bseid in the activity's result JSON. It then either finishes the activity, when it was
 * opened from the profile, or starts DocSubmitActivity with the domain, appid, sign file, result
 * JSON and step 5. Other statuses show the server's message, with the formatted error when one is
 * present, in a retry snackbar on the step-one title.
 */
package app.onboarding5;

import android.content.Intent;

import app.databinding.OnboardingBinding;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.SessionUtils;
import app.util2.UserSession;

import com.android.volley.Response;

import lorvabex.common.onboarding.DocSubmitActivity;
import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.utils.customView.CustomTextViewBold;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class UccCreateResponseListener3 implements Response.Listener<JSONObject> {
    public final OnBoardingActivity activity;
    public final String stepTitle;
    public final JSONObject requestParams;
    /**
     * Written under both nseid and bseid on success.
     */
    public final String clientId;

    public UccCreateResponseListener3(OnBoardingActivity onBoardingActivity, String stepTitle, JSONObject requestParams, String clientId) {
        this.activity = onBoardingActivity;
        this.stepTitle = stepTitle;
        this.requestParams = requestParams;
        this.clientId = clientId;
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(JSONObject result) {
        String stepTitle = this.stepTitle;
        JSONObject requestParams = this.requestParams;
        String clientId = this.clientId;
        OnBoardingActivity activity = this.activity;
        activity.loader.getDialog().dismiss();
        // Clears window flag 16 (FLAG_NOT_TOUCHABLE) before the reply is read, so touches work
        // again whatever the outcome.
        activity.getWindow().clearFlags(16);
        // Any exception, including an uninitialised binding or resultJson, ends in the catch,
        // which shows the app's error message.
        try {
            UserSession userSession = activity.userSession;
            Intrinsics.checkNotNull(userSession);
            AppUtils.saveRefreshKey(userSession);
            // optInt gives 0 for a missing status, so such a reply is taken as success.
            if (result.optInt("status") == 0) {
                result.optJSONObject("result");
                String requestText = requestParams.toString();
                Intrinsics.checkNotNullExpressionValue(requestText, "toString(...)");
                // optString gives the JSON text of the result, or an empty string when it is
                // absent; that text is what gets logged.
                String responseText = result.optString("result").toString();
                long currentTimeMillis = System.currentTimeMillis();
                Date date = new Date(currentTimeMillis);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH);
                String format = simpleDateFormat.format(date);
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                String BSE_CREATE_UCC_API = ApiUrls.bseCreateUccApi;
                Intrinsics.checkNotNullExpressionValue(BSE_CREATE_UCC_API, "BSE_CREATE_UCC_API");
                activity.logOnboardingStep(stepTitle, requestText, responseText, format, BSE_CREATE_UCC_API);
                JSONObject resultJson = activity.resultJson;
                if (resultJson == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    throw null;
                }
                resultJson.put("nseid", clientId);
                JSONObject resultJson2 = activity.resultJson;
                if (resultJson2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    throw null;
                }
                resultJson2.put("bseid", clientId);
                // Compared ignoring case, so "Profile" also finishes the activity. A null cameFrom
                // leads to document submission.
                if (StringsKt.equals(activity.cameFrom, "profile", true)) {
                    activity.finish();
                } else {
                    UserSession userSession2 = activity.userSession;
                    // A null session, or a false or missing hasSignatureScreen preference, takes
                    // this branch. Both branches build the same intent.
                    if (userSession2 == null || !userSession2.preferences.getBoolean("hasSignatureScreen", false)) {
                        Intent intent = new Intent(activity, (Class<?>) DocSubmitActivity.class);
                        intent.putExtra("domain_name", activity.domainName);
                        JSONObject resultJson3 = activity.resultJson;
                        if (resultJson3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            throw null;
                        }
                        // appid from the result JSON comes first, then the bundle's. With neither,
                        // the intent gets no appid extra. A bundle key that holds null gives the
                        // text "null".
                        if (resultJson3.has("appid")) {
                            JSONObject resultJson4 = activity.resultJson;
                            if (resultJson4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                throw null;
                            }
                            intent.putExtra("appid", resultJson4.optString("appid"));
                        } else if (activity.getBundle().containsKey("appid")) {
                            intent.putExtra("appid", String.valueOf(activity.getBundle().getString("appid")));
                        }
                        UserSession userSession3 = activity.userSession;
                        intent.putExtra("signFile", userSession3 != null ? userSession3.getSignFile() : null);
                        JSONObject resultJson5 = activity.resultJson;
                        if (resultJson5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            throw null;
                        }
                        intent.putExtra("result", resultJson5.toString());
                        // stepNo 5 and fromNavigationPoint "profile" are the same on every launch
                        // from here.
                        intent.putExtra("stepNo", 5);
                        intent.putExtra("fromNavigationPoint", "profile");
                        activity.startActivity(intent);
                    } else {
                        Intent intent2 = new Intent(activity, (Class<?>) DocSubmitActivity.class);
                        intent2.putExtra("domain_name", activity.domainName);
                        JSONObject resultJson6 = activity.resultJson;
                        if (resultJson6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            throw null;
                        }
                        if (resultJson6.has("appid")) {
                            JSONObject resultJson7 = activity.resultJson;
                            if (resultJson7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                                throw null;
                            }
                            intent2.putExtra("appid", resultJson7.optString("appid"));
                        } else if (activity.getBundle().containsKey("appid")) {
                            intent2.putExtra("appid", String.valueOf(activity.getBundle().getString("appid")));
                        }
                        UserSession userSession4 = activity.userSession;
                        intent2.putExtra("signFile", userSession4 != null ? userSession4.getSignFile() : null);
                        JSONObject resultJson8 = activity.resultJson;
                        if (resultJson8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            throw null;
                        }
                        intent2.putExtra("result", resultJson8.toString());
                        intent2.putExtra("stepNo", 5);
                        intent2.putExtra("fromNavigationPoint", "profile");
                        activity.startActivity(intent2);
                    }
                }
            } else {
                activity.loader.getDialog().dismiss();
                // With both keys present, the message is upper-cased in the device locale and
                // followed by a blank line and the formatted error. A message "Failed" gives
                // "FAILED", two newlines, then the formatted error text.
                if (result.has("message") && result.has("error")) {
                    String messageText = result.optString("message").toString();
                    Locale locale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                    String upperCase = messageText.toUpperCase(locale);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                    String errorText = upperCase + "\n\n" + SessionUtils.formatErrorMessage(result.optString("error"));
                    OnboardingBinding onboardingBinding = activity.binding;
                    if (onboardingBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CustomTextViewBold tvStep1 = onboardingBinding.stepLayout.stepOne.tvStep1;
                    Intrinsics.checkNotNullExpressionValue(tvStep1, "tvStep1");
                    AppUtils.showRetrySnackbar(tvStep1, errorText, activity);
                } else {
                    // Without both keys, only the raw message is shown. A missing message gives
                    // empty snackbar text.
                    OnboardingBinding onboardingBinding2 = activity.binding;
                    if (onboardingBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CustomTextViewBold tvStep12 = onboardingBinding2.stepLayout.stepOne.tvStep1;
                    Intrinsics.checkNotNullExpressionValue(tvStep12, "tvStep1");
                    String message = result.optString("message");
                    Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                    AppUtils.showRetrySnackbar(tvStep12, message, activity);
                }
            }
        } catch (Exception e) {
            // The snackbar is skipped when the binding is unset or the activity is finishing, for
            // example after finish() in the profile path.
            if (activity.binding != null && !activity.isFinishing()) {
                AppUtils.showRetrySnackbar(activity.binding.appbar, activity.getString(R.string.something_wrong), activity);
            }
        }
    }
}
