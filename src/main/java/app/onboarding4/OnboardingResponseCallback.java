/*
 * Volley success listener that MfuOnboardingActivity uses for an onboarding step request. With
 * status 0 and a result object, it stores canid and appid on the activity. It then launches video
 * KYC when the iin it was given is "-1", or otherwise shows the step the server names. Status 0
 * without a result shows the error or message text in a retry snackbar. Any other status resets
 * the session and shows that text as an alert for -1 or as a snackbar otherwise.
 */
package app.onboarding4;

import com.google.android.material.appbar.AppBarLayout;

import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.UserSession;

import app.databinding.AppBarBinding4;
import lorvabex.ui.callbacks.ProgressDialogHolder;
import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;

import org.json.JSONObject;
import com.android.volley.Response;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Handles an onboarding step response: stores the returned ids and
 * continues with the next step.
 */
public final class OnboardingResponseCallback implements Response.Listener {
    public final MfuOnboardingActivity activity;
    public final String iin;
    public final JSONObject requestBody;

    public OnboardingResponseCallback(MfuOnboardingActivity mfuOnboardingActivity, String str, JSONObject jSONObject) {
        this.activity = mfuOnboardingActivity;
        this.iin = str;
        this.requestBody = jSONObject;
    }

    /**
     * Unlike IinCreateCallback, the refresh key save and the dialog dismissal sit inside the try.
     * A throw from them is caught: the dialog is dismissed and a generic error is shown instead.
     */
    @Override
    public final void onResponse(Object obj) {
        MfuOnboardingActivity mfuOnboardingActivity = this.activity;
        JSONObject json = (JSONObject) obj;
        UserSession userSession = mfuOnboardingActivity.session;
        ProgressDialogHolder progressDialog = mfuOnboardingActivity.progressDialog;
        try {
            Intrinsics.checkNotNull(userSession);
            AppUtils.saveRefreshKey(userSession);
            progressDialog.getDialog().dismiss();
            if (json.optInt("status") == 0) {
                JSONObject optJSONObject = json.optJSONObject("result");
                // A result object is what separates success from a status-0 reply that only
                // carries an error text.
                if (optJSONObject != null) {
                    String optString = optJSONObject.optString("canid");
                    Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                    // canId must be stored before the KYC link below is built, because the link
                    // reads it from the activity.
                    mfuOnboardingActivity.canId = optString;
                    String optString2 = optJSONObject.optString("appid");
                    Intrinsics.checkNotNullExpressionValue(optString2, "optString(...)");
                    mfuOnboardingActivity.extraText = optString2;
                    // Any iin other than "-1", including null, takes the stepNo branch instead of
                    // video KYC.
                    if (StringsKt.equals(this.iin, "-1", true)) {
                        String taxStatusCode = this.requestBody.optString("taxStatusCode");
                        // The link joins domainName, the broker or client KYC path, the literal
                        // "2?" and the canId just stored. With canId "C1", the broker form ends in
                        // BROKER_KYC_PATH + "2?C1".
                        String picture = mfuOnboardingActivity.isBroker
                                ? "https://" + mfuOnboardingActivity.domainName + ".portal.example/" + ApiUrls.BROKER_KYC_PATH + "2?" + mfuOnboardingActivity.canId
                                : "https://" + mfuOnboardingActivity.domainName + ".portal.example/" + ApiUrls.CLIENT_KYC_PATH + "2?" + mfuOnboardingActivity.canId;
                        String email;
                        String mobileNo;
                        String fullName;
                        String holderName;
                        // Tax status "RI" takes both names from investorName; every other or
                        // missing code takes them from guardianName. In each branch fullName and
                        // holderName hold the same value, while email and mobileNo come straight
                        // from the request.
                        if (Intrinsics.areEqual(taxStatusCode, "RI")) {
                            email = this.requestBody.optString("email");
                            Intrinsics.checkNotNullExpressionValue(email, "optString(...)");
                            mobileNo = this.requestBody.optString("mobileNo");
                            Intrinsics.checkNotNullExpressionValue(mobileNo, "optString(...)");
                            holderName = this.requestBody.optString("investorName");
                            Intrinsics.checkNotNullExpressionValue(holderName, "optString(...)");
                            fullName = this.requestBody.optString("investorName");
                            Intrinsics.checkNotNullExpressionValue(fullName, "optString(...)");
                        } else {
                            email = this.requestBody.optString("email");
                            Intrinsics.checkNotNullExpressionValue(email, "optString(...)");
                            mobileNo = this.requestBody.optString("mobileNo");
                            Intrinsics.checkNotNullExpressionValue(mobileNo, "optString(...)");
                            holderName = this.requestBody.optString("guardianName");
                            Intrinsics.checkNotNullExpressionValue(holderName, "optString(...)");
                            fullName = this.requestBody.optString("guardianName");
                            Intrinsics.checkNotNullExpressionValue(fullName, "optString(...)");
                        }
                        // extraText holds the appid stored above, so the appid from this response
                        // is what launchVideoKyc receives.
                        mfuOnboardingActivity.launchVideoKyc(email, mobileNo, mfuOnboardingActivity.extraText, fullName, holderName, picture, mfuOnboardingActivity.placeholder);
                    } else {
                        // stepNo becomes a zero-based step: a stepNo of 5 sets currentStep to 4
                        // and shows step 4. A missing stepNo makes optInt return 0, which gives
                        // step -1.
                        int optInt = optJSONObject.optInt("stepNo");
                        mfuOnboardingActivity.currentStep = optInt - 1;
                        mfuOnboardingActivity.showStep(optInt - 1, mfuOnboardingActivity.stepArgs);
                    }
                } else {
                    // The error field takes priority; message is read only when error is absent or
                    // empty.
                    String str5 = json.optString("error");
                    if (str5.length() == 0) {
                        str5 = json.optString("message");
                    }
                    AppBarBinding4 appBarBinding42 = mfuOnboardingActivity.binding;
                    if (appBarBinding42 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppBarLayout appbar = appBarBinding42.appBarLayout;
                    Intrinsics.checkNotNullExpressionValue(appbar, "appbar");
                    Intrinsics.checkNotNull(str5);
                    AppUtils.showRetrySnackbar(appbar, str5, mfuOnboardingActivity);
                    // The dialog was already dismissed at the top of the try; this dismisses it
                    // again after the snackbar.
                    progressDialog.getDialog().dismiss();
                }
            } else {
                progressDialog.getDialog().dismiss();
                UserSession userSession2 = mfuOnboardingActivity.session;
                // The session is reset for every non-zero status, before the message text is
                // chosen.
                if (userSession2 != null) {
                    userSession2.reset();
                }
                String str6 = json.optString("error");
                if (str6.length() == 0) {
                    str6 = json.optString("message");
                }
                // Status -1 goes to showAlert; other non-zero statuses get a retry snackbar on the
                // app bar.
                if (json.optInt("status") == -1) {
                    Intrinsics.checkNotNull(str6);
                    mfuOnboardingActivity.showAlert(str6);
                } else {
                    AppBarBinding4 appBarBinding43 = mfuOnboardingActivity.binding;
                    if (appBarBinding43 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppBarLayout appbar2 = appBarBinding43.appBarLayout;
                    Intrinsics.checkNotNullExpressionValue(appbar2, "appbar");
                    Intrinsics.checkNotNull(str6);
                    AppUtils.showRetrySnackbar(appbar2, str6, mfuOnboardingActivity);
                }
            }
        } catch (Exception e) {
            // Any exception in the try, including one from the refresh-key save or the first
            // dismissal, lands here.
            e.printStackTrace();
            // The null checks keep this fallback from throwing again when the dialog holder or its
            // dialog is missing.
            if (progressDialog != null && progressDialog.getDialog() != null) {
                progressDialog.getDialog().dismiss();
            }
            AppBarBinding4 binding = mfuOnboardingActivity.binding;
            // The fallback snackbar needs a bound app bar and an activity that is not finishing.
            // Without them, the stack trace is the only trace of the failure.
            if (binding != null && !mfuOnboardingActivity.isFinishing()) {
                AppUtils.showRetrySnackbar(binding.appbar, mfuOnboardingActivity.getString(R.string.something_wrong), mfuOnboardingActivity);
            }
        }
    }


}
