/*
 * Handles a successful report response for one page. It clears isLoading and builds the new item
 * list, appending to the adapter's current items for later pages. It parses the JSON, fills the
 * reinvest, payout and TDS totals, and tags each row with the fragment's date range. The finally
 * block then hides the shimmer and shows either the list or the no-data view.
 */
package lorvabex.fragment;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util2.AppUtils;
import com.android.volley.Response;

public final class SummaryResponseListener implements Response.Listener {
    public final DividendReportFragment fragment;
    /**
     * 1 replaces the list; any higher page appends to what the adapter already holds.
     */
    public final int page;

    public SummaryResponseListener(final DividendReportFragment fragment, final int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onResponse(final Object o) {
        final String s = (String) o;
        final DividendReportFragment fragment = this.fragment;
        // Cleared first so PaginationScrollListener can request again even if parsing later fails.
        fragment.isLoading = false;
        if (fragment.session.isLoggedIn() && fragment.session.getUserType().equals("broker")) {
            new JSONObject();
            if (AppUtils.getClientObject(fragment.session).length() != 0) {
                AppUtils.getClientObject(fragment.session).optString("uid");
            }
        }
        final ArrayList list = new ArrayList();
        final int page = this.page;
        if (page > 1) {
            // For page 2 the list starts with the 15 page-1 rows and the new rows follow, so the
            // adapter always receives the full list.
            list.addAll(fragment.adapter.items);
        }
        try {
            final JSONObject jsonObject = new JSONObject(s);
            // Any status other than 0 skips parsing, leaving only the earlier items.
            if (jsonObject.optInt("status") == 0) {
                final JSONObject result = jsonObject.optJSONObject("result");
                // An empty result leaves the summary texts unchanged.
                if (result.length() > 0) {
                    final JSONArray jsonArray = result.getJSONArray("data");
                    final JSONObject summary = result.optJSONObject("summary");
                    fragment.dataLayout.setVisibility(0);
                    fragment.summaryPlaceholder.setVisibility(8);
                    // Two decimals in the default locale, e.g. 1234.5 becomes "1234.50"; a missing
                    // key gives NaN from optDouble and shows "NaN".
                    fragment.reinvestText.setText(String.format("%.2f", summary.optDouble("reinvest")));
                    fragment.reinvestText.setTextSize(15.0F);
                    fragment.payoutText.setText(String.format("%.2f", summary.optDouble("payout")));
                    fragment.payoutText.setTextSize(15.0F);
                    fragment.tdsAmountText.setText(String.format("%.2f", summary.optDouble("tdsAmount")));
                    fragment.tdsAmountText.setTextSize(15.0F);
                    for (int i = 0; i < jsonArray.length(); ++i) {
                        final JSONObject item = jsonArray.optJSONObject(i);
                        // Every row records the period it belongs to.
                        item.put("fromDate", fragment.fromDate);
                        item.put("toDate", fragment.toDate);
                        list.add(item);
                    }
                }
            }
        } catch (Exception ignored) {
        } finally {
            fragment.shimmerLayout.stopShimmer();
            fragment.shimmerLayout.setVisibility(8);
            fragment.contentLayout.setVisibility(0);
            // Runs even after an exception, so the loading state always ends.
            if (list.size() > 0) {
                fragment.noDataView.setVisibility(8);
                fragment.dataLayout.setVisibility(0);
                fragment.adapter.updateItems(list);
            } else {
                fragment.noDataView.setVisibility(0);
                fragment.dataLayout.setVisibility(8);
                // The empty list is still passed to the adapter so rows from an earlier period are
                // cleared.
                fragment.adapter.updateItems(list);
            }
        }
    }
}
