/*
 * Handles a successful net gain answer. The raw body is logged on ExecutorHolder's executor
 * through SaveApiLogTask, together with the request URL and a time stamp. It is then stored in
 * AppApplication.netGainResponse, and HomeFragment.updateNetGain redraws it only while the
 * fragment is attached.
 */
package app.client.profile;

import com.android.volley.Response;

import apilog.ApiLogEntry;
import apilog.ExecutorHolder;
import app.util2.ApiUrls;
import lorvabex.activity.AppApplication;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The net gain of the home: the answer is logged, kept for the session (AppApplication
 * .netGainResponse) and shown (HomeFragment.updateNetGain).
 */
public final class PortfolioDetailsResponseListener implements Response.Listener {
    public final HomeFragment fragment;
    public final String url;

    public PortfolioDetailsResponseListener(HomeFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public final void onResponse(Object response) {
        String body = (String) response;
        // Time of day only, with a leading space; HH is the 24-hour field, so 14:05 gives " 14:05
        // PM".
        String time = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(new Date());
        ExecutorHolder.getInstance().executor.execute(new SaveApiLogTask(fragment,
                new ApiLogEntry(url, "GET API CONTAINS REQUEST IN URL", body, "Home net gain", time, ApiUrls.netGainPath)));
        // Stored before the attach check, so an answer that arrives after the fragment is detached
        // is still kept here.
        AppApplication.netGainResponse = body;
        if (fragment.isAdded()) {
            fragment.updateNetGain();
        }
    }
}
