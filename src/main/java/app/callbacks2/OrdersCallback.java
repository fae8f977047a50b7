/*
 * Builds the order list for a search screen from one page of a reply and saves it to the
 * fragment's repository under its order type. Pages after the first start from the repository's
 * current orders, so new items are appended; page 1 replaces them. The order type decides the
 * reply shape: all_orders reads result as an array, and any other type reads result.data. Whatever
 * the parse outcome, the shimmer stops, the list is shown, and the empty layout appears only when
 * no orders are saved.
 */
package app.callbacks2;

import android.view.View;

import app.databinding.ActivityBindingBase;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import text.StringUtils;

import com.android.volley.Response;

public final class OrdersCallback implements Response.Listener {

    public final SearchFragment fragment;

    /**
     * 1 or less means a fresh list; larger values append to the stored orders.
     */
    public final int page;

    public OrdersCallback(SearchFragment searchFragment, int i) {
        this.fragment = searchFragment;
        this.page = i;
    }

    @Override // volley.ResponseListener
    public final void onResponse(Object obj) {
        String fullJson = (String) obj;
        // Cleared before parsing, so it is false on every exit, failures included.
        this.fragment.isLoading = false;
        ArrayList<JSONObject> orders = new ArrayList<>();
        // For example, on page 3 with 40 stored orders and 20 new items, 60 orders are saved.
        if (this.page > 1) {
            OrderRepository orderRepository = this.fragment.repository;
            Intrinsics.checkNotNull(orderRepository);
            orders.addAll(orderRepository.orders);
        }
        try {
            JSONObject jSONObject = new JSONObject(fullJson);
            if (jSONObject.optInt("status") == 0) {
                JSONArray resultArray = new JSONArray();
                SearchFragment searchFragment = this.fragment;
                // all_orders in any letter case reads result as an array; every other type reads
                // the data array inside a result object.
                if (StringUtils.equalsIgnoreCase(searchFragment.orderType, "all_orders", true)) {
                    resultArray = jSONObject.optJSONArray("result");
                    Intrinsics.checkNotNull(resultArray);
                } else {
                    JSONObject optJSONObject = jSONObject.optJSONObject("result");
                    Intrinsics.checkNotNull(optJSONObject);
                    JSONArray optJSONArray = optJSONObject.optJSONArray("data");
                    Intrinsics.checkNotNull(optJSONArray);
                    resultArray = optJSONArray;
                }

                // A non-zero status adds nothing, so page 1 then saves an empty list and shows the
                // empty layout, while later pages save the earlier orders unchanged.
                for (int i = 0; i < resultArray.length(); i++) {
                    JSONObject order = resultArray.getJSONObject(i);
                    Intrinsics.checkNotNull(order);
                    orders.add(order);
                }
            }
        } catch (Exception exc) {
            // A parse failure still gets the common UI update below.
        } catch (Throwable th) {
            // Only Errors reach here: the same rendering and save run, and then the Error is
            // rethrown.
            ActivityBindingBase activityBindingBase = this.fragment.binding;
            if (activityBindingBase == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindig");
                throw null;
            }
            activityBindingBase.shimmerLayout.stopShimmer();
            ActivityBindingBase activityBindingBase2 = this.fragment.binding;
            if (activityBindingBase2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindig");
                throw null;
            }
            activityBindingBase2.shimmerLayout.setVisibility(View.GONE);
            ActivityBindingBase activityBindingBase8 = this.fragment.binding;
            if (activityBindingBase8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindig");
                throw null;
            }
            activityBindingBase8.listView.setVisibility(View.VISIBLE);
            if (orders.size() > 0) {
                OrderRepository orderRepository4 = this.fragment.repository;
                Intrinsics.checkNotNull(orderRepository4);
                String str5 = this.fragment.orderType;
                Intrinsics.checkNotNull(str5);
                orderRepository4.saveOrders(str5, orders);
                ActivityBindingBase activityBindingBase9 = this.fragment.binding;
                if (activityBindingBase9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindig");
                    throw null;
                }
                activityBindingBase9.emptyLayout.setVisibility(View.GONE);
            } else {
                OrderRepository orderRepository5 = this.fragment.repository;
                Intrinsics.checkNotNull(orderRepository5);
                ArrayList<JSONObject> emptyList2 = new ArrayList<>();
                String str6 = this.fragment.orderType;
                Intrinsics.checkNotNull(str6);
                orderRepository5.saveOrders(str6, emptyList2);
                ActivityBindingBase activityBindingBase10 = this.fragment.binding;
                if (activityBindingBase10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bindig");
                    throw null;
                }
                activityBindingBase10.emptyLayout.setVisibility(View.VISIBLE);
            }
            throw th;
        }

        // A null binding at any of these steps throws UninitializedPropertyAccessException, after
        // isLoading was cleared but before the orders are saved.
        ActivityBindingBase activityBindingBase3 = this.fragment.binding;
        if (activityBindingBase3 != null) {
            activityBindingBase3.shimmerLayout.stopShimmer();
            ActivityBindingBase activityBindingBase4 = this.fragment.binding;
            if (activityBindingBase4 != null) {
                activityBindingBase4.shimmerLayout.setVisibility(View.GONE);

                ActivityBindingBase activityBindingBase5 = this.fragment.binding;
                if (activityBindingBase5 != null) {
                    activityBindingBase5.listView.setVisibility(View.VISIBLE);
                    // saveOrders receives the whole combined list, earlier pages included, not
                    // just the new page.
                    if (orders.size() > 0) {
                        OrderRepository orderRepository2 = this.fragment.repository;
                        Intrinsics.checkNotNull(orderRepository2);
                        String str3 = this.fragment.orderType;
                        Intrinsics.checkNotNull(str3);
                        orderRepository2.saveOrders(str3, orders);
                        ActivityBindingBase activityBindingBase6 = this.fragment.binding;
                        if (activityBindingBase6 != null) {
                            activityBindingBase6.emptyLayout.setVisibility(View.GONE);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("bindig");
                            throw null;
                        }
                    }
                    OrderRepository orderRepository3 = this.fragment.repository;
                    Intrinsics.checkNotNull(orderRepository3);
                    // With no orders, an empty list is saved under the order type and the empty
                    // layout is shown.
                    ArrayList<JSONObject> emptyList = new ArrayList<>();
                    String str4 = this.fragment.orderType;
                    Intrinsics.checkNotNull(str4);
                    orderRepository3.saveOrders(str4, emptyList);
                    ActivityBindingBase activityBindingBase7 = this.fragment.binding;
                    if (activityBindingBase7 != null) {
                        activityBindingBase7.emptyLayout.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("bindig");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bindig");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bindig");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("bindig");
            throw null;
        }
    }
}
