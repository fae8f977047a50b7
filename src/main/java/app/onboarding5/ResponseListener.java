/*
 * Handles the response to an onboarding request that carries a name, mobile number and email. It
 * closes the activity's loader. On status 0 it either skips video KYC and goes to step 1 for one
 * specific domain, or shows the KYC contact dialog with those three values. Other statuses show
 * the server message as a long toast.
 */
package app.onboarding5;

import android.widget.Toast;

import com.android.volley.Response;

import lorvabex.common.onboarding.OnBoardingActivity;

import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseListener implements Response.Listener {
    public final OnBoardingActivity activity;
    public final String email;
    public final String mobile;
    public final String name;

    public ResponseListener(OnBoardingActivity onBoardingActivity, String name, String mobile, String email) {
        this.activity = onBoardingActivity;
        this.name = name;
        this.mobile = mobile;
        this.email = email;
    }

    @Override
    public final void onResponse(Object response) {
        String name = this.name;
        String mobile = this.mobile;
        String email = this.email;
        String json = (String) response;
        this.activity.loader.getDialog().dismiss();
        // A body that is not JSON shows a generic error message.
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.optInt("status") == 0) {
                // The success message is shown only when a result object is present; navigation
                // happens either way.
                if (jsonObject.optJSONObject("result") != null) {
                    Toast.makeText(this.activity, jsonObject.optString("message"), 1).show();
                }
                // The domain name is compared ignoring case; a match sets isSkipVideoKyc in the
                // bundle before navigating.
                if (StringsKt.equals(this.activity.domainName, "swadhyaay", true)) {
                    this.activity.getBundle().putString("isSkipVideoKyc", "true");
                    this.activity.navigateToStep(1, this.activity.getBundle());
                    return;
                }
                this.activity.showKycContactDialog(name, mobile, email);
                return;
            }
            this.activity.loader.getDialog().dismiss();
            Toast.makeText(this.activity, jsonObject.optString("message"), 1).show();
        } catch (JSONException ignored) {
            Toast.makeText(this.activity, R.string.something_wrong, 1).show();
        }
    }
}
