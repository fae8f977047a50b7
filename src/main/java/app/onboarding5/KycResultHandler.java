/*
 * Handles the server reply to a KYC check during onboarding. On status 0 with a result object, it
 * builds a redirect URL from the domain, ApiUrls.baseUrl and the returned canid. It then copies
 * the investor's details into the activity's shared result JSON, puts that JSON, the status, URL
 * and ids in the activity bundle, and records the returned step. Finally it either moves to the
 * next step (KYC status "0") or opens video KYC. A status 0 reply without a result shows a retry
 * snackbar. Any other status resets the session and shows the message as an alert for -1 or as a
 * retry snackbar otherwise. An exception ends handling quietly.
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

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONObject;

/**
 * Holds the values that were submitted, so the reply writes those even if the form fields have
 * changed since.
 */
public final class KycResultHandler implements Response.Listener {
    public final OnBoardingActivity activity;
    public final String kycStatus;
    public final String investorName;
    public final String email;
    public final String mobileNo;
    public final String panNumber;
    public final String dob;

    @Override
    public final void onResponse(Object obj) {
        String redirectUrl;
        JSONObject result;
        OnBoardingActivity activity = this.activity;
        String kycStatus = this.kycStatus;
        JSONObject response = (JSONObject) obj;
        int defaultStep = OnBoardingActivity.DEFAULT_STEP;
        try {
            Intrinsics.checkNotNull(activity.userSession);
            // Done first, so the refresh key is kept even if a later step throws.
            AppUtils.saveRefreshKey(activity.userSession);
            // Closed before the status is read, so every outcome below runs with the loader
            // already gone; the later dismiss calls repeat this.
            activity.loader.getDialog().dismiss();
            // optInt gives 0 when status is missing or not a number, so such a reply takes this
            // success path.
            if (response.optInt("status") == 0) {
                result = response.optJSONObject("result");
                if (result != null) {
                    // optString gives an empty string for a missing canid, so the URL then ends
                    // right after the base URL.
                    String canId = result.optString("canid");
                    StringBuilder sb = new StringBuilder("https://");
                    sb.append(activity.domainName);
                    sb.append(".onboarding.example/");
                    sb.append(ApiUrls.baseUrl);
                    sb.append(canId);
                    redirectUrl = sb.toString();
                    String investorName = this.investorName;
                    String email = this.email;
                    String mobileNo = this.mobileNo;
                    String panNumber = this.panNumber;
                    String dob = this.dob;
                    // Case-insensitive match on "0"; a null kycStatus doesn't match and goes to
                    // the video KYC branch.
                    if (StringsKt.equals(kycStatus, "0", true)) {
                        // Each access re-reads activity.resultJson and throws if it was never set;
                        // both branches write the same five fields into it.
                        JSONObject resultJson = activity.resultJson;
                        if (resultJson == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            throw null;
                        }
                        resultJson.put("investorName", investorName);
                        JSONObject resultJson2 = activity.resultJson;
                        if (resultJson2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            throw null;
                        }
                        resultJson2.put("email", email);
                        JSONObject resultJson3 = activity.resultJson;
                        if (resultJson3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            throw null;
                        }
                        resultJson3.put("mobileNo", mobileNo);
                        JSONObject resultJson4 = activity.resultJson;
                        if (resultJson4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            throw null;
                        }
                        resultJson4.put("firstHolderPAN", panNumber);
                        JSONObject resultJson5 = activity.resultJson;
                        if (resultJson5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            throw null;
                        }
                        resultJson5.put("dob", dob);
                        BaseBundle bundle = activity.getBundle();
                        JSONObject resultJson6 = activity.resultJson;
                        if (resultJson6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            throw null;
                        }
                        // The JSON goes into the bundle as a string, next to the status, URL and
                        // ids, for the next screen to read.
                        bundle.putString("result", resultJson6.toString());
                        activity.getBundle().putString("mKycStatus", kycStatus);
                        activity.getBundle().putString("mRedirectUrl", redirectUrl);
                        activity.getBundle().putString("iinid", result.optString("canid"));
                        activity.getBundle().putString("appid", result.optString("appid"));
                        // The server's stepNo is lowered by one before being stored: 4 becomes 3,
                        // and a missing stepNo becomes -1.
                        int stepNo = result.optInt("stepNo") - 1;
                        activity.currentStep = stepNo;
                        UserSession userSession = activity.userSession;
                        if (userSession != null) {
                            userSession.setStepNo(stepNo);
                        }
                        UserSession userSession2 = activity.userSession;
                        if (userSession2 != null) {
                            // Navigation needs a session; without one the reply ends with the data
                            // stored and no screen change.
                            activity.navigateToStep(userSession2.getNextStep(), activity.getBundle());
                        }
                    } else {
                        // Any other KYC status writes the same details and step, but opens video
                        // KYC instead of navigating.
                        JSONObject resultJson7 = activity.resultJson;
                        if (resultJson7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            throw null;
                        }
                        resultJson7.put("investorName", investorName);
                        JSONObject resultJson8 = activity.resultJson;
                        if (resultJson8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            throw null;
                        }
                        resultJson8.put("email", email);
                        JSONObject resultJson9 = activity.resultJson;
                        if (resultJson9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            throw null;
                        }
                        resultJson9.put("mobileNo", mobileNo);
                        JSONObject resultJson10 = activity.resultJson;
                        if (resultJson10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            throw null;
                        }
                        resultJson10.put("firstHolderPAN", panNumber);
                        JSONObject resultJson11 = activity.resultJson;
                        if (resultJson11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            throw null;
                        }
                        resultJson11.put("dob", dob);
                        BaseBundle bundle2 = activity.getBundle();
                        JSONObject resultJson12 = activity.resultJson;
                        if (resultJson12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                            throw null;
                        }
                        bundle2.putString("result", resultJson12.toString());
                        activity.getBundle().putString("mRedirectUrl", redirectUrl);
                        activity.getBundle().putString("mKycStatus", kycStatus);
                        activity.getBundle().putString("iinid", result.optString("canid"));
                        activity.getBundle().putString("appid", result.optString("appid"));
                        int stepNo = result.optInt("stepNo") - 1;
                        activity.currentStep = stepNo;
                        UserSession userSession3 = activity.userSession;
                        if (userSession3 != null) {
                            userSession3.setStepNo(stepNo);
                        }
                        String appId = result.optString("appid");
                        Intrinsics.checkNotNullExpressionValue(appId, "optString(...)");
                        UserSession userSession4 = activity.userSession;
                        String userId = userSession4 != null ? userSession4.getUserId() : null;
                        // Throws when there is no session or no user id; the catch then ends
                        // handling without opening video KYC.
                        Intrinsics.checkNotNull(userId);
                        // The placeholder and the same bundle are passed along, so video KYC
                        // receives the data that was just stored.
                        activity.openVideoKyc(email, mobileNo, appId, userId, investorName, redirectUrl, activity.placeholder, activity.getBundle());
                    }
                } else {
                    // A status 0 reply with no result object counts as a failure and is shown on
                    // the app bar with a retry option.
                    OnboardingBinding onboardingBinding = activity.binding;
                    if (onboardingBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppBarLayout appbar = onboardingBinding.appbar;
                    Intrinsics.checkNotNullExpressionValue(appbar, "appbar");
                    String message = response.optString("message");
                    Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                    AppUtils.showRetrySnackbar(appbar, message, activity);
                    activity.loader.getDialog().dismiss();
                }
                return;
            }
            activity.loader.getDialog().dismiss();
            // Any non-zero status clears the session before it is reported.
            UserSession userSession5 = activity.userSession;
            if (userSession5 != null) {
                userSession5.resetSession();
            }
            // Status -1 gets an alert dialog; every other non-zero status gets a retry snackbar.
            if (response.optInt("status") != -1) {
                OnboardingBinding onboardingBinding2 = activity.binding;
                if (onboardingBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppBarLayout appbar2 = onboardingBinding2.appbar;
                Intrinsics.checkNotNullExpressionValue(appbar2, "appbar");
                String message = response.optString("message");
                Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                AppUtils.showRetrySnackbar(appbar2, message, activity);
                return;
            }
            String alertMessage = response.optString("message");
            Intrinsics.checkNotNullExpressionValue(alertMessage, "optString(...)");
            activity.showAlert(alertMessage);
            return;
        } catch (Exception e) {
            // failures while handling the response are ignored
            return;
        }
    }

    /**
     * Stores the KYC status and the investor details that are written into the result JSON once
     * the reply arrives.
     */
    public KycResultHandler(OnBoardingActivity activity, String kycStatus, String investorName, String email, String mobileNo, String panNumber, String dob) {
        this.activity = activity;
        this.kycStatus = kycStatus;
        this.investorName = investorName;
        this.email = email;
        this.mobileNo = mobileNo;
        this.panNumber = panNumber;
        this.dob = dob;
    }
}
