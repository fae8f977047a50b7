/*
 * Handles a Volley GET response. It logs the raw text with the URL and time of arrival, parses it
 * as JSON and caches it. When the status is 0 and the result holds "oneDayChange", it sets the
 * application's day-change flag. The finally block runs whether parsing succeeds or throws, so the
 * progress indicator is always hidden and the fragment currently shown in the client container is
 * refreshed.
 */
package app.callbacks3;

import androidx.fragment.app.Fragment;

import lorvabex.activity.AppApplication;
import lorvabex.client.activity.ClientActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.client.profile.ChartFragment;
import app.client.profile.Dialog2;
import app.client.profile.DashboardFragment;
import app.client.profile.FormFragment;
import app.client.profile.HomeFragment;

import app.progress.ProgressHelper;

import app.util2.ApiUrls;

import org.json.JSONObject;

import com.android.volley.Response;

public final class JsonResponseHandler implements Response.Listener {

    public final ClientActivity activity;
    public final String url;

    public JsonResponseHandler(ClientActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onResponse(Object result) {

        // The raw Listener hands over an Object, so the request must deliver a String.
        String responseString = (String) result;

        long timeInMillis = System.currentTimeMillis();
        Date date = new Date(timeInMillis);
        // The pattern has a leading space and puts a 24-hour hour before the AM/PM marker, so
        // 14:05 formats as " 14:05 PM".
        SimpleDateFormat format = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH);
        String formattedDate = format.format(date);

        activity.logApiCall(url, "GET API CONTAINS REQUEST IN URL", responseString, formattedDate, ApiUrls.logDetail);

        try {

            JSONObject response = new JSONObject(responseString);
            // The cache is written only after parsing succeeds, so text that is not valid JSON is
            // never cached.
            AppApplication.cachedResponse = responseString;

            // optInt returns 0 when "status" is missing or not numeric, so such a response is
            // treated like status 0.
            if (response.optInt("status") == 0) {

                // optJSONObject returns null when "result" is missing; the has call below then
                // throws, and the catch leaves the flag untouched.
                JSONObject object = response.optJSONObject("result");

                if (object.has("oneDayChange")) {
                    // This handler only ever sets the flag to true, never back to false.
                    activity.mAppplication.showDayChange = true;
                }
            }

        } catch (Exception e) {
            // A response that cannot be parsed leaves the state unchanged
        } finally {

            ProgressHelper.hideProgress();

            // Only the fragment in the client's container is refreshed, and types not listed get nothing.
            Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.client_container_layout);

            // A null or unlisted fragment fails every check; each listed type gets its own set of
            // update calls.
            if (fragment instanceof HomeFragment) {
                HomeFragment itemFragment = (HomeFragment) fragment;
                itemFragment.updateSummary();
                itemFragment.updateHoldings();
                itemFragment.updateTotals();
            } else if (fragment instanceof ChartFragment) {
                ChartFragment itemFragment1 = (ChartFragment) fragment;
                itemFragment1.updateChartHeader();
                itemFragment1.updateChart();
                itemFragment1.updateChartLegend();
            } else if (fragment instanceof Dialog2) {
                Dialog2 itemFragment1 = (Dialog2) fragment;

                itemFragment1.updateDialogValues();
                itemFragment1.updateDialogList();
            } else if (fragment instanceof FormFragment) {
                FormFragment itemFragment1 = (FormFragment) fragment;
                itemFragment1.updateFormValues();
                itemFragment1.updateFormFields();
            } else if (fragment instanceof DashboardFragment) {
                DashboardFragment itemFragment1 = (DashboardFragment) fragment;

                itemFragment1.updateDashboard();
            }
        }
    }
}
