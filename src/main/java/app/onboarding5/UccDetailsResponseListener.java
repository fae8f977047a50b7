package app.onboarding5;

import E8.n_2;
import E8.v_2;
import M8.B_2;

import app.databinding.OnboardingBinding;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import com.google.android.material.appbar.AppBarLayout;
import lorvabex.common.onboarding.OnBoardingActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

import v2.u_2;

/**
 * Handles the create-UCC response that carries investor details; on success stores them, then goes
 * to the next step or opens video KYC depending on kycStatus.
 */
public final class UccDetailsResponseListener implements u_2 {

    public final OnBoardingActivity activity;
    public final v_2 holder;
    public final JSONObject formData;
    public final String investorName;
    public final String email;
    public final String mobileNo;
    public final String pan;
    public final String dob;
    public final String kycStatus;

    public UccDetailsResponseListener(
            OnBoardingActivity activity,
            v_2 holder,
            JSONObject formData,
            String investorName,
            String email,
            String mobileNo,
            String pan,
            String dob,
            String kycStatus
    ) {
        this.activity = activity;
        this.holder = holder;
        this.formData = formData;
        this.investorName = investorName;
        this.email = email;
        this.mobileNo = mobileNo;
        this.pan = pan;
        this.dob = dob;
        this.kycStatus = kycStatus;
    }

    @Override
    public void d(final Object response) {

        final JSONObject responseMessage = (JSONObject) response;
        OnBoardingActivity act = activity;
        v_2 params = holder;
        JSONObject json = formData;
        String investorName = this.investorName;
        String email = this.email;
        String mobileNo = this.mobileNo;
        String pan = this.pan;
        String dob = this.dob;
        String placeholder = kycStatus;

        try {
            n_2.b(act.userSession);
            AppUtils.saveRefreshKey(act.userSession);
            act.loader.getDialog().dismiss();

            if (responseMessage.optInt("status") == 0) {

                // Status 0 expects a result object; if it is missing, resultJson.toString throws
                // and the catch ends the handler with nothing logged or shown.
                JSONObject resultJson = responseMessage.optJSONObject("result");

                String url = (String) params.d;
                String reqBody = json.toString();
                n_2.d(reqBody, "toString(...)");

                String resultPayload = resultJson.toString();
                n_2.d(resultPayload, "toString(...)");

                long l = System.currentTimeMillis();
                Date date = new Date(l);
                SimpleDateFormat sdf = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH);
                String currentTime = sdf.format(date);
                n_2.d(currentTime, "format(...)");

                String str = ApiUrls.bseCreateUccApi;
                n_2.d(str, "BSE_CREATE_UCC_API");

                act.logOnboardingStep(url, reqBody, resultPayload, currentTime, str);

                String iinId = resultJson.optString("iinid");

                String panUrl = "https://" + act.domainName + ".fundportal.example/" +
                        ApiUrls.viewUccPath + iinId;

                // The details go into act.resultJson before it is copied into the bundle, so the
                // copied string includes them; later changes to resultJson are not reflected
                // there.
                act.resultJson.put("investorName", investorName);
                act.resultJson.put("email", email);
                act.resultJson.put("mobileNo", mobileNo);
                act.resultJson.put("firstHolderPAN", pan);
                act.resultJson.put("dob", dob);

                act.getBundle().putString("result", act.resultJson.toString());
                act.getBundle().putString("mKycStatus", placeholder);
                // Bundle key iinid carries the uccid field, while panUrl above uses the iinid
                // field.
                act.getBundle().putString("iinid", resultJson.optString("uccid"));
                act.getBundle().putString("appid", resultJson.optString("appid"));

                // stepNo 5 gives currentStep 4; a missing stepNo gives -1.
                act.currentStep = Integer.parseInt(resultJson.optInt("stepNo") - 1 + "");
                if (act.userSession != null) {
                    act.userSession.setStep(act.currentStep);
                }

                // Compare text values ignoring case
                if (B_2.x(placeholder, "0", true)) {
                    // kycStatus "0" continues onboarding directly; any other value opens video KYC
                    // with the appid and session token.
                    if (act.userSession != null) {
                        act.navigateToStep(act.userSession.getStep(), act.getBundle());
                    }
                } else {
                    String appId = resultJson.optString("appid");
                    n_2.d(appId, "optString(...)");

                    String token = (act.userSession != null) ? act.userSession.getToken() : null;
                    n_2.b(token);

                    act.openVideoKyc(
                            email, mobileNo, appId, token,
                            investorName, panUrl,
                            act.placeholder, act.getBundle()
                    );
                }
            } else {
                if (act.userSession != null) {
                    // Any non-zero status clears the pending session state before the message is
                    // shown.
                    act.userSession.clearPending();
                }
                // Status -1 shows an alert; every other error status shows a retry snackbar on the
                // app bar.
                if (responseMessage.optInt("status") == -1) {
                    String msg = responseMessage.optString("message");
                    n_2.d(msg, "optString(...)");
                    act.showAlert(msg);
                } else {
                    OnboardingBinding binding = act.binding;
                    if (binding == null) {
                        n_2.i("binding");
                        throw null;
                    }
                    AppBarLayout appBarLayout = binding.appbar;
                    n_2.d(appBarLayout, "appbar");
                    String msg = responseMessage.optString("message");
                    n_2.d(msg, "optString(...)");
                    AppUtils.showRetrySnackbar(appBarLayout, msg, act);
                }
            }

        } catch (final Exception ignored) {
        }
    }
}
