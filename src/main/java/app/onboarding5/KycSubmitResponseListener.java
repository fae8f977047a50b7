/*
 * Handles the reply to the KYC submission. A non-zero status clears the session's pending state
 * and shows the server's message: as an alert for -1 and as a retry snackbar otherwise. On status
 * 0 it logs the step and records the iinid. It then copies the entered name, email, mobile number,
 * PAN and birth date into the activity's result JSON and bundle, and sets the current step from
 * the server's stepNo. A kycStatus of "0" then navigates to the session's step route, while any
 * other value opens video KYC with the contact details, appid and a portal URL built from the
 * iinid. An exception at any point ends the handler with nothing shown.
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
import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class KycSubmitResponseListener implements Response.Listener<JSONObject> {
    public final OnBoardingActivity activity;
    public final String stepTitle;
    public final JSONObject requestParams;
    /**
     * Compared with "0", ignoring case, to choose between step navigation and video KYC. It is
     * also put in the bundle.
     */
    public final String mKycStatus;
    /**
     * These five entered values are written into the result JSON, and all except the PAN go on to
     * video KYC.
     */
    public final String mUserName;
    public final String mEmail;
    public final String mMobileNo;
    public final String mPan;
    public final String mDob;

    public KycSubmitResponseListener(OnBoardingActivity onBoardingActivity, String stepTitle, JSONObject requestParams, String kycStatus, String userName, String email, String mobileNo, String pan, String dob) {
        this.activity = onBoardingActivity;
        this.stepTitle = stepTitle;
        this.requestParams = requestParams;
        this.mKycStatus = kycStatus;
        this.mUserName = userName;
        this.mEmail = email;
        this.mMobileNo = mobileNo;
        this.mPan = pan;
        this.mDob = dob;
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(JSONObject result) {
        OnBoardingActivity activity = this.activity;
        try {
            UserSession userSession = activity.userSession;
            ProgressDialogHolder progressDialogHolder = activity.loader;
            // The dialog is dismissed before the session check, so it closes even when a null
            // session then throws.
            progressDialogHolder.getDialog().dismiss();
            Intrinsics.checkNotNull(userSession);
            AppUtils.saveRefreshKey(userSession);
            try {
                UserSession userSession2 = activity.userSession;
                Intrinsics.checkNotNull(userSession2);
                AppUtils.saveRefreshKey(userSession2);
                // optInt gives 0 for a missing status, so such a reply follows the success path.
                if (result.optInt("status") != 0) {
                    progressDialogHolder.getDialog().dismiss();
                    UserSession userSession3 = activity.userSession;
                    if (userSession3 != null) {
                        userSession3.clearPending();
                    }
                    // -1 gets a blocking alert. Every other non-zero status, for example 2, gets a
                    // retry snackbar on the app bar.
                    if (result.optInt("status") == -1) {
                        String message = result.optString("message");
                        Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                        activity.showAlert(message);
                    } else {
                        OnboardingBinding onboardingBinding = activity.binding;
                        if (onboardingBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        AppBarLayout appbar = onboardingBinding.appbar;
                        Intrinsics.checkNotNullExpressionValue(appbar, "appbar");
                        String message2 = result.optString("message");
                        Intrinsics.checkNotNullExpressionValue(message2, "optString(...)");
                        AppUtils.showRetrySnackbar(appbar, message2, activity);
                    }
                    return;
                }
                // optJSONObject gives null when "result" is absent or not an object. The app's
                // error message is then shown as an alert.
                JSONObject resultObject = result.optJSONObject("result");
                if (resultObject == null) {
                    activity.showAlert(activity.getString(R.string.something_wrong));
                    return;
                }
                // The request body and the result object are logged together with the time, in the
                // pattern " HH:mm a".
                String requestText = this.requestParams.toString();
                Intrinsics.checkNotNullExpressionValue(requestText, "toString(...)");
                String responseText = resultObject.toString();
                Intrinsics.checkNotNullExpressionValue(responseText, "toString(...)");
                long currentTimeMillis = System.currentTimeMillis();
                Date date = new Date(currentTimeMillis);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH);
                String format = simpleDateFormat.format(date);
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                String createIinApi = ApiUrls.POST_CREATE_IIN_API;
                Intrinsics.checkNotNullExpressionValue(createIinApi, "POST_CREATE_IIN_API");
                activity.logOnboardingStep(this.stepTitle, requestText, responseText, format, createIinApi);
                String iinId = resultObject.optString("iinid");
                String iinUrl = "https://" + activity.domainName + ".portal.example/" + ApiUrls.IIN_APP_COMMON_PATH + iinId;
                String kycStatus = this.mKycStatus;
                // Case-insensitive, so "0" matches but "00" does not. A null status gives false
                // and leads to video KYC.
                boolean isStatusZero = StringsKt.equals(kycStatus, "0", true);
                String email = this.mEmail;
                String mobileNo = this.mMobileNo;
                String pan = this.mPan;
                String dob = this.mDob;
                String userName = this.mUserName;
                // Both branches record the same iinid, result JSON fields, bundle entries and
                // step. They differ only in what comes last: navigation here, video KYC below.
                if (isStatusZero) {
                    UserSession userSession4 = activity.userSession;
                    if (userSession4 != null) {
                        userSession4.setIinId(resultObject.optString("iinid"));
                    }
                    JSONObject resultJson = activity.resultJson;
                    // Kotlin lateinit check: the throw lands in the inner catch, which swallows
                    // it, so nothing is shown.
                    if (resultJson == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                        throw null;
                    }
                    // JSONObject.put with a null value removes the key, so a null entered field
                    // ends up absent from the result JSON.
                    resultJson.put("investorName", userName);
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
                    resultJson4.put("firstHolderPAN", pan);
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
                    // The result JSON is put into the bundle only after all five fields are
                    // written, so the next screen sees them.
                    bundle.putString("result", resultJson6.toString());
                    activity.getBundle().putString("mKycStatus", kycStatus);
                    activity.getBundle().putString("iinid", resultObject.optString("iinid"));
                    activity.getBundle().putString("appid", resultObject.optString("appid"));
                    // stepNo counts from 1, so stepNo 3 gives index 2, and a missing stepNo gives
                    // -1.
                    int stepIndex = resultObject.optInt("stepNo") - 1;
                    activity.currentStep = stepIndex;
                    UserSession userSession5 = activity.userSession;
                    if (userSession5 != null) {
                        userSession5.setCurrentStep(stepIndex);
                    }
                    // Navigation happens only when a session exists.
                    UserSession userSession6 = activity.userSession;
                    if (userSession6 != null) {
                        activity.navigateToStep(userSession6.getStepRoute(), activity.getBundle());
                        return;
                    }
                    return;
                }
                UserSession userSession7 = activity.userSession;
                if (userSession7 != null) {
                    userSession7.setIinId(resultObject.optString("iinid"));
                }
                JSONObject resultJson7 = activity.resultJson;
                if (resultJson7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    throw null;
                }
                resultJson7.put("investorName", userName);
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
                resultJson10.put("firstHolderPAN", pan);
                JSONObject resultJson11 = activity.resultJson;
                if (resultJson11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    throw null;
                }
                resultJson11.put("dob", dob);
                BaseBundle bundle3 = activity.getBundle();
                JSONObject resultJson12 = activity.resultJson;
                if (resultJson12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mJSONObject");
                    throw null;
                }
                bundle3.putString("result", resultJson12.toString());
                activity.getBundle().putString("mKycStatus", kycStatus);
                activity.getBundle().putString("iinid", resultObject.optString("iinid"));
                activity.getBundle().putString("appid", resultObject.optString("appid"));
                int stepIndex2 = resultObject.optInt("stepNo") - 1;
                activity.currentStep = stepIndex2;
                UserSession userSession8 = activity.userSession;
                if (userSession8 != null) {
                    userSession8.setCurrentStep(stepIndex2);
                }
                // A null session or PAN makes checkNotNull throw. The catch swallows that, and
                // video KYC is not opened.
                String appId = resultObject.optString("appid");
                Intrinsics.checkNotNullExpressionValue(appId, "optString(...)");
                UserSession userSession9 = activity.userSession;
                String panNumber = userSession9 != null ? userSession9.getPanNumber() : null;
                Intrinsics.checkNotNull(panNumber);
                // Video KYC gets the session's PAN rather than the entered one, along with the
                // portal URL, the activity's placeholder and the filled bundle.
                activity.openVideoKyc(email, mobileNo, appId, panNumber, userName, iinUrl, activity.placeholder, activity.getBundle());
            } catch (Exception ignored) {
            }
        } catch (Exception ignoredOuter) {
        }
    }
}
