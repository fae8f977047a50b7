/*
 * Volley success listener for SipMiningFragment's request. When status is 0 it parses the body,
 * copying the result.data rows into fragment.sipList and result.summary into fragment.summary. In
 * every case it then ends the loading state and shows either the sorted rows with their summary or
 * the empty view.
 */
package app.session;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util2.NaturalOrderComparator;
import com.android.volley.Response;

public final class SipMiningResponseHandler implements Response.Listener<String> {
    public final SipMiningFragment fragment;

    public SipMiningResponseHandler(SipMiningFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(String object) {
        SipMiningFragment fragment = this.fragment;
        // The list is replaced before parsing, so a non-zero status or a parse failure before any
        // row is added ends in the empty view.
        fragment.sipList = new ArrayList<>();

        try {
            JSONObject responseJson = new JSONObject(object);
            int status = responseJson.optInt("status");
            // A missing status reads as 0 and is treated as success; a missing result then throws,
            // and the catch leaves the list empty.
            if (status == 0) {
                JSONObject resultObj = responseJson.optJSONObject("result");
                JSONArray dataArr = resultObj.optJSONArray("data");
                fragment.summary = resultObj.optJSONObject("summary");

                for (int i = 0; i < dataArr.length(); i++) {
                    JSONObject sipObj = dataArr.getJSONObject(i);
                    fragment.sipList.add(sipObj);
                }
            }
        } catch (Exception e) {
            // A malformed response leaves the list as far as it was filled
        } finally {
            // This runs even when parsing fails, so the shimmer never stays on.
            fragment.shimmerLayout.stopShimmer();
            fragment.shimmerLayout.setVisibility(View.GONE);
            fragment.recyclerView.setVisibility(View.VISIBLE);
            fragment.summaryLayout.setVisibility(View.VISIBLE);

            if (fragment.sipList.size() > 0) {
                fragment.emptyLayout.setVisibility(View.GONE);
                SipMiningFragment.bindData(fragment, fragment.summary);
                // The rows are sorted by noOfSIPs with NaturalOrderComparator and then reversed.
                // If the comparator orders them 3, 7, 12, they are displayed as 12, 7, 3.
                Collections.sort(fragment.sipList, new NaturalOrderComparator("noOfSIPs"));
                Collections.reverse(fragment.sipList);
                fragment.adapter.updateData(fragment.sipList);
            } else {
                // summaryLayout was just made visible above and is hidden again here, because
                // there are no rows to summarise.
                fragment.summaryLayout.setVisibility(View.GONE);
                fragment.emptyLayout.setVisibility(View.VISIBLE);
                fragment.adapter.updateData(new ArrayList<>());
            }
        }
    }
}
