/*
 * Handles a successful home-screen response. It replaces the shimmer placeholder with the content
 * layout, records the call as an ApiLogEntry on a background executor, caches the response
 * app-wide, and then refreshes the screen.
 */
package app.client.profile;

import android.view.View;

import lorvabex.activity.AppApplication;

import app.util2.ApiUrls;

import com.android.volley.Response;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import apilog.ApiLogEntry;
import apilog.ExecutorHolder;

final class HomeResponseHandler implements Response.Listener {

    private final HomeFragment2 screen;
    private final String apiName;

    HomeResponseHandler(
            HomeFragment2 screen,
            String apiName
    ) {

        this.screen = screen;
        this.apiName = apiName;
    }

    @Override
    public void onResponse(Object response) {

        String responseData = (String) response;

        // GONE rather than INVISIBLE, so the placeholder gives up its space to the content layout.
        screen.shimmerView.setVisibility(View.GONE);
        screen.shimmerView.stopShimmer();

        screen.contentLayout.setVisibility(View.VISIBLE);

        long timeMillis = System.currentTimeMillis();

        Date date = new Date(timeMillis);

        SimpleDateFormat format =
                new SimpleDateFormat(" HH:mm a", Locale.ENGLISH);

        String formattedTime = format.format(date);

        ApiLogEntry logEntry =
                new ApiLogEntry(
                        apiName,
                        "GET API CONTAINS REQUEST IN URL",
                        responseData,
                        "Home with login",
                        formattedTime,
                        ApiUrls.summaryUrl
                );

        // The insert runs on the shared executor through LogRequestTask, so the database write
        // happens off the thread that delivers the response.
        ExecutorHolder.getInstance().executor.execute(
                new LogRequestTask(screen, logEntry)
        );

        // Set before updateUi, so anything updateUi reads from AppApplication.cachedResponse
        // already holds this response.
        AppApplication.cachedResponse = responseData;

        screen.updateUi();
    }
}
