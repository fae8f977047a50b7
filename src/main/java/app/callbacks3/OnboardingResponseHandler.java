/*
 * Reacts to an onboarding status reply for ClientActivity by choosing where to send the user next.
 * onVisibilityChanged shows and hides the progress indicator around the request. onSubmit reads
 * result.stepNo and result.exchange and opens the web portal, the KYC update form or the KYC
 * onboarding flow. A non-zero status or an unparseable reply ends in a message dialog.
 */
package app.callbacks3;

import android.content.Intent;
import android.util.Log;

import app.progress.ProgressHelper;
import app.util2.AppUtils;
import app.util2.CommonUtils;
import app.util2.ResultCallback;
import app.util2.SessionUtils;
import lorvabex.activity.AppIntoMintWebPortalActivity;
import lorvabex.client.activity.ClientActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class OnboardingResponseHandler implements ResultCallback {
    public final ClientActivity activity;

    public OnboardingResponseHandler(ClientActivity clientActivity) {
        this.activity = clientActivity;
    }

    @Override // app.util2.ResultCallback
    public final void onVisibilityChanged(boolean isVisible) {
        ClientActivity clientActivity = this.activity;
        if (isVisible) {
            ProgressHelper.show(clientActivity);
        } else {
            ProgressHelper.hide();
        }
    }

    @Override // app.util2.ResultCallback
    public final void onSubmit(String result) {
        try {
            JSONObject jSONObject = new JSONObject(result);
            int status = jSONObject.optInt("status");
            ClientActivity clientActivity = this.activity;
            if (status == 0) {
                JSONObject resultObject = jSONObject.optJSONObject("result");
                // A successful reply without a "result" object does nothing, and the user stays on
                // the current screen.
                if (resultObject != null) {
                    String stepNo = resultObject.optString("stepNo");
                    String exchange = "4";
                    // Only step "8" looks at the exchange. Every other step, including the empty
                    // string from a missing field, goes to openKycOnboarding with
                    // "pleaseComplete".
                    if (stepNo.equals("8")) {
                        // optInt gives 0 when "exchange" is missing, so such a reply goes to the
                        // KYC update form with "0".
                        String exchangeId = String.valueOf(resultObject.optInt("exchange"));
                        if (exchangeId.equals("4")) {
                            String id = resultObject.optString("id");
                            String appId = resultObject.optString("appid");
                            String source = resultObject.optString("source");
                            // The exchange argument is the constant "4", which on this branch
                            // equals exchangeId; the getPan and getClientCode values both come
                            // from the session.
                            String url = CommonUtils.buildRedirectUrl(clientActivity.userSession, stepNo, exchange, "client", id, appId, SessionUtils.getPan(clientActivity.userSession), SessionUtils.getClientCode(clientActivity.userSession), source);
                            Intent intent = new Intent(clientActivity, (Class<?>) AppIntoMintWebPortalActivity.class);
                            intent.putExtra("url", url);
                            intent.putExtra("title", clientActivity.getString(R.string.onboarding_title));
                            intent.putExtra("comeFrom", "onboard");
                            clientActivity.startActivity(intent);
                        } else {
                            AppUtils.openKycUpdateForm(clientActivity, clientActivity.userSession, exchangeId, resultObject.optString("id"));
                        }
                    } else {
                        AppUtils.openKycOnboarding(clientActivity, clientActivity.userSession, stepNo, "pleaseComplete", resultObject.optString("id"));
                    }
                }
            } else {
                clientActivity.showMessageDialog(clientActivity, clientActivity.getString(R.string.app_name), jSONObject.optString("message"));
            }
        } catch (JSONException e) {
            // An unparseable reply is logged with its exception, and the user sees the generic
            // apiProblem text.
            Log.e("OnboardingResponseHandler", "Could not parse onboarding status response", e);
            activity.showMessageDialog(activity, activity.getString(R.string.app_name), activity.getString(R.string.apiProblem));
        }
    }
}
