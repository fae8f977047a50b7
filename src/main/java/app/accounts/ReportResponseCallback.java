/*
 * Handles a report page response for an AccountFragment. It parses the JSON rows, adds them after
 * the rows already shown when the page is past the first, and then always swaps the shimmer for
 * content and shows or hides the empty view.
 */
package app.accounts;

import android.view.View;

import com.android.volley.Response;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ReportResponseCallback implements Response.Listener {

    public final AccountFragment fragment;

    public final int page;

    public ReportResponseCallback(
            AccountFragment fragment, int newPage) {
        this.fragment = fragment;
        this.page = newPage;
    }

    @Override
    public final void onResponse(Object obj) {
        String output = (String) obj;
        // Cleared first, so another load can start no matter how parsing ends.
        fragment.isLoading = false;
        ArrayList<JSONObject> newData = new ArrayList<>();
        // Page 1 replaces the list; later pages start from the current adapter rows and append to
        // them.
        if (page > 1) {
            newData.addAll(fragment.adapter.items);
        }
        try {
            JSONObject outputObject = new JSONObject(output);
            // Rows are read only when status is 0; any other status adds nothing.
            if (outputObject.optInt("status") == 0) {
                JSONArray jsonArray = outputObject.optJSONObject("result")
                        .optJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    newData.add(object);
                }
            }
        } catch (Exception e) {
            // a malformed response keeps the rows collected so far
        } finally {
            // Runs on success and on failure, so the shimmer never stays visible.
            fragment.loadingView.stopShimmer();
            fragment.loadingView.setVisibility(View.GONE);
            fragment.contentView.setVisibility(View.VISIBLE);
            // For example, a failed page 3 still shows the earlier rows, while a failed page 1
            // gives an empty list and the empty view.
            if (newData.size() > 0) {
                fragment.adapter.setItems("", newData);
                fragment.emptyView.setVisibility(View.GONE);
            } else {
                fragment.adapter.setItems("", new ArrayList<>());
                fragment.emptyView.setVisibility(View.VISIBLE);
            }
        }
    }
}
