/*
 * Handles a login reply on the splash screen without parsing it: it prepares the session, records
 * the call in the activity's API log with the reply time, then passes the raw text to
 * SplashActivity.handleLoginResponse.
 */
package app.callbacks4;

import app.util2.ApiUrls;
import app.util2.ResultCallback;
import lorvabex.activity.SplashActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class SplashResponseCallback implements ResultCallback {
    public final SplashActivity activity;
    public final String apiUrl;

    public SplashResponseCallback(SplashActivity splashActivity, String apiUrl) {
        this.activity = splashActivity;
        this.apiUrl = apiUrl;
    }

    @Override
    public final void onSubmit(String response) {
        SplashActivity splashActivity = this.activity;
        splashActivity.userSession.prepareForLogin();
        long currentTimeMillis = System.currentTimeMillis();
        Date date = new Date(currentTimeMillis);
        // Formatted like " 14:05 PM": leading space, 24-hour hour and an English AM/PM marker.
        String time = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(date);
        String requestTime = ApiUrls.requestTime;
        String url = this.apiUrl;
        splashActivity.logApiCall(url, "GET API CONTAINS REQUEST IN URL", response, time, requestTime);
        // No exception is caught in this method.
        SplashActivity.handleLoginResponse(splashActivity, response);
    }
}
