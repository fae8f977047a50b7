/*
 * Handles the JSON reply of the onboarding request that it logs under ApiUrls.bseCreateUccApi. On
 * status 0 it logs the exchange and merges the investor's name, email, mobile number, PAN and date
 * of birth into the activity's resultJson. It then stores result data and ids in the bundle and
 * sets the step from stepNo. A KYC status of "0" then navigates to that step, while any other
 * value opens video KYC. On a non-zero status it clears the session's pending state and shows the
 * reply's message, as an alert for -1 or as a retry snackbar otherwise.
 */
package app.onboarding5;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import app.databinding.OnboardingBinding;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import com.google.android.material.appbar.AppBarLayout;
import lorvabex.common.onboarding.OnBoardingActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

import com.android.volley.Response;

public final class UccDetailsResponseListener implements Response.Listener {

    public final OnBoardingActivity activity;
    /**
     * holder.element must hold a String; it is cast and logged as the first argument of
     * logOnboardingStep.
     */
    public final Ref.ObjectRef holder;
    public final JSONObject formData;
    public final String investorName;
    public final String email;
    public final String mobileNo;
    public final String pan;
    public final String dob;
    /**
     * kycStatus chooses the path after a successful reply and is stored in the bundle as
     * mKycStatus.
     */
    public final String kycStatus;

    public UccDetailsResponseListener(
            OnBoardingActivity activity,
            Ref.ObjectRef holder,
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
    public void onResponse(final Object response) {

        final JSONObject responseMessage = (JSONObject) response;
        OnBoardingActivity act = activity;
        Ref.ObjectRef params = holder;
        JSONObject json = formData;
        String investorName = this.investorName;
        String email = this.email;
        String mobileNo = this.mobileNo;
        String pan = this.pan;
        String dob = this.dob;
        String placeholder = kycStatus;

        try {
            Intrinsics.checkNotNull(act.userSession);
            AppUtils.saveRefreshKey(act.userSession);
            act.loader.getDialog().dismiss();

            // A status that is absent or not numeric reads as 0 through optInt, so such a reply
            // takes the success path.
            if (responseMessage.optInt("status") == 0) {

                // Status 0 expects a result object; if it is missing, resultJson.toString throws
                // and the catch closes the loader and shows the app's error message with a retry.
                JSONObject resultJson = responseMessage.optJSONObject("result");

                String url = (String) params.element;
                String reqBody = json.toString();
                Intrinsics.checkNotNullExpressionValue(reqBody, "toString(...)");

                String resultPayload = resultJson.toString();
                Intrinsics.checkNotNullExpressionValue(resultPayload, "toString(...)");

                long l = System.currentTimeMillis();
                Date date = new Date(l);
                SimpleDateFormat sdf = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH);
                String currentTime = sdf.format(date);
                Intrinsics.checkNotNullExpressionValue(currentTime, "format(...)");

                String str = ApiUrls.bseCreateUccApi;
                Intrinsics.checkNotNullExpressionValue(str, "BSE_CREATE_UCC_API");

                act.logOnboardingStep(url, reqBody, resultPayload, currentTime, str);

                String iinId = resultJson.optString("iinid");

                // The link built from the activity's domainName, ApiUrls.viewUccPath and the
                // result's iinid is only passed on to openVideoKyc.
                String panUrl = "https://" + act.domainName + ".fundportal.example/" +
                        ApiUrls.viewUccPath + iinId;

                // These fields are written into the activity's resultJson before it is serialised
                // into the bundle, so the stored copy includes them.
                act.resultJson.put("investorName", investorName);
                act.resultJson.put("email", email);
                act.resultJson.put("mobileNo", mobileNo);
                act.resultJson.put("firstHolderPAN", pan);
                act.resultJson.put("dob", dob);

                act.getBundle().putString("result", act.resultJson.toString());
                act.getBundle().putString("mKycStatus", placeholder);
                // The bundle's "iinid" takes the result's "uccid", while the link above uses the
                // result's "iinid".
                act.getBundle().putString("iinid", resultJson.optString("uccid"));
                act.getBundle().putString("appid", resultJson.optString("appid"));

                // stepNo is reduced by one, so stepNo 5 gives currentStep 4; a missing stepNo
                // counts as 0 and gives a step of -1.
                act.currentStep = Integer.parseInt(resultJson.optInt("stepNo") - 1 + "");
                if (act.userSession != null) {
                    act.userSession.setStep(act.currentStep);
                }

                // Compare text values ignoring case
                if (StringsKt.equals(placeholder, "0", true)) {
                    if (act.userSession != null) {
                        act.navigateToStep(act.userSession.getStep(), act.getBundle());
                    }
                } else {
                    String appId = resultJson.optString("appid");
                    Intrinsics.checkNotNullExpressionValue(appId, "optString(...)");

                    // With no session or no token, checkNotNull throws and the catch shows the
                    // generic message instead of opening video KYC.
                    String token = (act.userSession != null) ? act.userSession.getToken() : null;
                    Intrinsics.checkNotNull(token);

                    act.openVideoKyc(
                            email, mobileNo, appId, token,
                            investorName, panUrl,
                            act.placeholder, act.getBundle()
                    );
                }
            } else {
                if (act.userSession != null) {
                    // Pending session state is cleared on every non-zero status, before the
                    // message is shown.
                    act.userSession.clearPending();
                }
                // A status of -1 shows the message in an alert; any other non-zero status shows it
                // in a retry snackbar on the app bar.
                if (responseMessage.optInt("status") == -1) {
                    String msg = responseMessage.optString("message");
                    Intrinsics.checkNotNullExpressionValue(msg, "optString(...)");
                    act.showAlert(msg);
                } else {
                    OnboardingBinding binding = act.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppBarLayout appBarLayout = binding.appbar;
                    Intrinsics.checkNotNullExpressionValue(appBarLayout, "appbar");
                    String msg = responseMessage.optString("message");
                    Intrinsics.checkNotNullExpressionValue(msg, "optString(...)");
                    AppUtils.showRetrySnackbar(appBarLayout, msg, act);
                }
            }

        } catch (final Exception e) {
            // Catches any failure above, such as a missing result object or token; the message is
            // skipped when binding is unset or the activity is finishing.
            act.loader.getDialog().dismiss();
            if (act.binding != null && !act.isFinishing()) {
                AppUtils.showRetrySnackbar(act.binding.appbar, act.getString(R.string.something_wrong), act);
            }
        }
    }
}
