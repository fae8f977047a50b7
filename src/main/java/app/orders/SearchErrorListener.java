/*
 * Reports a failed search request through AppUtils.handleVolleyError, but only while the owning
 * OrdersFragment is active; otherwise the error is ignored. Unlike the order-list error path, it
 * leaves the shimmer and content views as they are.
 */
package app.orders;

import app.util2.AppUtils;

import app.util2.UserSession;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import kotlin.jvm.internal.Intrinsics;

public final class SearchErrorListener implements Response.ErrorListener {
    public final OrdersFragment owner;

    public SearchErrorListener(OrdersFragment ordersFragment) {
        owner = ordersFragment;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        OrdersFragment ordersFragment = owner;
        if (ordersFragment.isActiveFragment()) {
            Intrinsics.checkNotNull(volleyError);
            UserSession userSession = ordersFragment.session;
            Intrinsics.checkNotNull(userSession);
            AppUtils.handleVolleyError(volleyError, userSession, ordersFragment.getHostActivity(), "");
        }
    }
}
