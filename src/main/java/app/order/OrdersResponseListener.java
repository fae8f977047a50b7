/*
 * Handles one page of the my-orders reply. It clears the loading flag and starts from the
 * adapter's current rows when pageNumber is above 1. It then appends the rows in result.data when
 * status is 0, and hands the whole list to the adapter with an empty order type. The same
 * finishing step runs after success, after a caught Exception (which then returns), and before any
 * other Throwable is rethrown: it stops and hides the shimmer, shows the list, then fills or
 * clears the adapter and toggles the empty view.
 */
package app.order;

import android.view.View;

import lorvabex.common.allorderstatus.MyOrdersActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class OrdersResponseListener implements com.android.volley.Response.Listener {

    public final MyOrdersActivity activity;

    public final int pageNumber;

    public OrdersResponseListener(MyOrdersActivity activity, int pageNumber) {
        this.activity = activity;
        this.pageNumber = pageNumber;
    }

    @Override
    public final void onResponse(Object obj) {
        String it = (String) obj;
        // Reset before parsing, so OrdersScrollListener can ask for the next page even after a
        // failed reply.
        this.activity.isLoading = false;
        ArrayList<JSONObject> holderList = new ArrayList<>();
        // From page 2 on, the loaded rows are kept. For example, 10 shown plus 10 new gives 20
        // rows. Page 1 replaces them.
        if (this.pageNumber > 1) {
            holderList.addAll(activity.orderAdapter.items);
        }
        try {
            JSONObject res = new JSONObject(it);
            if (res.optInt("status") == 0) {
                // If result or data is missing, a NullPointerException is thrown. The Exception
                // branch then runs the usual finishing step.
                JSONArray array = res.optJSONObject("result").optJSONArray("data");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObj;
                    jsonObj = array.getJSONObject(i);
                    holderList.add(jsonObj);
                }
            }
        } catch (Exception e) {
            // Earlier pages and any rows parsed before the failure are still shown.
            activity.shimmerLayout.stopShimmer();
            activity.shimmerLayout.setVisibility(View.GONE);
            activity.recyclerView.setVisibility(View.VISIBLE);
            if (holderList.size() > 0) {
                activity.orderAdapter.setOrders("", holderList);
                activity.noDataView.setVisibility(View.GONE);
                return;
            }
            activity.orderAdapter.setOrders("", new ArrayList<>());
            activity.noDataView.setVisibility(View.VISIBLE);
            return;
        } catch (Throwable th) {
            activity.shimmerLayout.stopShimmer();
            activity.shimmerLayout.setVisibility(View.GONE);
            activity.recyclerView.setVisibility(View.VISIBLE);
            if (holderList.size() > 0) {
                activity.orderAdapter.setOrders("", holderList);
                activity.noDataView.setVisibility(View.GONE);
            } else {
                activity.orderAdapter.setOrders("", new ArrayList<>());
                activity.noDataView.setVisibility(View.VISIBLE);
            }
            throw th;
        }
        activity.shimmerLayout.stopShimmer();
        activity.shimmerLayout.setVisibility(View.GONE);
        activity.recyclerView.setVisibility(View.VISIBLE);
        if (holderList.size() > 0) {
            activity.orderAdapter.setOrders("", holderList);
            activity.noDataView.setVisibility(View.GONE);
        } else {
            activity.orderAdapter.setOrders("", new ArrayList<>());
            activity.noDataView.setVisibility(View.VISIBLE);
        }
    }
}
