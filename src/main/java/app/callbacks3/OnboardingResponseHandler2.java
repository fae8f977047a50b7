/*
 * Routes an onboarding lookup response to the next screen. An error status shows the server
 * message. Several result entries open SelectOnBoardingUserActivity with the whole response.
 * Otherwise MfuOnboardingActivity opens with one entry or with the request JSON. Both screens also
 * receive the session's domain name.
 */
package app.callbacks3;

import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.Toast;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.onboarding.SelectOnBoardingUserActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

public final class OnboardingResponseHandler2 implements Response.Listener {
    public final ClientActivity activity;
    public final ProgressDialog progress;
    /**
     * The JSON the request was built from; the fallback path changes it by removing stepNo.
     */
    public final JSONObject json;

    public OnboardingResponseHandler2(ClientActivity activity, ProgressDialog progress, JSONObject json) {
        this.activity = activity;
        this.progress = progress;
        this.json = json;
    }

    @Override
    public final void onResponse(Object resObj) {
        String response = (String)resObj;
        ClientActivity activity = this.activity;
        // Closed before parsing, so the dialog goes away on every outcome, including malformed
        // JSON.
        progress.dismiss();
        try {
            JSONObject json2 = new JSONObject(response);
            JSONArray optArray = json2.optJSONArray("result");
            if(json2.optInt("status") != 0) {
                Toast.makeText(activity, json2.optString("message"), 1).show();
                return;
            }
            // Example: a result array of 2 entries opens the picker, and 1 entry takes the branch
            // below with that entry. A missing, non-array or empty result (optJSONArray gives null
            // for the first two) falls back to the request JSON.
            if(optArray != null && optArray.length() > 1) {
                Intent intent = new Intent(activity, SelectOnBoardingUserActivity.class);
                intent.putExtra("result", String.valueOf(json2));
                intent.putExtra("domain_name", activity.appSession.getDomainName());
                activity.startActivity(intent);
                return;
            }
            Intent intent = new Intent(activity, MfuOnboardingActivity.class);
            if(optArray != null && optArray.length() > 0) {
                intent.putExtra("result", String.valueOf(optArray.opt(0)));
            }
            else {
                this.json.remove("stepNo");
                intent.putExtra("result", String.valueOf(this.json));
            }
            intent.putExtra("domain_name", activity.appSession.getDomainName());
            activity.startActivity(intent);
        }
        catch(JSONException e) {
            Toast.makeText(activity, activity.getString(R.string.apiProblem), Toast.LENGTH_LONG).show();
        }
    }
}
