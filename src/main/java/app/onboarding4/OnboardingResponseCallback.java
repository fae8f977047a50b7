package app.onboarding4;

import com.google.android.material.appbar.AppBarLayout;

import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.UserSession;

import app.databinding.AppBarBinding4;
import lorvabex.ui.callbacks.ProgressDialogHolder;
import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;

import org.json.JSONObject;

/**
 * Handles an onboarding step response: stores the returned ids and
 * continues with the next step.
 */
public final class OnboardingResponseCallback implements v2.u_2 {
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
     * A throw from them is absorbed, and nothing else in the response is handled.
     */
    @Override
    public final void d(Object obj) {
        MfuOnboardingActivity mfuOnboardingActivity = this.activity;
        JSONObject json = (JSONObject) obj;
        int i = MfuOnboardingActivity.stableFlag;
        UserSession userSession = mfuOnboardingActivity.session;
        ProgressDialogHolder progressDialog = mfuOnboardingActivity.progressDialog;
        try {
            E8.n_2.b(userSession);
            AppUtils.saveRefreshKey(userSession);
            progressDialog.getDialog().dismiss();
            // Status 0 with a "result" object stores canid and appid on the activity before
            // branching. Both paths below rely on these values.
            if (json.optInt("status") == 0) {
                JSONObject optJSONObject = json.optJSONObject("result");
                if (optJSONObject != null) {
                    String optString = optJSONObject.optString("canid");
                    E8.n_2.d(optString, "optString(...)");
                    mfuOnboardingActivity.canId = optString;
                    String optString2 = optJSONObject.optString("appid");
                    E8.n_2.d(optString2, "optString(...)");
                    mfuOnboardingActivity.extraText = optString2;
                    // One branch starts video KYC with the stored ids. The other resumes at the
                    // step the server reports.
                    if (M8.B_2.x(this.iin, "-1", true)) {
                        String taxStatusCode = this.requestBody.optString("taxStatusCode");
                        // The two links differ only in the path chosen by isBroker. Each ends with
                        // "2?" followed by the canid just stored, so canid "123" ends the link
                        // with "2?123".
                        String picture = mfuOnboardingActivity.isBroker
                                ? "https://" + mfuOnboardingActivity.domainName + ".portal.example/" + ApiUrls.BROKER_KYC_PATH + "2?" + mfuOnboardingActivity.canId
                                : "https://" + mfuOnboardingActivity.domainName + ".portal.example/" + ApiUrls.CLIENT_KYC_PATH + "2?" + mfuOnboardingActivity.canId;
                        String email;
                        String mobileNo;
                        String fullName;
                        String holderName;
                        // Tax status "RI" uses investorName for both name arguments. Any other
                        // code, or none, uses guardianName. Email and mobile number come from the
                        // same request keys in both cases.
                        if (E8.n_2.a(taxStatusCode, "RI")) {
                            email = this.requestBody.optString("email");
                            E8.n_2.d(email, "optString(...)");
                            mobileNo = this.requestBody.optString("mobileNo");
                            E8.n_2.d(mobileNo, "optString(...)");
                            holderName = this.requestBody.optString("investorName");
                            E8.n_2.d(holderName, "optString(...)");
                            fullName = this.requestBody.optString("investorName");
                            E8.n_2.d(fullName, "optString(...)");
                        } else {
                            email = this.requestBody.optString("email");
                            E8.n_2.d(email, "optString(...)");
                            mobileNo = this.requestBody.optString("mobileNo");
                            E8.n_2.d(mobileNo, "optString(...)");
                            holderName = this.requestBody.optString("guardianName");
                            E8.n_2.d(holderName, "optString(...)");
                            fullName = this.requestBody.optString("guardianName");
                            E8.n_2.d(fullName, "optString(...)");
                        }
                        mfuOnboardingActivity.launchVideoKyc(email, mobileNo, mfuOnboardingActivity.extraText, fullName, holderName, picture, mfuOnboardingActivity.placeholder);
                    } else {
                        int optInt = optJSONObject.optInt("stepNo");
                        // showStep receives stepNo minus one, so stepNo 5 shows step 4. A missing
                        // stepNo reads as 0 and requests step -1.
                        mfuOnboardingActivity.currentStep = optInt - 1;
                        mfuOnboardingActivity.showStep(optInt - 1, mfuOnboardingActivity.stepArgs);
                    }
                } else {
                    // Prefers "error", and falls back to "message" only when "error" is absent or
                    // empty.
                    String str5 = json.optString("error");
                    if (str5.length() == 0) {
                        str5 = json.optString("message");
                    }
                    AppBarBinding4 appBarBinding42 = mfuOnboardingActivity.binding;
                    if (appBarBinding42 == null) {
                        E8.n_2.i("binding");
                        throw null;
                    }
                    AppBarLayout appbar = appBarBinding42.appBarLayout;
                    E8.n_2.d(appbar, "appbar");
                    E8.n_2.b(str5);
                    AppUtils.showRetrySnackbar(appbar, str5, mfuOnboardingActivity);
                    progressDialog.getDialog().dismiss();
                }
            } else {
                // Every non-zero status dismisses the dialog and calls reset on the session, if
                // there is one, before the message is shown.
                progressDialog.getDialog().dismiss();
                UserSession userSession2 = mfuOnboardingActivity.session;
                if (userSession2 != null) {
                    userSession2.reset();
                }
                String str6 = json.optString("error");
                if (str6.length() == 0) {
                    str6 = json.optString("message");
                }
                // Status -1 shows the message through showAlert. Every other non-zero status shows
                // it in a retry snackbar on the app bar.
                if (json.optInt("status") == -1) {
                    E8.n_2.b(str6);
                    mfuOnboardingActivity.showAlert(str6);
                } else {
                    AppBarBinding4 appBarBinding43 = mfuOnboardingActivity.binding;
                    if (appBarBinding43 == null) {
                        E8.n_2.i("binding");
                        throw null;
                    }
                    AppBarLayout appbar2 = appBarBinding43.appBarLayout;
                    E8.n_2.d(appbar2, "appbar");
                    E8.n_2.b(str6);
                    AppUtils.showRetrySnackbar(appbar2, str6, mfuOnboardingActivity);
                }
            }
        } catch (Exception e) {
        }
    }


}
