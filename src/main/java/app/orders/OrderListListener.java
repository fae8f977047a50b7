/*
 * Takes the text body of an order-list page reply and refills the OrdersFragment adapter. It first
 * clears the fragment's loading flag. For pages after the first it starts from the rows already in
 * the adapter, then parses the JSON and adds the result rows, or shows a snackbar for some failure
 * replies. It then stops and hides the shimmer placeholder, shows the content view, and gives the
 * adapter either the collected rows or an empty list, switching the empty view to match. The
 * loading flag is the state it shares with PagingScrollListener, which sets it before asking for a
 * page.
 */
package app.orders;

import app.R;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;

import app.databinding.ActivityBindingBase;

import app.util2.AppUtils;

import com.android.volley.Response;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

public final class OrderListListener implements Response.Listener {
    /**
     * Fragment whose binding, adapter, orderType and loading flag this listener reads and writes.
     */
    public final OrdersFragment owner;
    /**
     * Page number of the request. At 1 or below, the list is rebuilt from this reply alone; above
     * 1, the new rows follow the rows already shown.
     */
    public final int page;

    public OrderListListener(OrdersFragment owner, int page) {
        this.owner = owner;
        this.page = page;
    }

    @Override
    public final void onResponse(Object obj) {
        String response = (String) obj;
        OrdersFragment ordersFragment = owner;
        // Cleared before parsing, so the scroll listener can ask for another page even if this
        // reply turns out to be malformed.
        ordersFragment.loading = false;
        ArrayList<JSONObject> items = new ArrayList<>();

        // Example: on page 3 with 100 rows shown and 50 returned, the adapter receives 150 rows;
        // on page 1 it receives only the 50.
        if (page > 1) {
            TransactionAdapter transactionAdapter = ordersFragment.adapter;
            Intrinsics.checkNotNull(transactionAdapter);
            items.addAll(transactionAdapter.items);
        }

        try {
            JSONObject json = new JSONObject(response);
            // A non-zero status is a failure reply and no rows are read. The list is then
            // refreshed with the prior rows only, or left empty on page 1.
            if (json.optInt("status") != 0) {
                String message = json.optString("message");
                Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                // The snackbar shows only when the message contains "Selected", matched
                // case-sensitively; any other failure message shows nothing.
                if (StringsKt.contains(message, "Selected", false)) {
                    // The snackbar is anchored to the content root of the host activity's window,
                    // using colours taken from app resources.
                    Window window = ordersFragment.getHostActivity().getWindow();
                    View content = window.getDecorView().findViewById(android.R.id.content);
                    Intrinsics.checkNotNullExpressionValue(content, "findViewById(...)");
                    int backgroundColor = ContextCompat.getColor(ordersFragment.getHostActivity(), R.color.p7_snackbar_background);
                    String snackbarMessage = json.optString("message");
                    Intrinsics.checkNotNullExpressionValue(snackbarMessage, "optString(...)");
                    AppUtils.showActionSnackbar(content, backgroundColor, snackbarMessage, ContextCompat.getColor(ordersFragment.getHostActivity(), R.color.p7_snackbar_action), ordersFragment);
                }
            } else {
                JSONArray resultArray = new JSONArray();
                // orderType is compared ignoring case. "all_orders" replies carry the rows
                // directly in the result array, while every other type nests them under
                // result.data.
                boolean equal = StringsKt.equals(ordersFragment.orderType, "all_orders", true);
                int i = 0;
                if (equal) {
                    JSONArray optJSONArray = json.optJSONArray("result");
                    // If result is missing, checkNotNull throws; the Exception catch below absorbs
                    // it, and the list shows whatever rows were collected before that point.
                    Intrinsics.checkNotNull(optJSONArray);
                    int length = optJSONArray.length();
                    while (i < length) {
                        JSONObject jSONObject = optJSONArray.getJSONObject(i);
                        Intrinsics.checkNotNull(jSONObject);
                        items.add(jSONObject);
                        i++;
                    }
                } else {
                    JSONObject optJSONObject = json.optJSONObject("result");
                    Intrinsics.checkNotNull(optJSONObject);
                    // Example shape for the other types:
                    // {"status":0,"result":{"data":[{...},{...}]}}. The rows are appended in
                    // server order.
                    JSONArray optJSONArray2 = optJSONObject.optJSONArray("data");
                    Intrinsics.checkNotNull(optJSONArray2);
                    int length2 = optJSONArray2.length();
                    while (i < length2) {
                        JSONObject jSONObject2 = optJSONArray2.getJSONObject(i);
                        Intrinsics.checkNotNull(jSONObject2);
                        items.add(jSONObject2);
                        i++;
                    }
                }
            }
        } catch (Exception e) {
        } catch (Throwable th) {
            // Reached only for throwables that are not Exceptions. It applies the same view update
            // as the normal path below and then rethrows.
            ActivityBindingBase activityBindingBase = ordersFragment.binding;
            if (activityBindingBase == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindig");
                throw null;
            }
            activityBindingBase.shimmerView.stopShimmer();
            ActivityBindingBase activityBindingBase2 = ordersFragment.binding;
            if (activityBindingBase2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindig");
                throw null;
            }
            activityBindingBase2.shimmerView.setVisibility(View.GONE);
            ActivityBindingBase activityBindingBase3 = ordersFragment.binding;
            if (activityBindingBase3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindig");
                throw null;
            }
            activityBindingBase3.contentView.setVisibility(View.VISIBLE);
            if (items.size() > 0) {
                TransactionAdapter transactionAdapter2 = ordersFragment.adapter;
                Intrinsics.checkNotNull(transactionAdapter2);
                String str = ordersFragment.orderType;
                Intrinsics.checkNotNull(str);
                transactionAdapter2.updateItems(str, items);
                ActivityBindingBase activityBindingBase4 = ordersFragment.binding;
                if (activityBindingBase4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindig");
                    throw null;
                }
                activityBindingBase4.emptyView.setVisibility(View.GONE);
            } else {
                TransactionAdapter transactionAdapter3 = ordersFragment.adapter;
                Intrinsics.checkNotNull(transactionAdapter3);
                ArrayList<JSONObject> emptyList = new ArrayList<>();
                String str2 = ordersFragment.orderType;
                Intrinsics.checkNotNull(str2);
                transactionAdapter3.updateItems(str2, emptyList);
                ActivityBindingBase activityBindingBase5 = ordersFragment.binding;
                if (activityBindingBase5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindig");
                    throw null;
                }
                activityBindingBase5.emptyView.setVisibility(View.VISIBLE);
            }
            throw th;
        }

        // Reached after a successful parse or a caught Exception. The shimmer is stopped and
        // hidden before the content view is revealed.
        ActivityBindingBase activityBindingBase6 = ordersFragment.binding;
        if (activityBindingBase6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindig");
            throw null;
        }
        activityBindingBase6.shimmerView.stopShimmer();
        ActivityBindingBase activityBindingBase7 = ordersFragment.binding;
        if (activityBindingBase7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindig");
            throw null;
        }
        activityBindingBase7.shimmerView.setVisibility(View.GONE);
        ActivityBindingBase activityBindingBase8 = ordersFragment.binding;
        if (activityBindingBase8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bindig");
            throw null;
        }
        activityBindingBase8.contentView.setVisibility(View.VISIBLE);
        // With rows, the adapter gets the merged list and the empty view is hidden. With none, the
        // adapter gets a fresh empty list and the empty view is shown, so a first page with no
        // rows clears the screen.
        if (items.size() > 0) {
            TransactionAdapter transactionAdapter4 = ordersFragment.adapter;
            Intrinsics.checkNotNull(transactionAdapter4);
            String str3 = ordersFragment.orderType;
            Intrinsics.checkNotNull(str3);
            transactionAdapter4.updateItems(str3, items);
            ActivityBindingBase activityBindingBase9 = ordersFragment.binding;
            if (activityBindingBase9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindig");
                throw null;
            }
            activityBindingBase9.emptyView.setVisibility(View.GONE);
        } else {
            TransactionAdapter transactionAdapter5 = ordersFragment.adapter;
            Intrinsics.checkNotNull(transactionAdapter5);
            ArrayList<JSONObject> emptyList2 = new ArrayList<>();
            String str4 = ordersFragment.orderType;
            Intrinsics.checkNotNull(str4);
            transactionAdapter5.updateItems(str4, emptyList2);
            ActivityBindingBase activityBindingBase10 = ordersFragment.binding;
            if (activityBindingBase10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindig");
                throw null;
            }
            activityBindingBase10.emptyView.setVisibility(View.VISIBLE);
        }
    }
}
