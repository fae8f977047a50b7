/*
 * Built with the activity, its progress dialog, the request URL and a fallback onboarding object,
 * and used for one onResponse call. The dialog is dismissed and the exchange logged before
 * parsing, so both happen even when the JSON cannot be read.
 */
package app.callbacks3;

import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.Toast;

import app.util2.ApiUrls;

import com.android.volley.Response;

import lorvabex.client.activity.ClientActivity;
import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.common.onboarding.SelectOnBoardingUserActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the onboarding data response. It logs the response, then opens user selection or the
 * onboarding screen, or shows the server message. Malformed JSON shows a message too.
 */
public final class ClientOnboardingListener implements Response.Listener {
    public final ClientActivity activity;
    public final ProgressDialog progressDialog;
    public final String requestUrl;
    public final JSONObject onboardingData;

    public ClientOnboardingListener(ClientActivity clientActivity, ProgressDialog progressDialog, String requestUrl, JSONObject onboardingData) {
        this.activity = clientActivity;
        this.progressDialog = progressDialog;
        this.requestUrl = requestUrl;
        this.onboardingData = onboardingData;
    }

    @Override
    public final void onResponse(Object obj) {
        // Fallback sent when the server returns no entries. This object is changed below.
        JSONObject onboardingData = this.onboardingData;
        String response = (String) obj;
        ClientActivity clientActivity = this.activity;
        this.progressDialog.dismiss();
        String format = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(new Date(System.currentTimeMillis()));
        clientActivity.logApiResponse(this.requestUrl, "GET API CONTAINS REQUEST IN URL", response, format, ApiUrls.GET_ONBOARDING_DATA);
        try {
            JSONObject json = new JSONObject(response);
            JSONArray results = json.optJSONArray("result");
            // A missing status reads as 0 and is treated as success.
            if (json.optInt("status") == 0) {
                // Two or more entries send the whole response to the selection screen.
                if (results != null && results.length() > 1) {
                    Intent intent = new Intent(clientActivity, SelectOnBoardingUserActivity.class).putExtra("result", String.valueOf(json)).putExtra("domain_name", clientActivity.session.getDomainName());
                    clientActivity.startActivity(intent);
                    return;
                }
                Intent intent = new Intent(clientActivity, OnBoardingActivity.class);
                if (results != null && results.length() > 0) {
                    intent.putExtra("result", String.valueOf(results.opt(0)));
                } else {
                    // "stepNo" is removed from the caller's own object before it is sent, so the
                    // caller sees the change too. "bseID" false is added only on this fallback
                    // path.
                    onboardingData.remove("stepNo");
                    intent.putExtra("result", String.valueOf(onboardingData));
                    intent.putExtra("bseID", false);
                }
                intent.putExtra("domain_name", clientActivity.session.getDomainName());
                clientActivity.startActivity(intent);
                return;
            }
            // A non-zero status shows the server's message. A duration of 1 equals
            // Toast.LENGTH_LONG.
            Toast.makeText(clientActivity, json.optString("message"), 1).show();
        } catch (JSONException e) {
            Toast.makeText(clientActivity, "Unable to read the server response. Please try again.", Toast.LENGTH_LONG).show();
        }
    }
}
