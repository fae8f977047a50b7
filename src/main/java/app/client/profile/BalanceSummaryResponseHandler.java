/*
 * Takes a successful string response for the balance summary request and logs it through
 * HomeFragment.logNetworkEvent, along with the summary type, the time of arrival and the summary
 * URL. It then stores the response as the app-wide cached response and asks the fragment to
 * recompute net gain.
 */
package app.client.profile;

import lorvabex.activity.AppApplication;

import app.util2.ApiUrls;

import com.android.volley.Response;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

final class BalanceSummaryResponseHandler implements Response.Listener {

    private final HomeFragment screen;
    private final String summaryType;

    BalanceSummaryResponseHandler(HomeFragment screen, String summaryType) {
        this.screen = screen;
        this.summaryType = summaryType;
    }

    @Override
    public void onResponse(Object response) {
        String responseData = (String) response;
        Intrinsics.checkNotNullParameter(responseData, "response");

        long timeMillis = System.currentTimeMillis();
        Date date = new Date(timeMillis);

        // The leading space is kept. HH is a 24-hour clock that still carries an AM/PM marker, so
        // 2:05 in the afternoon prints " 14:05 PM".
        SimpleDateFormat format = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH);
        String formattedTime = format.format(date);
        String summaryUrl = ApiUrls.summaryUrl;
        // Throws NullPointerException if ApiUrls.summaryUrl is null.
        Intrinsics.checkNotNullExpressionValue(summaryUrl, "BAL_SUMMERY");

        screen.logNetworkEvent(summaryType, responseData, formattedTime, summaryUrl);
        // This is assigned before updateNetGain runs, so anything it reads from AppApplication.cachedResponse
        // sees this response.
        AppApplication.cachedResponse = responseData;
        screen.updateNetGain();
    }
}
