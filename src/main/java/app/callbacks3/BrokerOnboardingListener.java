/*
 * Handles a Volley string response holding a user's onboarding data and moves the client screen to
 * the next onboarding step. onResponse dismisses the progress dialog and logs the exchange through
 * ClientActivity.logApiResponse before it parses anything. A status of 0 with more than one result
 * opens user selection. Otherwise the session's user type picks the broker NSE onboarding screen
 * (type "1") or the general onboarding screen. Any other status, or text that is not JSON, shows a
 * toast and stops.
 */
package app.callbacks3;

import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.Toast;

import app.util2.ApiUrls;

import com.android.volley.Response;

import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.common.onboarding.SelectOnBoardingUserActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BrokerOnboardingListener implements Response.Listener {
    public final ClientActivity activity;
    public final ProgressDialog progressDialog;
    public final String requestUrl;
    /**
     * Fallback payload sent as the "result" extra when the server returns no result entries.
     */
    public final JSONObject onboardingData;

    public BrokerOnboardingListener(ClientActivity clientActivity, ProgressDialog progressDialog, String requestUrl, JSONObject onboardingData) {
        this.activity = clientActivity;
        this.progressDialog = progressDialog;
        this.requestUrl = requestUrl;
        this.onboardingData = onboardingData;
    }

    @Override
    public final void onResponse(Object obj) {
        String response = (String) obj;
        ClientActivity clientActivity = this.activity;
        this.progressDialog.dismiss();
        // Time stamp with a leading space, 24-hour hours and a marker: at 2:05 in the afternoon it
        // reads " 14:05 PM".
        String format = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(new Date(System.currentTimeMillis()));
        String url = ApiUrls.BROKER_NSE_ONBOARDING_GET_DATA_BY_USER;
        clientActivity.logApiResponse(this.requestUrl, "GET API CONTAINS REQUEST IN URL", response, format, url);
        JSONArray results;
        boolean isBrokerFlow;
        try {
            JSONObject json = new JSONObject(response);
            results = json.optJSONArray("result");
            // optInt reads a missing status as 0, so a reply without "status" also takes the
            // success path.
            if (json.optInt("status") == 0) {
                // With two or more entries the whole response goes to the selection screen so one
                // user can be chosen. One entry or none falls through.
                if (results != null && results.length() > 1) {
                    Intent intent = new Intent(clientActivity, SelectOnBoardingUserActivity.class).putExtra("result", String.valueOf(json)).putExtra("domain_name", clientActivity.session.getDomainName());
                    clientActivity.startActivity(intent);
                    return;
                }
                // Any user type other than "1" leads to the general onboarding screen below.
                isBrokerFlow = clientActivity.session.getUserType().equals("1");
            } else {
                Toast.makeText(clientActivity, json.optString("message"), 1).show();
                return;
            }
        } catch (JSONException unused) {
            Toast.makeText(clientActivity, "Unable to read the server response. Please try again.", Toast.LENGTH_LONG).show();
            return;
        }
        JSONObject onboardingData = this.onboardingData;
        if (isBrokerFlow) {
            Intent intent = new Intent(clientActivity, BrokerNseOnBoardingActivity.class);
            // Only the first entry is passed on. An empty or absent array sends the stored
            // onboarding data instead.
            if (results != null && results.length() > 0) {
                intent.putExtra("result", String.valueOf(results.opt(0)));
            } else {
                intent.putExtra("result", String.valueOf(onboardingData));
            }
            intent.putExtra("domain_name", clientActivity.session.getDomainName());
            // Both screens get the route "normal" along with the domain name.
            intent.putExtra("route", "normal");
            clientActivity.startActivity(intent);
            return;
        }
        Intent intent = new Intent(clientActivity, OnBoardingActivity.class);
        if (results != null && results.length() > 0) {
            intent.putExtra("result", String.valueOf(results.opt(0)));
        } else {
            intent.putExtra("result", String.valueOf(onboardingData));
        }
        intent.putExtra("domain_name", clientActivity.session.getDomainName());
        intent.putExtra("route", "normal");
        clientActivity.startActivity(intent);
    }
}
