/*
 * Processes the JSON response of the create-IIN call during NSE onboarding. On status 0 it logs
 * the call, records the new IIN and app id on the activity, and copies six form fields into the
 * activity's JSON object and bundle. It then goes to step 1 or starts KYC verification, depending
 * on kycStatus. Any other status marks the session request as failed and shows the message; any
 * exception, such as a missing result object, ends in a generic error dialog.
 */
package app.listeners;

import com.google.android.material.appbar.AppBarLayout;

import app.util2.AppUtils;
import app.util2.ApiUrls;
import app.util2.UserSession;

import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;
import com.android.volley.Response;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class IinResponseHandler implements Response.Listener {
    public final BrokerNseOnBoardingActivity activity;
    /**
     * Its element holds the request url that is written to the call log.
     */
    public final Ref.ObjectRef holder;
    public final JSONObject formData;
    public final String kycStatus;

    public IinResponseHandler(BrokerNseOnBoardingActivity activity, Ref.ObjectRef holder, JSONObject formData, String kycStatus) {
        this.activity = activity;
        this.holder = holder;
        this.formData = formData;
        this.kycStatus = kycStatus;
    }

    @Override
    public final void onResponse(Object o) {
        BrokerNseOnBoardingActivity activity = this.activity;
        Ref.ObjectRef holder = this.holder;
        JSONObject formData = this.formData;
        String kycStatus = this.kycStatus;
        JSONObject response = (JSONObject) o;
        try {
            activity.progressDialog.currentDialog().dismiss();
            // Done for every response before the status is checked.
            AppUtils.onRequestComplete(activity.session);
            if (response.optInt("status") == 0) {
                JSONObject result = response.optJSONObject("result");
                String url = (String) holder.element;
                String request = formData.toString();
                String resultText = result.toString();
                long currentTimeMillis = System.currentTimeMillis();
                Date date = new Date(currentTimeMillis);
                // The pattern keeps a leading space, so 14:05 is logged as " 14:05 PM".
                String time = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(date);
                activity.logApiCall(url, request, resultText, time, ApiUrls.POST_CREATE_IIN_API);
                String iinId = result.optString("iinid");
                activity.iinId = iinId;
                // iinId is stored on the activity first because the redirect url below is built
                // from it.
                activity.onIinCreated(iinId, false);
                // Used only on the KYC verification branch further down.
                String redirectUrl = "https://" + activity.brokerDomain + ".broker.example/" + ApiUrls.IIN_REDIRECT_PATH + activity.iinId;
                activity.mJSONObject.put("investorName", formData.optString("investorName"));
                activity.mJSONObject.put("email", formData.optString("email"));
                activity.mJSONObject.put("mobileNo", formData.optString("mobileNo"));
                activity.mJSONObject.put("firstHolderPAN", formData.optString("firstHolderPAN"));
                activity.mJSONObject.put("dob", formData.optString("dob"));
                activity.mJSONObject.put("taxStatusCode", formData.optString("taxStatusCode"));
                activity.bundle.putString("result", activity.mJSONObject.toString());
                activity.bundle.putString("mKycStatus", kycStatus);
                activity.appId = result.optString("appid");
                activity.bundle.putString("iinid", activity.iinId);
                activity.bundle.putString("appid", activity.appId);
                // Server steps are one-based and currentStep is zero-based: stepNo 3 becomes 2,
                // and a missing stepNo (optInt gives 0) becomes -1.
                activity.currentStep = result.optInt("stepNo") - 1;
                // A kycStatus of "0", compared ignoring case, goes straight to step 1; any other
                // value starts KYC verification with the form's contact details.
                if (StringsKt.equals(kycStatus, "0", true)) {
                    activity.navigateToStep(1, activity.bundle);
                } else {
                    String email = formData.optString("email");
                    String mobileNo = formData.optString("mobileNo");
                    String appId = result.optString("appid");
                    UserSession session = activity.session;
                    String userId;
                    if (session != null) {
                        userId = session.getUserId();
                    } else {
                        // With no session, KYC verification is started with a null user id.
                        userId = null;
                    }
                    String investorName = formData.optString("investorName");
                    activity.startKycVerification(email, mobileNo, appId, userId, investorName, redirectUrl, activity.kycType);
                }
            } else {
                activity.progressDialog.currentDialog().dismiss();
                UserSession session = activity.session;
                if (session != null) {
                    session.onRequestFailed();
                }
                // Status -1 gets a dialog; every other non-zero status gets a snackbar on the app
                // bar.
                if (response.optInt("status") == -1) {
                    activity.showErrorDialog(response.optString("message"));
                } else {
                    AppBarLayout appbar = activity.binding.appbar;
                    AppUtils.showSnackbar(appbar, response.optString("message"), activity);
                }
            }
        } catch (Exception e) {
            activity.showErrorDialog(activity.getString(R.string.something_wrong));
        }
    }
}
