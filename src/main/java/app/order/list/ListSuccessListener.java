/*
 * Builds OrderListFragment's list from one page of the list response. For later pages the new list
 * starts from the adapter's current items. On status 0 each object from result.data is added, and
 * the finally block always hands the list to the adapter and ends the shimmer.
 */
package app.order.list;

import android.view.View;

import com.android.volley.Response;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ListSuccessListener implements Response.Listener {

    public final OrderListFragment fragment;
    /**
     * The page this response answers; above 1, the items are appended to the ones already shown.
     */
    public final int pageNumber;

    public ListSuccessListener(OrderListFragment fragment, int pageNumber) {
        this.fragment = fragment;
        this.pageNumber = pageNumber;
    }

    @Override
    public void onResponse(Object obj) {
        String response = (String) obj;
        OrderListFragment fragment = this.fragment;

        // Cleared first so the next scroll to the end can request another page.
        fragment.isLoading = false;
        fragment.userList = new ArrayList<>();
        // Example: page 2 with 20 items shown and 20 received gives 40, while page 1 starts empty
        // and so replaces the list.
        if (pageNumber > 1) fragment.userList.addAll(fragment.adapter.users);

        try {
            JSONObject responseObject = new JSONObject(response);
            int status = responseObject.optInt("status");
            if (status == 0) {
                JSONArray jsonArray = responseObject.optJSONObject("result").optJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    fragment.userList.add(jsonObject);
                }
            }
        } catch (Exception e) {
            // a malformed response still shows the items collected so far
        } finally {
            fragment.shimmerLayout.stopShimmer();
            fragment.shimmerLayout.setVisibility(View.GONE);
            fragment.recyclerView.setVisibility(View.VISIBLE);
            // A non-zero status or a failed parse on page 1 ends here with an empty list and the
            // empty view.
            if (fragment.userList.size() > 0) {
                fragment.emptyView.setVisibility(View.GONE);
                fragment.adapter.setUsers(fragment.userList);
            } else {
                fragment.emptyView.setVisibility(View.VISIBLE);
                fragment.adapter.setUsers(new ArrayList<>());
            }
        }
    }
}
