/*
 * Handles one page of the order-list reply on the invest-order screen. It clears the loading flag
 * and builds the complete row list, keeping earlier pages when pageNumber is above 1. It then
 * parses the new rows out of the JSON reply and hands the list to the activity's adapter. Where
 * the rows sit depends on activity.orderType: "all_orders" carries them directly in result, and
 * every other type nests them under result.data. The same finishing step runs after success, after
 * a caught Exception, and before any other Throwable is rethrown: it stops and hides the shimmer,
 * shows the list, then fills the adapter and hides the empty view, or clears the adapter and shows
 * the empty view.
 */
package app.order;

import android.view.View;

import app.callbacks2.OrderRepository;
import app.databinding.OrdersBinding;

import lorvabex.common.allorderstatus.BseNseInvestOrderActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class BseNseOrdersResponseListener implements com.android.volley.Response.Listener {

    /**
     * Screen whose isLoading flag, binding views, orderAdapter and orderType are read and written
     * on every reply.
     */
    public final BseNseInvestOrderActivity activity;

    /**
     * Page this reply answers. Page 1 replaces the shown rows, and any higher page appends to the
     * adapter's current rows.
     */
    public final int pageNumber;

    public BseNseOrdersResponseListener(BseNseInvestOrderActivity activity, int pageNumber) {
        this.activity = activity;
        this.pageNumber = pageNumber;
    }

    @Override
    public final void onResponse(Object obj) {
        String it = (String) obj;
        // Reset before any parsing, so the flag is cleared whatever the reply holds, even if
        // parsing throws.
        activity.isLoading = false;
        activity.binding.loader.setVisibility(View.GONE); // the page is in: its dots go, as on an error (OrderErrorHandler)
        ArrayList<JSONObject> holderList = new ArrayList<>();
        // From page 2 on, the rows already shown are copied first, so the adapter receives the
        // whole list and not just the new page. For example, 10 shown rows plus 10 new ones gives
        // setOrders 20 rows. On page 1 the list starts empty and the old rows are dropped.
        if (pageNumber > 1) {
            OrderRepository orderRepository = activity.orderAdapter;
            Intrinsics.checkNotNull(orderRepository);
            holderList.addAll(orderRepository.items);
        }
        try {
            JSONObject res = new JSONObject(it);
            // optInt gives 0 when status is missing, so such a reply counts as success. Any other
            // status adds no rows, and the list keeps only the earlier pages.
            if (res.optInt("status") == 0) {
                JSONArray jsonArray = new JSONArray();
                // The match ignores case. "all_orders" replies carry the row array straight in
                // result, while other order types wrap it as result.data.
                if (StringUtils.equals(activity.orderType, "all_orders", true)) {
                    JSONArray optJSONArray = res.optJSONArray("result");
                    // If the array is missing, checkNotNull throws a NullPointerException. That
                    // lands in the Exception branch, so the screen still shows the earlier rows or
                    // the empty view.
                    Intrinsics.checkNotNull(optJSONArray);
                    jsonArray = optJSONArray;
                } else {
                    JSONObject optJSONObject = res.optJSONObject("result");
                    Intrinsics.checkNotNull(optJSONObject);
                    JSONArray dataArray = optJSONObject.optJSONArray("data");
                    Intrinsics.checkNotNull(dataArray);
                    jsonArray = dataArray;
                }
                int length = jsonArray.length();
                // Rows are appended in reply order after any earlier pages. If getJSONObject
                // throws part way, the rows added so far are kept and the catch branch shows them.
                for (int i = 0; i < length; i++) {
                    JSONObject jsonObj = jsonArray.getJSONObject(i);
                    Intrinsics.checkNotNull(jsonObj);
                    holderList.add(jsonObj);
                }
            }
        } catch (Exception e) {
            // A parse failure ends the same way as success. The return stops the finishing step
            // below from running a second time.
            OrdersBinding binding = activity.binding;
            if (binding == null) {
                // A null binding raises an uninitialized-property exception. The throw null after
                // it is never reached and only ends the branch.
                Intrinsics.throwUninitializedPropertyAccessException("bindig");
                throw null;
            }
            binding.shimmerLayout.stopShimmer();
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindig");
                throw null;
            }
            binding.shimmerLayout.setVisibility(View.GONE);
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindig");
                throw null;
            }
            binding.recyclerView.setVisibility(View.VISIBLE);
            // With rows present, the accumulated list replaces the adapter's data for this
            // orderType and the empty view is hidden.
            if (holderList.size() > 0) {
                OrderRepository orderRepository = activity.orderAdapter;
                Intrinsics.checkNotNull(orderRepository);
                String orderType = activity.orderType;
                Intrinsics.checkNotNull(orderType);
                orderRepository.setOrders(orderType, holderList);
                OrdersBinding resultBinding = activity.binding;
                if (resultBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindig");
                    throw null;
                }
                resultBinding.noDataView.setVisibility(View.GONE);
                return;
            } else {
                // With no rows, the adapter is cleared with a fresh list and the empty view is
                // shown. For example, page 1 with status 1, or a zero-length array.
                OrderRepository orderRepository = activity.orderAdapter;
                Intrinsics.checkNotNull(orderRepository);
                String orderType = activity.orderType;
                Intrinsics.checkNotNull(orderType);
                orderRepository.setOrders(orderType, new ArrayList<>());
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindig");
                    throw null;
                }
                binding.noDataView.setVisibility(View.VISIBLE);
                return;
            }
        } catch (Throwable th) {
            // Any other Throwable gets the same UI finishing so the shimmer is not left running,
            // and is then rethrown to the caller.
            OrdersBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindig");
                throw null;
            }
            binding.shimmerLayout.stopShimmer();
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindig");
                throw null;
            }
            binding.shimmerLayout.setVisibility(View.GONE);
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindig");
                throw null;
            }
            binding.recyclerView.setVisibility(View.VISIBLE);
            if (holderList.size() > 0) {
                OrderRepository orderRepository = activity.orderAdapter;
                Intrinsics.checkNotNull(orderRepository);
                String orderType = activity.orderType;
                Intrinsics.checkNotNull(orderType);
                orderRepository.setOrders(orderType, holderList);
                OrdersBinding resultBinding = activity.binding;
                if (resultBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindig");
                    throw null;
                }
                resultBinding.noDataView.setVisibility(View.GONE);
            } else {
                OrderRepository orderRepository = activity.orderAdapter;
                Intrinsics.checkNotNull(orderRepository);
                String orderType = activity.orderType;
                Intrinsics.checkNotNull(orderType);
                orderRepository.setOrders(orderType, new ArrayList<>());
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindig");
                    throw null;
                }
                binding.noDataView.setVisibility(View.VISIBLE);
            }
            throw th;
        }
        // Success path: the finishing step runs once, after every row of the page has been parsed.
        OrdersBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindig");
            throw null;
        }
        binding.shimmerLayout.stopShimmer();
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindig");
            throw null;
        }
        binding.shimmerLayout.setVisibility(View.GONE);
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindig");
            throw null;
        }
        binding.recyclerView.setVisibility(View.VISIBLE);
        // Same split as in the catch branches: rows present hides the empty view, and no rows
        // shows it.
        if (holderList.size() > 0) {
            OrderRepository orderRepository = activity.orderAdapter;
            Intrinsics.checkNotNull(orderRepository);
            String orderType = activity.orderType;
            Intrinsics.checkNotNull(orderType);
            orderRepository.setOrders(orderType, holderList);
            OrdersBinding resultBinding = activity.binding;
            if (resultBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindig");
                throw null;
            }
            resultBinding.noDataView.setVisibility(View.GONE);
        } else {
            OrderRepository orderRepository = activity.orderAdapter;
            Intrinsics.checkNotNull(orderRepository);
            String orderType = activity.orderType;
            Intrinsics.checkNotNull(orderType);
            orderRepository.setOrders(orderType, new ArrayList<>());
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindig");
                throw null;
            }
            binding.noDataView.setVisibility(View.VISIBLE);
        }
    }
}
