/*
 * Handles the admin login reply on the splash screen: it stores the refresh key, parses the body
 * and records the call in the activity's API log. On status 0 it hands the JSON on to
 * SplashActivity.handleLoginResponse; otherwise it shows the server message as a short toast.
 */
package app.callbacks4;

import timber.log.Timber;

import android.widget.Toast;

import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.ResultCallback;
import lorvabex.activity.SplashActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

public final class AdminLoginCallback implements ResultCallback {
    public final SplashActivity activity;
    /**
     * Used only as the URL of the API log entry.
     */
    public final String apiUrl;

    public AdminLoginCallback(SplashActivity splashActivity, String apiUrl) {
        this.activity = splashActivity;
        this.apiUrl = apiUrl;
    }

    @Override
    public final void onSubmit(String response) {
        SplashActivity splashActivity = this.activity;
        // Runs before parsing, so it happens even when the body is not JSON.
        AppUtils.saveRefreshKey(splashActivity.userSession);
        try {
            JSONObject json = new JSONObject(response);
            SplashActivity logActivity = this.activity;
            String url = this.apiUrl;
            // The body that is logged and forwarded is the parsed object serialized again, not the
            // raw response text.
            String body = "" + json;
            long currentTimeMillis = System.currentTimeMillis();
            Date date = new Date(currentTimeMillis);
            // Leading space, 24-hour hour and English marker, e.g. 14:05 gives " 14:05 PM".
            String time = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(date);
            String requestTime = ApiUrls.requestTime;
            logActivity.logApiCall(url, "GET API CONTAINS REQUEST IN URL", body, time, requestTime);
            Timber.Forest.tag("alex_admin_log").d("adminLoginMethod: " + json, new Object[0]);
            // optInt gives 0 for a missing status too, so such a body also takes the login path.
            if (json.optInt("status") == 0) {
                SplashActivity.handleLoginResponse(splashActivity, "" + json);
            } else {
                Toast.makeText(splashActivity, json.optString("message"), 0).show();
            }
        } catch (Exception e) {
            // A response that cannot be handled is logged and reported to the user
            Timber.Forest.tag("alex_admin_log").e(e, "adminLoginMethod: unreadable response", new Object[0]);
            Toast.makeText(splashActivity, "Login failed: unexpected server response", 0).show();
        }
    }
}
