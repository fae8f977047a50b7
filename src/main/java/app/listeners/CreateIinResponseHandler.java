/*
 * Handles the string response of the IIN creation call in NSE onboarding. It closes the progress
 * dialog and parses the JSON. On success it either jumps to step 1 with video KYC skipped or
 * continues onboarding with the stored login id, email and mobile; on failure it shows the server
 * message.
 */
package app.listeners;

import android.widget.Toast;

import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;
import kotlin.text.StringsKt;

public final class CreateIinResponseHandler implements Response.Listener {
    public final BrokerNseOnBoardingActivity activity;
    public final String loginId;
    public final String email;
    public final String mobile;

    public CreateIinResponseHandler(BrokerNseOnBoardingActivity activity, String loginId, String email, String mobile) {
        this.activity = activity;
        this.loginId = loginId;
        this.email = email;
        this.mobile = mobile;
    }

    @Override
    public final void onResponse(Object o) {
        String loginId = this.loginId;
        String email = this.email;
        String mobile = this.mobile;
        String response = (String) o;
        BrokerNseOnBoardingActivity activity = this.activity;
        // Dismissed before parsing, so the dialog closes whatever the outcome, including malformed
        // JSON.
        activity.progressDialog.currentDialog().dismiss();
        try {
            JSONObject object = new JSONObject(response);
            if (object.optInt("status") == 0) {
                // On success the server message is shown only when a result object is present.
                if (object.optJSONObject("result") != null) {
                    Toast.makeText(activity, object.optString("message"), Toast.LENGTH_LONG).show();
                }
                // Compared ignoring case; for this broker domain the bundle is flagged to skip
                // video KYC before moving to step 1.
                if (StringsKt.equals(activity.brokerDomain, "swadhyaay", true)) {
                    activity.bundle.putString("isSkipVideoKyc", "true");
                    activity.navigateToStep(1, activity.bundle);
                } else {
                    activity.continueOnboarding(loginId, email, mobile);
                }
            } else {
                activity.progressDialog.currentDialog().dismiss();
                Toast.makeText(activity, object.optString("message"), Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            // Reached when the body is not valid JSON; a generic message is shown instead.
            Toast.makeText(activity, R.string.something_wrong, Toast.LENGTH_LONG).show();
        }
    }
}
