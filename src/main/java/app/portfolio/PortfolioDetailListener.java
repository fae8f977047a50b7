/*
 * Handles the portfolio detail response for PortfolioFragment. It queues a log entry on the shared
 * executor and swaps the shimmer placeholder for the detail layout. When the JSON status is 0, it
 * also stores the first data row and asks the fragment to bind it.
 */
package app.portfolio;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import apilog.ApiLogEntry;
import apilog.ExecutorHolder;
import app.util2.ApiUrls;
import com.android.volley.Response;

public final class PortfolioDetailListener implements Response.Listener {
    public final PortfolioFragment owner;
    public final String url;

    public PortfolioDetailListener(PortfolioFragment portfolioFragment, String url) {
        this.owner = portfolioFragment;
        this.url = url;
    }

    @Override
    public final void onResponse(Object newObj) {
        String response = (String) newObj;
        // The log records only the time of receipt, formatted in English with a leading space and
        // no date.
        String format = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(new Date(System.currentTimeMillis()));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        PortfolioFragment owner = this.owner;
        owner.getClass();
        ApiLogEntry request = new ApiLogEntry(url, "GET API CONTAINS REQUEST IN URL",
                response, "Portfolio Detail", format, ApiUrls.portfolioDetailUrl);
        // Logging runs on the executor, so it does not hold up the UI updates below.
        ExecutorHolder.singleton().executor.execute(new PortfolioLogTask(owner, request));
        // 0 is View.VISIBLE and 8 is View.GONE. The layout is shown before parsing, so it appears
        // even when the body is invalid or the status is nonzero.
        owner.detailLayout.setVisibility(0);
        owner.loadingView.setVisibility(8);
        owner.loadingView.stopShimmer();
        try {
            JSONObject jSONObject = new JSONObject(response);
            if (jSONObject.optInt("status") == 0) {
                // A missing result or data value makes this chain throw, and the catch drops the
                // error without calling bindPortfolioDetail.
                owner.portfolioDetail = jSONObject.optJSONObject("result").optJSONArray("data").optJSONObject(0);
                owner.bindPortfolioDetail();
            }
        } catch (Exception ignored) {
        }
    }
}
