/*
 * Holds the dashboard fragment and the requested URL. The reply must be a String, because the cast
 * comes before the try block and any other type throws out of the listener. Each parsed reply goes
 * first to logApiCall with the request URL, the raw text, a time stamp and the shortener base URL.
 */
package app.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DashboardBrokerBase;
import app.util2.ApiUrls;
import app.util2.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;
import com.android.volley.Response;

/**
 * Response listener for the short URL request: logs the call, then passes the result to the
 * fragment on status 0 or shows the returned message otherwise. Parse errors are ignored.
 */
public final class ShortLinkResponseListener implements Response.Listener {

    public final DashboardFragment target;
    public final String url;

    public ShortLinkResponseListener(DashboardFragment target, String url) {
        this.target = target;
        this.url = url;
    }

    @Override
    public final void onResponse(Object o) {
        DashboardFragment fragment = target;
        String url = this.url;
        String response = (String) o;

        // Any exception in this block is swallowed, including those from logApiCall,
        // showPopularFunds or the snackbar.
        try {
            JSONObject json = new JSONObject(response);
            Date date = new Date(System.currentTimeMillis());
            // The pattern starts with a space, so 14:05 gives " 14:05 PM"; the English locale
            // fixes the AM/PM text.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH);
            String time = simpleDateFormat.format(date);
            String shortUrl = ApiUrls.DEEP_LINKING_SHORT_URL;
            fragment.logApiCall(url, response, time, shortUrl);
            if (json.optInt("status") == 0) {
                JSONObject result = json.optJSONObject("result");
                // A status-0 reply that has no result object does nothing.
                if (result != null) {
                    fragment.showPopularFunds(result);
                }
            } else {
                DashboardBrokerBase dashboardBrokerBase = fragment.binding;
                RecyclerView rvPopularFunds = dashboardBrokerBase.popularFundsLayout.rvPopularFunds;
                String message = json.optString("message");

                AppUtils.showRetrySnackbar(rvPopularFunds, message, fragment.requireActivity());
            }
        } catch (Exception ignored) {
        }
    }
}
